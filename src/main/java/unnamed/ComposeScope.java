package unnamed;

/** The composer (xn0) under the name the readable files use; ComposeView creates this one. */
public class ComposeScope extends xn0 {
    public ComposeScope(Host host) {
        super(host);
    }
}
