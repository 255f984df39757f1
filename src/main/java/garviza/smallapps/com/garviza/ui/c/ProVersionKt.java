package garviza.smallapps.com.garviza.ui.c;

import kotlin.text.StringsKt;

/**
 * Its result does not depend on any input or runtime state.
 */
public final class ProVersionKt {
    // The flavor check is evaluated, but the pro version is always reported as enabled.
    public static final boolean isProVersion() {
        StringsKt.contains((CharSequence) "iphonize", (CharSequence) "pro", false);
        return true;
    }
}
