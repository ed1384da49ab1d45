package unnamed;

/** Alignments (r centre-vertical, q top, t start, u centre-horizontal, l centre) and node setters. */
public final class AlignmentsAndSetters {
    public static final zk r = new zk(0.0F);
    public static final zk q = new zk(-1.0F);
    public static final yk t = new yk(-1.0F);
    public static final yk u = new yk(0.0F);
    public static final yk l = new yk(0.0F);

    public static final lv H = new lv(0);
    public static final lv G = new lv(1);
    public static final lv I = new lv(2);
    public static final lv F = new lv(3);
    public static final lv K = new lv(4);
    public static final lv T = new lv(5);
    public static final lv C = new lv(6);
    public static final lv S = new lv(7);
    public static final lv V = new lv(8);
    public static final lv O = new lv(9);
    public static final lv E = new lv(10);
    public static final lv W = new lv(11);
}
