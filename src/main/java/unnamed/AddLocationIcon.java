package unnamed;

/** w() is the new-spot icon (a plus in a circle). */
public final class AddLocationIcon {
    private static PathImageVector add;

    public static PathImageVector w() {
        if (add == null) {
            add = Icons.circleWithMark("Rounded.AddLocation", new float[]{11.0F, 7.0F, 13.0F, 7.0F, 13.0F, 11.0F, 17.0F, 11.0F, 17.0F, 13.0F, 13.0F, 13.0F, 13.0F, 17.0F, 11.0F, 17.0F, 11.0F, 13.0F, 7.0F, 13.0F, 7.0F, 11.0F, 11.0F, 11.0F});
        }
        return add;
    }
}
