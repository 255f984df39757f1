/*
 * Runs as a foreground service that owns the screen overlays and acts as the presenter's view. The
 * constructor wires a GarviZaPresenter to this instance. onCreate posts the notification, builds
 * the ServiceManager and then calls presenter.start, which calls back into updateOverlay and
 * showOverlay. A configuration change triggers a full clear and rebuild, and onDestroy clears
 * everything. Bound clients reach the instance through LocalBinder and adjust the overlays through
 * the setters, each of which forwards to ServiceManager.
 */
package garviza.smallapps.com.garviza.ui.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.utils.NotificationHelper;
import garviza.smallapps.com.garviza.ui.utils.Orientation;
import garviza.smallapps.com.garviza.ui.utils.ScreenUtils;
import garviza.smallapps.com.garviza.ui.service.state.OverlayState;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

public class GarviZaService extends Service implements ServiceContract.ServiceView {
    private ServiceContract.ServicePresenter presenter;
    /**
     * The same id is passed to startForeground on every call, so repeated calls keep addressing
     * the same notification.
     */
    private int notificationId = 101;
    private IBinder binder = new LocalBinder();
    private ServiceManager serviceManager;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // refresh clears the current overlays and rebuilds them, which lets updateOverlay pick the
        // overlay for the new rotation.
        presenter.refresh();
    }

    public GarviZaService() {
        super();
        this.presenter = new GarviZaPresenter(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.startForegroundNotification();
        // This must exist before presenter.start, because start calls updateOverlay and
        // showOverlay, and both dereference serviceManager.
        serviceManager = new ServiceManager(this);
        presenter.start();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Posts the foreground notification again on every start request, in addition to the call
        // in onCreate.
        this.restartForeground();
        return super.onStartCommand(intent, flags, startId);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private final void restartForeground() {
        this.startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();

    }

    public void setNotchSize(int size) {
        serviceManager.setNotchSize(size);
    }

    public void setNotchPosition(int imageRes, int offset) {
        serviceManager.setNotchPosition(imageRes, offset);
    }

    public void setOverlayVisible(boolean visible) {
        serviceManager.setOverlayVisible(visible);
    }

    public void setNotchOffset(int offset) {
        serviceManager.setNotchOffset(offset);
    }

    public void setCornerOffset(int offset) {
        serviceManager.setCornerOffset(offset);
    }

    /**
     * Goes through resetCorners, which rebuilds the corner overlay from stored settings instead of
     * applying alpha directly.
     */
    public void setTopOffset(int offset) {
        serviceManager.resetCorners(offset);
    }

    @Override
    public void updateOverlay(boolean hideOnLandscape, OverlayStyle style) {
        // Example: with hideOnLandscape true and rotation LANDSCAPE_LEFT, shouldShowOverlay
        // returns false and no style overlay is created. In PORTRAIT_NORMAL the overlay is created
        // whatever the flag says.
        if (shouldShowOverlay(hideOnLandscape)) {
            serviceManager.setOverlayStyle(ScreenUtils.getDeviceRotation(this), style);
        }
    }

    @Override
    public void showOverlay(OverlayState cornerConfiguration) {
        serviceManager.setOverlayModel(cornerConfiguration);

    }

    public void setCornerImage(int imageRes) {
        serviceManager.setCornerImage(imageRes);
    }

    public void setUpgradeSchema(SchemaState selectedUpgradeModels) {
        serviceManager.setUpgradeSchema(selectedUpgradeModels);
    }


    @Override
    public void clearOverlay() {
        // Hides and drops both overlay controllers, so later setter calls do nothing until the
        // overlays are rebuilt.
        serviceManager.stop();
    }

    private boolean shouldShowOverlay(boolean hideOnLandscape) {

        return ScreenUtils.getDeviceRotation(this).equals(Orientation.PORTRAIT_NORMAL) || !hideOnLandscape;
    }

    private final void startForegroundNotification() {
        startForeground(notificationId, NotificationHelper.createDefaultNotification(this));
    }

    /**
     * Returned from onBind, so a component in the same process can call getService and use the
     * setters directly.
     */
    public class LocalBinder extends Binder {
        public GarviZaService getService() {
            return GarviZaService.this;
        }
    }

}
