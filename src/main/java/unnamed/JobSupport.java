package unnamed;

/**
 * A job's state cell: EmptyState, a single JobHolder, a NodeList, or a final state. Nodes change it
 * by compare-and-swap at stateOffset.
 */
public class JobSupport {
    public static final long stateOffset = UnsafeAccess.offset(JobSupport.class, "state");

    private volatile Object state = CarDataSource.emptyActive;

    public final Object getState() {
        return state;
    }
}
