/*
 * Returns 100 when the pro-version check passes, otherwise 101.
 */
package garviza.smallapps.com.garviza.ui;

public final class AdVariant {
    public static final int getVariant() {
        return garviza.smallapps.com.garviza.ui.c.ProVersionKt.isProVersion() ? 100 : 101;
    }
}
