/* The callbacks object a CallbackRegistry is built with. */
package unnamed;

public interface RegistryCallbacks {
}
