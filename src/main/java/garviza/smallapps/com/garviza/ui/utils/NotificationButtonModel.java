/*
 * Value holder for a notification button: an icon id, a title id and the intent fired on tap,
 * compared, hashed and printed by those three fields.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationButtonModel {
    private int iconId;
    private int titleId;
    private PendingIntent actionIntent;

    public final int getIconId() {
        return iconId;
    }

    public final int getTitleId() {
        return titleId;
    }

    public final PendingIntent getActionIntent() {
        return actionIntent;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise another instance must match all three
        // fields, with the intents compared by their own equals and two nulls counting as equal.
        if (this != other) {
            if (other instanceof NotificationButtonModel) {
                NotificationButtonModel otherPresentModel =
                    (NotificationButtonModel) other;
                if (iconId == otherPresentModel.iconId) {
                    if (titleId == otherPresentModel.titleId) {
                        if (Intrinsics.areEqual(actionIntent, otherPresentModel.actionIntent)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With icon 1 and title 2 this gives (31 + 2) * 31 = 1023, plus the intent hash or 0 for
        // null; it uses the same fields as equals, so keep the two in step.
        int result = ((iconId * 31) + titleId) * 31;
        PendingIntent pendingIntent = actionIntent;
        return result + (pendingIntent != null ? pendingIntent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NotificationButtonPresentModel(" + "icId=" + iconId + ", titleId=" + titleId + ", actionIntent=" + actionIntent + ")";
    }
}
