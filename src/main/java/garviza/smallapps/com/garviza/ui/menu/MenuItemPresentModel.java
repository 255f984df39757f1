/*
 * Immutable value holding one menu entry's icon resource, title resource and fragment name, with
 * equality and hashing over all three fields.
 */
package garviza.smallapps.com.garviza.ui.menu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemPresentModel {

    private final int iconId;
    private final int titleId;
    /**
     * Non-null, enforced in the constructor; MenuItemFactory passes names such as RemoverFragment.
     */
    private final String fragmentId;

    public MenuItemPresentModel(int iconId, int titleId, String fragmentId) {
        Intrinsics.checkParameterIsNotNull(fragmentId, "fragmentId");
        this.iconId = iconId;
        this.titleId = titleId;
        this.fragmentId = fragmentId;
    }

    public final int getIconId() {
        return iconId;
    }

    public final int getTitleId() {
        return titleId;
    }

    public final String getFragmentId() {
        return fragmentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MenuItemPresentModel) {
                MenuItemPresentModel menuItemPresentModel = (MenuItemPresentModel) other;
                // Equal only when the other object is of this class and all three fields match;
                // fragmentId is compared through areEqual, which also handles null.
                if (iconId == menuItemPresentModel.iconId && titleId == menuItemPresentModel.titleId && Intrinsics.areEqual(fragmentId, menuItemPresentModel.fragmentId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: iconId 1 and titleId 2 give (1*31+2)*31 = 1023 before the fragment name's hash
        // is added; int overflow simply wraps.
        int hashCode = ((iconId * 31) + titleId) * 31;
        String str = fragmentId;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MenuItemPresentModel(iconId=" + iconId + ", titleId=" + titleId + ", fragmentId=" + fragmentId + ")";
    }
}
