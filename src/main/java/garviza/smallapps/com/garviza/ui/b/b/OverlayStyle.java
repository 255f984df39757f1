package garviza.smallapps.com.garviza.ui.b.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable top style: the image drawn in the notch bar, whether the top corners sit below the
 * bar, and its kind (100 free, 101 sponsored, 102 pro).
 */
public final class OverlayStyle {
    private final int id;
    private final String title;
    private final int primaryValue;
    private final int secondaryValue;
    private final boolean hasNotch;
    private final int kind;

    public OverlayStyle(int id, String title, int primaryValue, int secondaryValue, boolean hasNotch, int kind) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.id = id;
        this.title = title;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.hasNotch = hasNotch;
        this.kind = kind;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final int getPrimaryValue() {
        return primaryValue;
    }

    public final int getSecondaryValue() {
        return secondaryValue;
    }

    public final boolean hasNotch() {
        return hasNotch;
    }

    public final int getKind() {
        return kind;
    }
}
