// Stand-in for the Google Mobile Ads SDK's GASS request.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class qd implements Parcelable {
    public final String a;

    public qd(String value) {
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
