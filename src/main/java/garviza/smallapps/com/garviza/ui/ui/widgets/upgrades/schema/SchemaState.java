/*
 * A mutable holder for four independent corner flags; SchemaWidget changes them one at a time and
 * reads them all when a saved state is shown.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema;

public final class SchemaState {
    private boolean leftBottom;
    private boolean leftTop;
    private boolean rightBottom;
    private boolean rightTop;

    /**
     * The arguments run leftTop, rightTop, leftBottom, rightBottom, which is not the field order
     * above. For example, new SchemaState(false, true, false, false) selects only the right-top
     * corner.
     */
    public SchemaState(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    public final void setLeftTop(boolean leftTop) {
        this.leftTop = leftTop;
    }

    public final boolean isLeftTop() {
        return this.leftTop;
    }

    public final void setRightTop(boolean rightTop) {
        this.rightTop = rightTop;
    }

    public final boolean isRightTop() {
        return this.rightTop;
    }

    public final void setLeftBottom(boolean leftBottom) {
        this.leftBottom = leftBottom;
    }

    public final boolean isLeftBottom() {
        return this.leftBottom;
    }

    public final void setRightBottom(boolean rightBottom) {
        this.rightBottom = rightBottom;
    }

    public final boolean isRightBottom() {
        return this.rightBottom;
    }

    /**
     * True when at least one corner is set; for the all-false state that SchemaWidget starts with,
     * it returns false.
     */
    public final boolean hasSelection() {
        return this.leftTop || this.rightTop || this.leftBottom || this.rightBottom;
    }
}
