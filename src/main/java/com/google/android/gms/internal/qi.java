/*
 * Sends a qd request to the remote side as transaction 1 through zf.a(), reads the reply back as a
 * qf via qf.CREATOR, and recycles the reply parcel.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class qi extends zf implements qh {
    qi(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }

    @Override
    public final qf a(qd request) {
        Parcel parcel = h_();
        zh.a(parcel, request);
        parcel = a(1, parcel);
        qf response = zh.a(parcel, qf.CREATOR);
        parcel.recycle();
        return response;
    }
}
