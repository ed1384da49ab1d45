package unnamed;

/**
 * Path builder (PathBuilder) under the short names: a holds the PathSegment nodes, each an SVG
 * command letter (upper case absolute, lower case relative) with its numbers.
 */
public final class SvgPathBuilder extends PathBuilder {

    public void d() {
        add('Z');
    }

    public void e(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void g(float x) {
        add('H', x);
    }

    public void h(float dx) {
        add('h', dx);
    }

    public void i(float x, float y) {
        add('L', x, y);
    }

    public void j(float dx, float dy) {
        add('l', dx, dy);
    }

    public void k(float x, float y) {
        add('M', x, y);
    }

    public void l(float x2, float y2, float x3, float y3) {
        add('S', x2, y2, x3, y3);
    }

    public void m(float dx2, float dy2, float dx3, float dy3) {
        add('s', dx2, dy2, dx3, dy3);
    }

    public void o(float y) {
        add('V', y);
    }

    public void p(float dy) {
        add('v', dy);
    }
}
