/*
 * Walks the field records up to the end given by ResultChecker.readHeaderEnd and keeps field 1 as
 * a Bundle. With no field 1, the LatLngParcelable gets null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a LatLngParcelable back from its field 1 bundle. */
public final class LatLngCreator implements Parcelable.Creator<LatLngParcelable> {
    public final byte kind;

    public LatLngCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public LatLngParcelable createFromParcel(Parcel parcel) {
        int end = ResultChecker.readHeaderEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            // The field id is the low 16 bits of the first int. The next int is the field's byte
            // length, so every field, read or not, is passed by jumping to its end. If field 1
            // repeats, the last one wins.
            int id = parcel.readInt() & 0xFFFF;
            int size = parcel.readInt();
            int fieldEnd = parcel.dataPosition() + size;
            if (id == 1) {
                bundle = parcel.readBundle(LatLngCreator.class.getClassLoader());
            }
            parcel.setDataPosition(fieldEnd);
        }
        return new LatLngParcelable(bundle);
    }

    @Override
    public LatLngParcelable[] newArray(int size) {
        return new LatLngParcelable[size];
    }
}
