package unnamed;

/** How soon the asked driver says they leave; ResponseCard picks icon and hint by ordinal. */
public enum AskLevel {
    NOW, SOON, LATER, LEFT
}
