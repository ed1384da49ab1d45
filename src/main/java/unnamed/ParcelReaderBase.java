package unnamed;

/** Reads and writes tagged sections of a parcel; the three buckets are shared by nested readers. */
public abstract class ParcelReaderBase {
    public final Bucket first;
    public final Bucket second;
    public final Bucket third;

    public ParcelReaderBase(Bucket first, Bucket second, Bucket third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract ParcelReaderBase copy();

    public abstract boolean skipToTag(int tagId);

    public abstract void writeHeader(int tagId);
}
