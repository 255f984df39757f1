/*
 * Main screen that hosts the on/off switch, the bottom menu and one container of settings
 * fragments, and forwards user events to MainPresenter, which answers by calling the View methods
 * here. Those methods drive the overlay through a bound GarviZaService reference: onStart binds
 * when overlay permission exists, onServiceConnected stores the service, and onStop unbinds. Until
 * the binding completes, notchService is null and each method that uses it drops its call. Turning
 * the switch on without permission opens the system overlay settings, and onActivityResult reports
 * the outcome back to the presenter.
 */
package garviza.smallapps.com.garviza.ui.ui.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.developr.smallapps.iphonizerx.R;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import garviza.smallapps.com.garviza.ui.FlavorAdSettings;
import garviza.smallapps.com.garviza.ui.menu.MenuItemPresentModel;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.service.GarviZaService;
import garviza.smallapps.com.garviza.ui.service.state.OverlayState;
import garviza.smallapps.com.garviza.ui.ui.navigation.NavigableActivity;
import garviza.smallapps.com.garviza.ui.ui.corner.upgrade.CornerUpgradesFragment;
import garviza.smallapps.com.garviza.ui.ui.remover.upgrade.RemoverFragment;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

/**
 * The main controlling activity of application.
 */

public class MainActivity extends NavigableActivity implements MainContract.View {

    /**
     * Created with this activity as its View before onCreate runs; presenter.start in onCreate
     * depends on the views already being bound.
     */
    private MainContract.Presenter presenter = new MainPresenter(this);
    private Switch removerSwitch;
    private BottomNavigationView bottomNavigation;

    /**
     * Set only while bound: it is null before the connection arrives and after a disconnect, which
     * is why every method that uses it checks it first.
     */
    private GarviZaService notchService;
    /**
     * Guards onStop so that unbindService is only called after a connection was reported.
     */
    private boolean serviceBound;
    /**
     * Kept in a field so setSwitchChecked can detach and reattach the same instance. The current
     * permission state is passed along so the presenter can choose between activating and asking
     * for permission.
     */
    public CompoundButton.OnCheckedChangeListener switchListener =
            (CompoundButton buttonView, boolean isChecked) -> {
                presenter.onSwitchChanged(isChecked, hasOverlayPermission());
            };
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            serviceBound = true;

            // cast the IBinder and get notchService instance
            GarviZaService.LocalBinder binder = (GarviZaService.LocalBinder) service;
            // The cast assumes the service hands back its LocalBinder, which gives direct access
            // to the service object.
            notchService = binder.getService();

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Runs when the service connection is lost unexpectedly, not on unbindService.
            // Clearing the reference stops later calls from reaching a dead service.
            serviceBound = false;
            notchService = null;
        }
    };
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();

        // Views must be found before listeners are attached and before presenter.start, which sets
        // the switch and fills the menu.
        bindViews();
        setupListeners();

        // The navigation bar color can only be set from API 21 (Lollipop) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(ContextCompat.getColor(MainActivity.this,
                    R.color.colorPrimary));
        presenter.start();


        // Ads are initialized with the application id that FlavorAdSettings returns for the
        // iphonize flavor.
        FlavorAdSettings flavorSettings = new FlavorAdSettings();
        MobileAds.initialize(this, flavorSettings.getAppIdForFlavor("iphonize"));
    }

    //binding to service

    @Override
    protected void onStart() {
        super.onStart();
        // Without overlay permission nothing is bound here. A later onStart, such as on returning
        // from the permission screen, binds the service once permission exists.
        if (hasOverlayPermission()) {
            Intent intent = new Intent(this, GarviZaService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (serviceBound) {
            // The binding used BIND_AUTO_CREATE, so unbinding lets the service stop unless it was
            // also started with startService.
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    @Override
    public void setSwitchChecked(boolean activated) {
        // The listener is removed while the state is set, so a programmatic change does not call
        // onSwitchChanged again and loop back through the presenter.
        removerSwitch.setOnCheckedChangeListener(null);
        removerSwitch.setChecked(activated);
        removerSwitch.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public void requestOverlayPermission() {
        // Below API 23 the overlay permission is granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // for android 23 or above
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                // Request code 1 is also used by requestOverlayOrStart; onActivityResult treats
                // both the same way.
                startActivityForResult(intent, 1);
            }
        }
    }

    // activity result callback function
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen answers RESULT_CANCELED whatever the user did, so the permission
        // itself is checked. The request code is not inspected.
        presenter.onOverlayPermissionGranted(hasOverlayPermission());
    }

    @Override
    public void startRemover() {
        startRemoverService();
    }

    @Override
    public void stopRemover() {
        // This only ends the started service. A binding held by this activity keeps the service
        // alive until onStop unbinds.
        stopService(new Intent(this, GarviZaService.class));
    }

    @Override
    public void setNotchWidth(int width) {
        if (notchService != null) {
            // The same pixel value is used for both size and offset; see toNotchPixels for the
            // conversion.
            int pixels = toNotchPixels(width);
            notchService.setNotchSize(pixels);
            notchService.setNotchOffset(pixels);
        }

    }

    @Override
    public void setNotchHidden(boolean isHidden) {
        if (notchService != null) {
            notchService.setOverlayVisible(isHidden);
        }
    }


    @Override
    public void applyRemover(boolean hidden, OverlayState state, OverlayStyle style) {
        if (notchService != null) {
            // The style and the landscape-hide flag are applied before the overlay is shown with
            // the new state.
            notchService.updateOverlay(hidden, style);
            notchService.showOverlay(state);
        }
    }

    @Override
    public void setNotchPosition(int imageRes, int offset) {
        if (notchService != null) {
            notchService.setNotchPosition(imageRes, offset);
        }
    }

    @Override
    public void resetRemover() {
        if (notchService != null) {
            notchService.clearOverlay();
        }

    }

    @Override
    public void setCornerImage(int imageRes) {
        if (notchService != null) {
            notchService.setCornerImage(imageRes);
        }
    }

    @Override
    public void applyUpgrade(SchemaState schema) {
        if (notchService != null) {
            notchService.setUpgradeSchema(schema);
        }
    }

    @Override
    public void setTopOffset(int offset) {
        if (notchService != null) {
            notchService.setTopOffset(offset);
        }
    }


    @Override
    public void setCornerOffset(int offset) {
        if (notchService != null) {
            notchService.setCornerOffset(offset);
        }
    }

    @Override
    public void showMenuItems(List<MenuItemPresentModel> items) {

        // With zero or one item the bar is hidden and nothing is added, leaving only the fragment
        // the presenter chose.
        if (items.size() <= 1) {
            bottomNavigation.setVisibility(View.GONE);
        } else {
            for (MenuItemPresentModel item : items) {
                addMenuItem(item.getTitleId(), item.getIconId(), item.getFragmentId());
            }
        }
    }

    @Override
    public void showFragment(String id) {


        // The transaction tag equals the id, so the fragment can later be found by that tag.
        // Unknown ids fall back to the remover fragment. Each call replaces the container's
        // fragment without adding a back stack entry.
        switch (id) {
            case "RemoverFragment":
                fragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.vgControlsContainer2, createRemoverFragment(), "RemoverFragment").commit();
                break;
            case "CornersUpgradeFragment":
                fragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.vgControlsContainer2, createCornersFragment(), "CornersUpgradeFragment").commit();
                break;
            default:
                fragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.vgControlsContainer2, createRemoverFragment(), "RemoverFragment").commit();


        }

    }





    //private functions ----------------------------------------------------------------------------
    private void addMenuItem(@StringRes int title, @DrawableRes int icon, String fragmentId) {
        // Every item is added with group, id and order 0, so items are told apart only by the
        // fragmentId captured in the click listener. Returning true marks the click as handled.
        bottomNavigation.getMenu().add(0, 0, 0, title)
                .setIcon(icon)
                .setOnMenuItemClickListener(item -> {
                    presenter.onMenuItemSelected(fragmentId);
                    return true;
                });
    }


    private void bindViews() {
        removerSwitch = findViewById(R.id.remover_switch);
        bottomNavigation = findViewById(R.id.vBottomNavigation);
    }

    /**
     * setting click and focus listeners here!
     */
    private void setupListeners() {
        removerSwitch.setOnCheckedChangeListener(switchListener);
    }

    /**
     * converting percentage to notch pixel size based on default notch 48 dp
     *
     * @param progress 0 - 100
     * @return result size
     */
    private int toNotchPixels(int progress) {
        // Example: at density 2.0 the base is 2.0*48+0.5 = 96.5 px and the largest notch is 144.75
        // px. Progress 50 gives (int)72.375 = 72 px, progress 0 gives 0 and progress 100 gives
        // 144.
        float baseSize = 48f;
        //convert base size to pixels
        float baseSizePixels = getResources().getDisplayMetrics().density * baseSize + 0.5f;


        // 150% of the base size is the largest notch
        float largestPart = 1.5f;
        float largest = baseSizePixels * largestPart;

        // The cast truncates toward zero. Progress values above 100 scale past the 150% size.
        return (int) (largest * (progress / 100f));

    }

    // whether the overlay permission is granted
    private boolean hasOverlayPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // for android 23 or above
            return Settings.canDrawOverlays(this);

        }
        // Before API 23 the permission is granted at install, so it is reported as present.
        return true;

    }

    private void startRemoverService() {
        // The Settings.canDrawOverlays check in requestOverlayOrStart needs API 23, so older
        // versions start the service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestOverlayOrStart();
        } else {
            startService(new Intent(this, GarviZaService.class));
        }

    }

    private void requestOverlayOrStart() {
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            // Nothing starts yet. When the settings screen returns, onActivityResult reports the
            // permission, and if it was granted the presenter runs the activation path again,
            // which now reaches the startService branch.
            startActivityForResult(intent, 1);
        } else {
            startService(new Intent(this, GarviZaService.class));
        }
    }

    private Fragment createRemoverFragment() {
        RemoverFragment fragment = RemoverFragment.Companion.create();

        // Each lambda returns null to satisfy the listener's return type. Height, upgrade and
        // cover events go to the presenter, which applies them only while the service is
        // activated.
        fragment.setOnHeightChanged(size -> {
            presenter.onNotchSizeChanged(size);
            return null;
        });

        fragment.setOnUpgradeSelected(item -> {
            presenter.onTopUpgradeSelected(item);
            return null;
        });

        fragment.setOnCoverStatusChanged(isHidden -> {
            presenter.onNotchHiddenChanged(isHidden);
            return null;
        });

        return fragment;
    }

    private Fragment createCornersFragment() {
        CornerUpgradesFragment fragment = CornerUpgradesFragment.Companion.create();

        // The presenter stores corner upgrade choices even when the service is off; schema, height
        // and nav bar changes are applied only while it is activated.
        fragment.setUpgradeSelectedListener(item -> {
            presenter.onCornerUpgradeSelected(item);
            return null;
        });

        fragment.setSchemaClickListener(schema -> {
            presenter.onUpgradeSchemaChanged(schema);
            return null;
        });

        fragment.setUpgradeHeightListener(offset -> {
            presenter.onTopOffsetChanged(offset);
            return null;
        });
        // The transparent nav bar flag goes to onStickyChanged, which sets the corner offset from
        // the stored nav bar size.
        fragment.setTransparentNavBarListener(sticky -> {
            presenter.onStickyChanged(sticky);
            return null;
        });
        return fragment;
    }


}
