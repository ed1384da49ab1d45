package unnamed;

/** h starts a path at a point; m and n join strings; v sets a new node's key hash. */
public final class nx1 {
    public static SvgPathBuilder h(float x, float y) {
        SvgPathBuilder path = new SvgPathBuilder();
        path.k(x, y);
        return path;
    }

    public static String m(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String n(String first, String second, String third) {
        return first + second + third;
    }

    public static void v(int keyHash, Composer composer, NodePropertySetter setKeyHash, Composer same) {
        b91.t(setKeyHash, composer, keyHash);
        b91.s(composer);
    }
}
