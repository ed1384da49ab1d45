package unnamed;

/** Multi-purpose builder picked by kind; kind 5 is the clock of a scheduler configuration. */
public final class Builder {
    public final byte kind;

    public Builder(byte kind) {
        this.kind = kind;
    }
}
