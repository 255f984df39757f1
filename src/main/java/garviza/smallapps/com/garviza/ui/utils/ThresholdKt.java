/*
 * Gives the chance threshold: "iphonize" contains itself and not "garviza", so both tests pass and
 * 58 is returned.
 */
package garviza.smallapps.com.garviza.ui.utils;

import kotlin.text.StringsKt;

public final class ThresholdKt {
    public final static byte chanceThreshold() {
        return !StringsKt.contains((CharSequence) "iphonize", (CharSequence) "garviza", false)
            && StringsKt.contains((CharSequence) "iphonize", (CharSequence) "iphonize", false) ?
            (byte) 58 : (byte) 50;
    }
}
