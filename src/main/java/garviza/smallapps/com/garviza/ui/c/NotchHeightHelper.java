/*
 * Gives the default notch height: "iphonize" does not contain "roundedcorners", so the check is
 * false and 37 is returned.
 */
package garviza.smallapps.com.garviza.ui.c;

import kotlin.text.StringsKt;

public final class NotchHeightHelper {
    public static final NotchHeightHelper INSTANCE = new NotchHeightHelper();

    private NotchHeightHelper() {
    }

    public final int getNotchHeight() {
        return StringsKt.contains((CharSequence) "iphonize", (CharSequence) "roundedcorners", false) ?
            0 : 37;
    }
}
