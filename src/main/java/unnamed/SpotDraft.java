package unnamed;

/** A spot being confirmed: the known spot nearby (or null), chosen duration, accuracy and saving flag. */
public final class SpotDraft {
    public final NearbySpot knownSpot;
    public final Integer duration;
    public final float accuracy;
    public final boolean saving;

    public SpotDraft(NearbySpot knownSpot, Integer duration, float accuracy, boolean saving) {
        this.knownSpot = knownSpot;
        this.duration = duration;
        this.accuracy = accuracy;
        this.saving = saving;
    }
}
