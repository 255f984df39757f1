/*
 * Immutable description of one upgrade option: an id, a title, two int values and a kind code, all
 * set once in the constructor and only read afterwards.
 */
package garviza.smallapps.com.garviza.ui.b.a;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeItem {
    private final int id;
    private final String title;
    private final int primaryValue;
    private final int secondaryValue;
    /**
     * SponsoredItemMapper picks an icon from this: 101 and 102 have drawables, other values none.
     */
    private final int kind;

    public UpgradeItem(int id, String title, int primaryValue, int secondaryValue, int kind) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.id = id;
        this.title = title;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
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

    public final int getKind() {
        return kind;
    }

}
