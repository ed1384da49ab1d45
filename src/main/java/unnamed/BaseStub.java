/*
 * Binder stub for one interface descriptor. The constructor registers the stub as the local
 * interface for that descriptor. onTransact checks the caller's descriptor before it hands calls
 * in the user code range to dispatchTransaction, which subclasses implement.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder for one interface descriptor; user transactions go to dispatchTransaction after the descriptor check. */
public abstract class BaseStub extends Binder implements IInterface {
    public final String descriptor;
    public final byte kind;

    public BaseStub(String descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are left to Binder's own handling, without the
        // descriptor check.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws a SecurityException when the parcel names another descriptor, so
        // dispatchTransaction only sees calls written for this interface.
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply);
    }

    public abstract boolean dispatchTransaction(int id, Parcel dataIn, Parcel dataOut);
}
