package unnamed;

/** The restart scope the composer gives for each restart group. */
public class RestartScope extends a12 {
    public RestartScope(Host owner) {
        super(owner);
        binding = new Binding();
        callback = binding;
    }

    @Override
    public final void release() {
        binding.alive = false;
        super.release();
    }
}
