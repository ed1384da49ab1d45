package unnamed;

/** The restart scope the composer gives for each restart group. */
public class RestartScope extends ScopeUpdateScope {
    public RestartScope(Host owner) {
        super(owner);
        binding = new Binding();
        callback = binding;
    }

    @Override
    public final void release() {
        binding.alive = false;
        // The owner is the whole composition's Host: a dropped group's scope lets go of it
        // without cancelling the composition (release cancels an owner it still holds).
        owner = null;
        super.release();
    }
}
