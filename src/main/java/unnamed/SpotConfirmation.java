package unnamed;

/** The confirm sheet's state: searching (no draft), a location error, or a draft to confirm. */
public final class SpotConfirmation {
    public final SpotDraft draft;
    public final boolean locationError;

    public SpotConfirmation(SpotDraft draft, boolean locationError) {
        this.draft = draft;
        this.locationError = locationError;
    }
}
