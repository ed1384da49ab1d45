package unnamed;

/** The keys of values the UI tree provides. */
public final class Locals {
    private Locals() {
    }

    /** The Android View that hosts the UI, held in a ViewHolder. */
    public static final LocalKey VIEW = new LocalKey("LocalView");
}
