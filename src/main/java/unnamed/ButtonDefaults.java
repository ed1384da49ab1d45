package unnamed;

/** Button defaults: d is the minimum height. */
public final class ButtonDefaults {
    public static final float d = 40.0F;
}
