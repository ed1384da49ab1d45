package unnamed;

/** Owner of view-model storage, named in creation-extras keys. */
public interface ViewModelStoreOwner {
}
