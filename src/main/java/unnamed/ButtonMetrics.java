/* Button sizes: the minimum height of a Material button in dp. */
package unnamed;

public final class ButtonMetrics {
    public static final float minHeight = 40.0F;
}
