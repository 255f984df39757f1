// Stand-in for the ads SDK's native ad view delegate, which no registry serves.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface avp {
    void a(com.google.android.gms.a.a_2 wrappedAd) throws RemoteException;
}
