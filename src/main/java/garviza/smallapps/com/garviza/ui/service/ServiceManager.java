/*
 * Holds the service's two overlay controllers and routes setting changes to them. setOverlayStyle
 * builds the orientation-specific Overlay from OverlayFactory, and setOverlayModel builds a
 * CornerOverlayController. Every other setter does nothing until its matching controller exists.
 * stop hides and releases both controllers, after which the setters again do nothing until the
 * next build.
 */
package garviza.smallapps.com.garviza.ui.service;

import android.content.Context;

import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.utils.Orientation;
import garviza.smallapps.com.garviza.ui.service.display.CornerOverlayController;
import garviza.smallapps.com.garviza.ui.service.overlay.Overlay;
import garviza.smallapps.com.garviza.ui.service.overlay.OverlayFactory;
import garviza.smallapps.com.garviza.ui.service.state.OverlayState;
import garviza.smallapps.com.garviza.ui.service.state.OverlayStateListener;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

public class ServiceManager {
    private Context context;

    private Overlay orientationController;
    private OverlayStateListener overlayController;

    public ServiceManager(Context context ){
        this.context = context;
    }

    public void setOverlayStyle(Orientation orientation, OverlayStyle overlayStyle){
        // Each call builds a fresh controller for the given orientation. GarviZaService.refresh
        // calls stop before reaching this, and stop hides the previous controller.
        orientationController = OverlayFactory.create(orientation,context);
        orientationController.show(overlayStyle);
    }

    public void setNotchSize(int size){
        if(orientationController!=null){
            orientationController.setWidth(size);
        }
    }

    public void setNotchPosition(int imageRes, int offset){
        if(orientationController!=null){
            orientationController.setImageResource(imageRes);
            // The offset goes through setNotchOffset, which writes to the corner controller, so it
            // applies only when a corner overlay exists.
            setNotchOffset(offset);
        }
    }

    public void setOverlayVisible(boolean visible) {
        if(orientationController!=null){
            orientationController.setFullScreen(visible);
        }
    }

    public void setOverlayModel(OverlayState cornerConfiguration){
        // Replaces any current corner controller with a new one built from the given
        // configuration.
        overlayController = new CornerOverlayController(context);
        overlayController.setState(cornerConfiguration);
    }


    public void setUpgradeSchema(SchemaState selectedUpgradeModels ){
      if(overlayController != null){
          overlayController.setSchema(selectedUpgradeModels);
      }
    }

    public void setNotchOffset(int offset){
        if(overlayController != null){
            overlayController.setWidth(offset);
        }
    }
    public void setCornerOffset(int offset){
        if(overlayController != null){
            overlayController.setHeight(offset);
        }
    }

    public void setCornerImage(int imageRes) {
        if(overlayController != null){
            overlayController.setSlot(imageRes);
        }
    }

    // Rebuilds the overlay from the stored configuration.
    public void resetCorners(int offset){
        // Does nothing when no corner overlay exists. Otherwise it hides the current overlay and
        // rebuilds it from the configuration stored in the AppPreferences singleton.
        if(overlayController != null){
            overlayController.hide();
            overlayController = null;
            OverlayState newConfig = AppPreferences.getInstance().createServiceConfig();
            setOverlayModel(newConfig);
        }

    }


    /**
     * Nulling the fields makes a second stop call do nothing and turns later setters into no-ops.
     */
    public void stop() {
        if(orientationController != null){
            orientationController.hide();
            orientationController=null;
        }
        if(overlayController != null){
            overlayController.hide();
            overlayController = null;
        }

    }
}
