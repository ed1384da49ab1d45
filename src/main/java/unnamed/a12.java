package unnamed;

/** A restart scope as ParkingScreens sees it: d holds the block that reruns its group. */
public class a12 extends DispatchState {
    public SuspendFunction2 d;

    public a12(Host owner) {
        super(owner);
    }
}
