package unnamed;

/** A restart scope as ParkingScreens sees it: d holds the block that reruns its group. */
public class ScopeUpdateScope extends DispatchState {
    public Lambda2 d;

    public ScopeUpdateScope(Host owner) {
        super(owner);
    }
}
