package unnamed;

/** A sent question with its request (answer and time asked). */
public final class AskSent extends AskState {
    public final LeaveRequest request;

    public AskSent(LeaveRequest request) {
        this.request = request;
    }
}
