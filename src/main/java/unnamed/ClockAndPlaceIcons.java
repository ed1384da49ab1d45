package unnamed;

/** c caches the clock icon; f() is the known-spot icon. */
public final class ClockAndPlaceIcons {
    public static PathImageVector c;
    private static PathImageVector known;

    public static PathImageVector f() {
        if (known == null) {
            known = Icons.circleWithMark("Rounded.Place", new float[]{12.0F, 7.0F, 15.0F, 10.0F, 12.0F, 17.0F, 9.0F, 10.0F});
        }
        return known;
    }
}
