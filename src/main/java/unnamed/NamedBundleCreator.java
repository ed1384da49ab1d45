/*
 * Rebuilds a NamedBundleParcelable by walking id-and-size fields up to the header's end, keeping
 * field 1 and field 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a NamedBundleParcelable back: field 1 the name, field 2 the extras. */
public final class NamedBundleCreator implements Parcelable.Creator<NamedBundleParcelable> {
    public final byte kind;

    public NamedBundleCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public NamedBundleParcelable createFromParcel(Parcel parcel) {
        int end = ResultChecker.readHeaderEnd(parcel);
        String name = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            // Only the low 16 bits of the first int are the field id.
            int id = parcel.readInt() & 0xFFFF;
            int size = parcel.readInt();
            int fieldEnd = parcel.dataPosition() + size;
            if (id == 1) {
                name = parcel.readString();
            } else if (id == 2) {
                extras = parcel.readBundle(NamedBundleCreator.class.getClassLoader());
            }
            // Each field ends at its recorded size whatever was read, so other ids are skipped,
            // and a missing field leaves its value null.
            parcel.setDataPosition(fieldEnd);
        }
        return new NamedBundleParcelable(extras, name);
    }

    @Override
    public NamedBundleParcelable[] newArray(int size) {
        return new NamedBundleParcelable[size];
    }
}
