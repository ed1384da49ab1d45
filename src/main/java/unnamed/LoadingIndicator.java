package unnamed;

/** LocalPalette: the free/taken colours local. */
public final class LoadingIndicator {
    public static final ga0 LocalPalette = new ga0(new Palette(vs.c(0xFF2E7D32), vs.c(0xFFC62828)));
}
