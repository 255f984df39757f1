/*
 * Lists four screen orientations, each carrying a rotation number that toString maps to a
 * lowercase label.
 */
package garviza.smallapps.com.garviza.ui.utils;

public enum Orientation {
    PORTRAIT_NORMAL(0),
    PORTRAIT_UPSIDE_DOWN( 2),
    LANDSCAPE_LEFT(3),
    LANDSCAPE_RIGHT(1);

    private int rotation;

    Orientation(int rotation){
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        String name;
        // Example: LANDSCAPE_RIGHT holds 1 and prints rotated_right. The default branch shares the
        // normal label, but no constant reaches it.
        switch(this.rotation) {
            case 0:
            default:
                name = "normal";
                break;
            case 1:
                name = "rotated_right";
                break;
            case 2:
                name = "upside_down";
                break;
            case 3:
                name = "rotated_left";
        }

        return name;
    }
}
