package unnamed;

/** A question sent to the driver parked on a spot: when it was asked and the answer, if any. */
public final class LeaveRequest {
    public final String askId;
    public final long askedAt;
    public final AskLevel answer;
    public final String responder;

    public LeaveRequest(String askId, long askedAt, AskLevel answer, String responder) {
        this.askId = askId;
        this.askedAt = askedAt;
        this.answer = answer;
        this.responder = responder;
    }
}
