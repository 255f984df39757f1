/*
 * Rotates a bitmap by an angle in degrees by applying a rotation matrix.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapExtKt {
    public static final Bitmap rotateBitmap(Bitmap receiver, float angle) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");

        int width = receiver.getWidth();
        int height = receiver.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The whole source area is transformed, so the result takes the rotated bounds: a 100 by
        // 50 bitmap turned 90 degrees comes back 50 by 100. Passing true filters the pixels for
        // smoother edges.
        Bitmap rotatedBitmap =
            Bitmap.createBitmap(receiver, 0, 0, width, height, matrix, true);
        Intrinsics.checkExpressionValueIsNotNull(rotatedBitmap, "Bitmap.createBitmap(this\u2026ostRotate(angle) }, true)");

        return rotatedBitmap;
    }
}
