/*
 * Walks and writes tagged sections of a Parcel, where each section is an int size, an int tag and
 * then the payload. skipToTag reads headers forward from readPos until it meets the wanted tag.
 * writeHeader opens a new section and back-fills the size of the previous one. copy makes a nested
 * reader with a longer prefix and the same three buckets.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelReader extends ParcelReaderBase {
    public int currentKey = -1;
    public int currentTag = -1;
    public final int endPos;
    public final Parcel parcel;
    public final String prefix;
    public int readPos;
    public final SparseIntArray positions = new SparseIntArray();
    public final int startPos;

    public ParcelReader(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with an empty prefix and
        // three new buckets.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new Bucket(0), new Bucket(0), new Bucket(0));
    }

    @Override
    public final ParcelReader copy() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.readPos;
        int i2 = this.startPos;
        // If readPos is still at startPos, no section has been read yet, so the copy ends where
        // this reader ends. Otherwise it ends at readPos, the end of the section just reached.
        if (i == i2) {
            i = this.endPos;
        }
        return new ParcelReader(parcel, dataPosition, i, PathBuilderFactory.appendAll(new StringBuilder(), this.prefix, "  "), this.first, this.second, this.third);
    }

    @Override
    public final boolean skipToTag(int tagId) {
        // Returns true as soon as currentTag equals tagId, and past endPos it reports whether the
        // last tag read is the wanted one. Tags compare as decimal strings, so currentTag 7
        // against tagId 5 stops with false, while the starting -1 sorts before any non-negative
        // tag because '-' precedes the digits.
        while (true) {
            int i2 = this.readPos;
            int i = this.currentTag;
            if (i2 >= this.endPos) {
                return i == tagId;
            }
            if (i == tagId) {
                break;
            }
            String valueOf = String.valueOf(i);
            String valueOf2 = String.valueOf(tagId);
            if (valueOf.compareTo(valueOf2) > 0) {
                return false;
            }
            int i4 = this.readPos;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i4);
            int readInt = parcel.readInt();
            this.currentTag = parcel.readInt();
            // The size field counts from the section start, so adding it to readPos lands on the
            // next header.
            this.readPos += readInt;
        }
        return true;
    }

    @Override
    public final void writeHeader(int tagId) {
        int i = this.currentKey;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        // When a section is open, its size is the current position minus its start, written back
        // over the placeholder. For example, a section starting at 100 with the cursor at 148 gets
        // 48, and the cursor returns to 148.
        if (i >= 0) {
            int i2 = sparseIntArray.get(i);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = tagId;
        // The new section starts with a placeholder size of 0 and its tag. The size stays 0 until
        // the next writeHeader call fills it in.
        sparseIntArray.put(tagId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(tagId);
    }

    public ParcelReader(Parcel parcel, int startPos, int endPos, String prefix, Bucket bucket, Bucket bucket2, Bucket bucket3) {
        super(bucket, bucket2, bucket3);
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.readPos = startPos;
        this.prefix = prefix;
    }
}
