package unnamed;

/** The composer (Composer) under the name the readable files use; ComposeView creates this one. */
public class ComposeScope extends Composer {
    public ComposeScope(Host host) {
        super(host);
    }
}
