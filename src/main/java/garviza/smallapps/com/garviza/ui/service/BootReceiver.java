package garviza.smallapps.com.garviza.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.settings.AppSettings;

/**
 * Starts the remover again after the device boots, when it was on and restart on boot is ticked.
 * The service's onCreate draws the overlays from the stored settings.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppSettings settings = AppPreferences.getInstance();
        if (settings.isServiceActivated() && settings.isRebootRestart()) {
            ContextCompat.startForegroundService(context, new Intent(context, GarviZaService.class));
        }
    }
}
