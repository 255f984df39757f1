// Stand-in for the ads SDK's native content ad, which no registry serves.
package com.google.android.gms.ads.b;

public interface c {
    Object a();
}
