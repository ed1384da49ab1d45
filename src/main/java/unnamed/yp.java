package unnamed;

/** w() is the new-spot icon (a plus in a circle). */
public final class yp {
    private static aw0 add;

    public static aw0 w() {
        if (add == null) {
            add = Icons.circleWithMark("Rounded.AddLocation", new float[]{11.0F, 7.0F, 13.0F, 7.0F, 13.0F, 11.0F, 17.0F, 11.0F, 17.0F, 13.0F, 13.0F, 13.0F, 13.0F, 17.0F, 11.0F, 17.0F, 11.0F, 13.0F, 7.0F, 13.0F, 7.0F, 11.0F, 11.0F, 11.0F});
        }
        return add;
    }
}
