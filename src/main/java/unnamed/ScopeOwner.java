/* Gives the coroutine scope a Controller launches its work in. */
package unnamed;

public interface ScopeOwner {
    kotlinx.coroutines.CoroutineScope getScope();
}
