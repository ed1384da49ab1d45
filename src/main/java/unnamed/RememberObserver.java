package unnamed;

/** A remembered value told when it enters and leaves the composition. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
