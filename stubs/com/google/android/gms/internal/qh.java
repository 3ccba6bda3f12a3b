// Stand-in for the Google Mobile Ads SDK's GASS service interface.
package com.google.android.gms.internal;

public interface qh {
    qf a(qd request);
}
