package unnamed;

import kotlin.Unit;

/** onClick of a LeavingSoonPrompt button: passes the answer level (tag 2 NOW, 3 SOON, 4 LATER). */
public final class AnswerCallback implements ClickCallback {
    private final ValueCallback onAnswer;
    private final byte tag;

    public AnswerCallback(ValueCallback onAnswer, byte tag) {
        this.onAnswer = onAnswer;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        onAnswer.invoke(AskLevel.values()[tag - 2]);
        return Unit.INSTANCE;
    }
}
