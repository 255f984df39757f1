/*
 * View contract with a single command to show an upgrade.
 */
package garviza.smallapps.com.garviza.ui.ui.mvp;

public interface UpgradeView extends MvpView {
    void showUpgrade();
}
