package unnamed;

/** Owner of saved state, named in creation-extras keys. */
public interface SavedStateRegistryOwner {
}
