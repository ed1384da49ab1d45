/*
 * Wraps one string as a Message value. Equality, hash code and string form all depend only on the
 * text, so two instances with equal text act as the same map key. The text must be non-null,
 * because equals and hashCode call methods on it.
 */
package unnamed;

public final class TextMessage implements Message {
    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextMessage) {
                TextMessage message = (TextMessage) other;
                if (text.equals(message.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Message(text=", text, ")");
    }
}
