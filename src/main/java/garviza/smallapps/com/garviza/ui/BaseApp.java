/*
 * Stores the application context in a static field when Android calls onCreate, so code without a
 * context can read it.
 */
package garviza.smallapps.com.garviza.ui;

import android.app.Application;
import android.content.Context;

public class BaseApp extends Application {

    private static Context appContext;
    private static BaseApp instance;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext(){
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
    }
}
