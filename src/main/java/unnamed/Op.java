/* An operation recorded in a Buffer: start is the number of int arguments it takes, objects the number of object arguments. */
package unnamed;

public abstract class Op {
    public final int start;
    public final int objects;

    protected Op(int start, int objects) {
        this.start = start;
        this.objects = objects;
    }
}
