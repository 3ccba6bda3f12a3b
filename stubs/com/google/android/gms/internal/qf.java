// Stand-in for the Google Mobile Ads SDK's GASS response; written as the request.
package com.google.android.gms.internal;

import android.os.Parcel;

public class qf extends qd {
    public static final Creator<qf> CREATOR = new Creator<qf>() {
        @Override
        public qf createFromParcel(Parcel parcel) {
            return new qf(parcel.readString());
        }

        @Override
        public qf[] newArray(int size) {
            return new qf[size];
        }
    };

    public qf(String value) {
        super(value);
    }
}
