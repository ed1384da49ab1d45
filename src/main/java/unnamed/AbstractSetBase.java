/* Base of the mutable collection views: the Kotlin stdlib's AbstractMutableCollection (size through getSize). */
package unnamed;

public abstract class AbstractSetBase extends kotlin.collections.AbstractMutableCollection {
}
