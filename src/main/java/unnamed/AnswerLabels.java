/* The label of the user's answer: the text of the LeavingSoonPrompt button that gave it. */
package unnamed;

public final class AnswerLabels {
    public static String label(Object answer) {
        if (answer instanceof AskLevel) {
            switch ((AskLevel) answer) {
                case NOW: return "Ya";
                case SOON: return "Pronto";
                case LATER: return "M\u00e1s tarde";
                default: return AskLabels.labelFor((AskLevel) answer);
            }
        }
        return String.valueOf(answer);
    }
}
