/*
 * Immutable row model for a selectable list: it carries the source object alongside an id, a
 * title, two int values, an icon resource and a selected flag copied out of it by a Mapper.
 */
package garviza.smallapps.com.garviza.ui.b;

import kotlin.jvm.internal.Intrinsics;

public final class ListItem<T> {
    private final T item;
    private final int id;
    private final String title;
    private final int primaryValue;
    private final int secondaryValue;
    /**
     * The mappers shown set -1 for kinds without a drawable, so check for it before using this as
     * a resource id.
     */
    private final int iconRes;
    /**
     * Fixed at construction, so a new selection shows only after the items are mapped again.
     */
    private final boolean selected;

    public ListItem(T t, int id, String title, int primaryValue, int secondaryValue, int iconRes, boolean selected) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.item = t;
        this.id = id;
        this.title = title;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.iconRes = iconRes;
        this.selected = selected;
    }

    public final T getItem() {
        return item;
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

    public final int getIconRes() {
        return iconRes;
    }

    public final boolean isSelected() {
        return selected;
    }
}
