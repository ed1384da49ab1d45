/*
 * Handles incoming binder calls for the status callback interface named in the constructor. For
 * code 1 it reads a Status, checks the parcel was fully read, and passes the Status to onResult.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

// Binder stub for IStatusCallback; transaction 1 delivers a Status.
public abstract class StatusCallbackStub extends BaseStub {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback", (byte) 0);
    }

    @Override
    public final boolean dispatchTransaction(int id, Parcel dataIn, Parcel dataOut) {
        if (id == 1) {
            Status status = (Status)ParcelHelper.readTyped(dataIn, Status.CREATOR);
            ParcelHelper.checkFullyRead(dataIn);
            this.onResult(status);
            return true;
        }
        return false;
    }

    public abstract void onResult(Status status);
}
