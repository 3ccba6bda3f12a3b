// Stand-in for the Google Mobile Ads SDK's GASS response (the SDK is not served).
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class qf implements Parcelable {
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

    public final String a;

    public qf(String value) {
        this.a = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.a);
    }
}
