/*
 * Builds a 24 dp icon in a 24-unit viewport. Its single filled path holds a fixed outline around
 * the centre 12,12, followed by the caller's mark.
 */
package unnamed;

/** Builds the small vector icons of the parking screens from simple shapes. */
final class Icons {
    static PathImageVector circleWithMark(String name, float[] mark) {
        ImageVectorBuilderBase builder = new ImageVectorBuilderBase(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SvgPathBuilder path = nx1.h(12.0F, 2.0F);
        path.e(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.m(4.48F, 10.0F, 10.0F, 10.0F);
        path.m(10.0F, -4.48F, 10.0F, -10.0F);
        path.l(17.52F, 2.0F, 12.0F, 2.0F);
        path.d();
        // The mark holds x,y pairs and needs at least two values. For example, {6,12,10,16,18,8}
        // gives k(6,12), i(10,16), i(18,8). An odd last value is skipped.
        path.k(mark[0], mark[1]);
        for (int n = 2; n + 1 < mark.length; n += 2) {
            path.i(mark[n], mark[n + 1]);
        }
        path.d();
        ImageVectorBuilderBase.a(builder, path.a, new SolidColor(Color.b));
        return builder.b();
    }
}
