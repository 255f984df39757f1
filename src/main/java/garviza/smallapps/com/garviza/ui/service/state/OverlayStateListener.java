package garviza.smallapps.com.garviza.ui.service.state;

import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

/**
 * The corner overlay as ServiceManager drives it.
 */
public interface OverlayStateListener {
    void setState(OverlayState state);

    void setSchema(SchemaState schema);

    /**
     * Shows the drawable res in every corner, or nothing for -1.
     */
    void setSlot(int slot);

    /**
     * Offset of the top corners in pixels.
     */
    void setWidth(int width);

    /**
     * How far the bottom corners move down into the navigation bar, in pixels.
     */
    void setHeight(int height);

    void hide();
}
