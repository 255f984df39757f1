/*
 * Holds seven int constants in a nested class; as compile-time constants, their values are copied
 * into any code that reads them.
 */
package com.google.android.gms.ads.d;

public final class a_2 {

    // Resource ids.
    public static final class a_3 {
        /**
         * Values rise by one from each field to the next.
         */
        public static final int s1 = 2131558453;
        public static final int s2 = 2131558454;
        public static final int s3 = 2131558455;
        public static final int s4 = 2131558456;
        public static final int s5 = 2131558457;
        public static final int s6 = 2131558458;
        public static final int s7 = 2131558459;
    }
}
