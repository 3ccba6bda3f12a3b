/*
 * Base class for binder client proxies that keeps the remote IBinder and its interface descriptor.
 * Subclasses start a request with h_(), which writes the descriptor token, then send it with a()
 * or b(); both block on the transaction and recycle the request parcel. a() hands the reply back
 * for the caller to read and recycle, while b() recycles the reply itself for calls that return
 * nothing.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zf implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zf(IBinder iBinder, String descriptor) {
        this.remote = iBinder;
        this.descriptor = descriptor;
    }

    protected final Parcel a(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                // The reply is recycled here only on failure, because on success it is returned to
                // the caller.
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable thrown) {
            // transact may throw a checked RemoteException; pass it on unchanged
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    protected final void b(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected final Parcel h_() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves unwrapped; the return
        // type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
