package unnamed;

/** State of a "leaving soon?" question for a spot; AskSent when one has been sent. */
public abstract class AskState {
    /** No question sent yet. */
    public static final AskState IDLE = new AskState() {
    };
}
