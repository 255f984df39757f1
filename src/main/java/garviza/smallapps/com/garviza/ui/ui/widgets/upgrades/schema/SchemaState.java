package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema;

/**
 * Mutable on/off flag for each of four corners.
 */
public final class SchemaState {
    private boolean leftBottom;
    private boolean leftTop;
    private boolean rightBottom;
    private boolean rightTop;

    /**
     * Argument order is left-top, right-top, left-bottom, right-bottom, which differs from the
     * field order above.
     */
    public SchemaState(boolean z, boolean z2, boolean z3, boolean z4) {
        this.leftTop = z;
        this.rightTop = z2;
        this.leftBottom = z3;
        this.rightBottom = z4;
    }

    public final void setLeftTop(boolean z) {
        this.leftTop = z;
    }

    public final boolean isLeftTop() {
        return this.leftTop;
    }

    public final void setRightTop(boolean z) {
        this.rightTop = z;
    }

    public final boolean isRightTop() {
        return this.rightTop;
    }

    public final void setLeftBottom(boolean z) {
        this.leftBottom = z;
    }

    public final boolean isLeftBottom() {
        return this.leftBottom;
    }

    public final void setRightBottom(boolean z) {
        this.rightBottom = z;
    }

    public final boolean isRightBottom() {
        return this.rightBottom;
    }

    /**
     * False only when all four corners are off, as in the all-false default.
     */
    public final boolean hasSelection() {
        return this.leftTop || this.rightTop || this.leftBottom || this.rightBottom;
    }
}
