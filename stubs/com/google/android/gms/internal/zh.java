// Stand-in for the Google Mobile Ads SDK's Parcel helper.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zh {
    // A flag (0: null, 1: present), then the Parcelable itself
    public static void a(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
