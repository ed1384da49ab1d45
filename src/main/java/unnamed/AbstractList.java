/*
 * Base of the read-only list views: java.util.AbstractList with the constructor that the views call.
 */
package unnamed;

public abstract class AbstractList extends java.util.AbstractList {
    public AbstractList(int unused) {
    }
}
