/*
 * Marker interface extending CollectionBase, with no members of its own.
 */
package unnamed;

public interface ObservableCollection extends CollectionBase {}
