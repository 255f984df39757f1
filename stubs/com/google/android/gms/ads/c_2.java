// Stand-in for the ads SDK's ad request, which no registry serves; it carries nothing.
package com.google.android.gms.ads;

public final class c_2 {
    private c_2() {
    }

    public static final class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
