// Stand-in for the ads SDK's unified native ad, which no registry serves.
package com.google.android.gms.ads.b;

public interface k {
    Object k();
}
