/*
 * Parcelable that wraps a single Bundle. writeToParcel writes it as field 1 inside an object
 * header, and the header is finished after the field so its length covers the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngParcelable extends ParcelableBase {
    public static final Parcelable.Creator<LatLngParcelable> CREATOR = new LatLngCreator((byte) 19);
    public final Bundle bundle;

    public LatLngParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ResultChecker.beginObjectHeader(parcel, 20293);
        ResultChecker.writeBundle(parcel, 1, this.bundle);
        ResultChecker.finishObjectHeader(parcel, objectHeader);
    }
}
