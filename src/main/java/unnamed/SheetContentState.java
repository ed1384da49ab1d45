package unnamed;

/** What the details sheet shows: the spot and the question asked about it. */
public final class SheetContentState {
    public final SpotState spotState;
    public final AskState askState;
    public final boolean signedIn;

    public SheetContentState(SpotState spotState, AskState askState, boolean signedIn) {
        this.spotState = spotState;
        this.askState = askState;
        this.signedIn = signedIn;
    }
}
