package unnamed;

/** Drivers waiting for the user's spot and the user's answer. */
public final class UserAnswer {
    public final int waitingCount;
    public final Object answer;
    public final Long answeredAt;

    public UserAnswer(int waitingCount, Object answer, Long answeredAt) {
        this.waitingCount = waitingCount;
        this.answer = answer;
        this.answeredAt = answeredAt;
    }
}
