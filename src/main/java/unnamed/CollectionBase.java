/*
 * Marker interface of the app's collections.
 */
package unnamed;

public interface CollectionBase {}
