/*
 * Parcelable that pairs a name with a Bundle of extras. It writes them as numbered fields inside a
 * header, and its CREATOR is a NamedBundleCreator.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBundleParcelable extends ParcelableBase {
    public final Bundle extras;
    public static final Parcelable.Creator<NamedBundleParcelable> CREATOR =
        new NamedBundleCreator((byte)10);

    public final String name;

    public NamedBundleParcelable(Bundle extras, String name) {
        // Both arguments are null-checked first, so a null argument throws before any field is
        // set.
        name.getClass();
        extras.getClass();
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // The value from beginHeader must be passed to finishHeader after every field is written.
        // Field 1 holds the name and field 2 the extras.
        int header = ResultChecker.beginHeader(dest,20293);
        ResultChecker.writeString(dest,1,this.name);
        ResultChecker.writeBundle(dest,2,this.extras);
        ResultChecker.finishHeader(dest,header);
    }
}
