/*
 * A sized, indexed source of elements, such as the one a SubList reads through.
 */
package unnamed;

public interface ListLike {
    int size();

    Object get(int index);
}
