/*
 * Implemented by fragments that take over the back press from the activity.
 */
package garviza.smallapps.com.garviza.ui.ui.fragment;

public interface BackHandler {
    void handleBackPress();
}
