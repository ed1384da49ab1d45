package unnamed;

/** Put in a removed node's next link; ref is the node that followed it. */
public final class RemovedMarker {
    public final JobNode ref;

    public RemovedMarker(JobNode ref) {
        this.ref = ref;
    }
}
