/*
 * Shows up to four corner images as separate window overlays, one per screen corner, driven by
 * OverlayState updates. setState first applies the shared drawable through setSlot, then setSchema
 * decides which corners are attached and builds their layout params from AppPreferences and the
 * current rotation. setWidth and setHeight only relayout corners that are already attached
 * (non-null windowToken), so setSchema must have added them first. All four views show the same
 * drawable instance, and their rotations are fixed when the controller is constructed.
 */
package garviza.smallapps.com.garviza.ui.service.display

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import com.developr.smallapps.iphonizerx.R
import garviza.smallapps.com.garviza.ui.utils.Orientation
import garviza.smallapps.com.garviza.ui.utils.ScreenUtils
import garviza.smallapps.com.garviza.ui.utils.ToastKt
import garviza.smallapps.com.garviza.ui.service.state.OverlayState
import garviza.smallapps.com.garviza.ui.service.state.OverlayStateListener
import garviza.smallapps.com.garviza.ui.service.state.params.LayoutParamsProvider
import garviza.smallapps.com.garviza.ui.settings.AppPreferences
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState

class CornerOverlayController @JvmOverloads constructor(

        private val context: Context,

        private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager,

        private val orientation: Orientation = ScreenUtils.getDeviceRotation(context),

        private val upgradesParamsFactory: LayoutParamsProvider = LayoutParamsProvider(),

        private val topLeftView: ImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            /**
             * Each view is rotated so one drawable faces its own corner. In portrait, top-left is
             * 0°, top-right 90°, bottom-right 180° and bottom-left 270°, and each landscape
             * direction turns all four by 90° one way or the other. Any other orientation keeps
             * rotation 0, and a later device rotation does not re-rotate these views.
             */
            when (orientation) {
                Orientation.PORTRAIT_NORMAL -> rotation = 0f
                Orientation.LANDSCAPE_LEFT -> rotation = 270f
                Orientation.LANDSCAPE_RIGHT -> rotation = 90f
                else -> {}
            }
        },
        private val topRightView: ImageView = ImageView(context).apply {
            when (orientation) {
                Orientation.PORTRAIT_NORMAL -> rotation = 90f
                Orientation.LANDSCAPE_LEFT -> rotation = 0f
                Orientation.LANDSCAPE_RIGHT -> rotation = 180f
                else -> {}
            }
            scaleType = ImageView.ScaleType.FIT_XY
        },
        private val bottomLeftView: ImageView = ImageView(context).apply {
            when (orientation) {
                Orientation.PORTRAIT_NORMAL -> rotation = 270f
                Orientation.LANDSCAPE_LEFT -> rotation = 180f
                Orientation.LANDSCAPE_RIGHT -> rotation = 0f
                else -> {}
            }
            scaleType = ImageView.ScaleType.FIT_XY
        },
        private val bottomRightView: ImageView = ImageView(context).apply {
            when (orientation) {
                Orientation.PORTRAIT_NORMAL -> rotation = 180f
                Orientation.LANDSCAPE_LEFT -> rotation = 90f
                Orientation.LANDSCAPE_RIGHT -> rotation = 270f
                else -> {}
            }
            scaleType = ImageView.ScaleType.FIT_XY
        }
) : OverlayStateListener {

    // A null state is ignored; the drawable is set before the schema so views already have content
    // when they are added.
    override fun setState(state: OverlayState?) {
        state?.let {
            setSlot(it.currentUpgrade.primaryValue)
            setSchema(state.schema)
        }
    }

    // Corner indices for createParams: 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right.
    override fun setSchema(scheme: SchemaState) {

        // Shadows the constructor property: layout params use the rotation read now, while
        // getCornerSize still checks the orientation captured at construction.
        val orientation: Orientation = ScreenUtils.getDeviceRotation(context)
        // No selected corner means all four are removed.
        if (!scheme.hasSelection()) hide()
        else {
            // Top corners get a horizontal size only when the selected shape has a notch;
            // otherwise they are laid out with size 0.
            val cornerSize = if (isNotchEnabled()) getCornerSize(AppPreferences.getInstance().height) else 0
            val cornerHeight = getScaledSize(AppPreferences.getInstance().upgradeHeight)
            val inset = AppPreferences.getInstance().navBarSize

            if (scheme.isLeftTop)
                addCorner(topLeftView, upgradesParamsFactory.createParams(1,
                        cornerSize, cornerHeight, orientation))
            else removeCorner(topLeftView)

            if (scheme.isRightTop)
                addCorner(topRightView, upgradesParamsFactory.createParams(2,
                        cornerSize, cornerHeight, orientation))
            else removeCorner(topRightView)

            // Bottom corners get the negated nav bar size as offset in portrait (inset 48 gives
            // -48) and 0 in landscape.
            if (scheme.isLeftBottom)
                addCorner(bottomLeftView, upgradesParamsFactory.createParams(3,
                        getOffset(orientation, inset), cornerHeight, orientation))
            else removeCorner(bottomLeftView)

            if (scheme.isRightBottom)
                addCorner(bottomRightView, upgradesParamsFactory.createParams(4,
                        getOffset(orientation, inset), cornerHeight, orientation))
            else removeCorner(bottomRightView)

        }
    }

    override fun setSlot(slot: Int) {
        // A slot is a drawable resource id, with -1 meaning a transparent corner.
        val cornerDrawable = if (slot == -1) ColorDrawable(Color.TRANSPARENT)
        else android.support.v4.content.ContextCompat.getDrawable(context, slot)

        topLeftView.setImageDrawable(cornerDrawable)
        topRightView.setImageDrawable(cornerDrawable)
        bottomLeftView.setImageDrawable(cornerDrawable)
        bottomRightView.setImageDrawable(cornerDrawable)
    }


    // The width is used unscaled, unlike setSchema, and only the top corners are touched.
    override fun setWidth(width: Int) {
        val orientation: Orientation = ScreenUtils.getDeviceRotation(context)
        val height = getScaledSize(AppPreferences.getInstance().upgradeHeight)
        val cornerSize = if (isNotchEnabled()) width else 0

        if (topLeftView.windowToken != null)
            windowManager.updateViewLayout(topLeftView, upgradesParamsFactory.createParams(
                    1, cornerSize, height, orientation
            ))
        if (topRightView.windowToken != null)
            windowManager.updateViewLayout(topRightView, upgradesParamsFactory.createParams(
                    2, cornerSize, height, orientation
            ))

    }

    // The height is negated into an offset, matching the sign getOffset uses in portrait, and only
    // the bottom corners are touched.
    override fun setHeight(height: Int) {
        val orientation: Orientation = ScreenUtils.getDeviceRotation(context)
        val cornerHeight = getScaledSize(AppPreferences.getInstance().upgradeHeight)

        if (bottomLeftView.windowToken != null)
            windowManager.updateViewLayout(bottomLeftView, upgradesParamsFactory.createParams(
                    3, -height, cornerHeight, orientation
            ))
        if (bottomRightView.windowToken != null)
            windowManager.updateViewLayout(bottomRightView, upgradesParamsFactory.createParams(
                    4, -height, cornerHeight, orientation
            ))
    }


    override fun hide() {
        removeCorner(topLeftView)
        removeCorner(topRightView)
        removeCorner(bottomLeftView)
        removeCorner(bottomRightView)
    }


    // Removal requires isShown, so the view must be attached and visible; addCorner instead checks
    // windowToken.
    private fun removeCorner(view: ImageView) = if (view.isShown) windowManager.removeView(view) else Unit

    private fun addCorner(view: ImageView, params: WindowManager.LayoutParams) {
        // Skipping attached views lets repeated setSchema calls run without adding a view twice.
        // If the window token is rejected, a toast is shown and the view stays detached.
        if (view.windowToken == null) {
            try {
                windowManager.addView(view, params)
            } catch (ex: WindowManager.BadTokenException) {
                ToastKt.showToast(context, context.getString(R.string.error_unexpected), Toast.LENGTH_SHORT)
            }
        }

    }

    // Returns 0 off portrait only when the hide-on-landscape preference is set.
    private fun getCornerSize(size: Int): Int = if (orientation != Orientation.PORTRAIT_NORMAL && AppPreferences.getInstance().isHideOnLandscapeMode) 0
    else getScaledSize(size)


    // Converts 48dp to pixels with +0.5 rounding, scales by 1.5, then by size as a percentage:
    // density 2 and size 100 give 96.5 × 1.5 = 144.75 → 144, and size 50 gives 72.
    private fun getScaledSize(size: Int): Int = ((48 * context.resources.displayMetrics.density + 0.5f) * 1.5f * (size / 100f)).toInt()

    private fun isNotchEnabled(): Boolean = AppPreferences.getInstance().selectedShape.hasNotch()

    private fun getOffset(deviceOrientation: Orientation, inset: Int) = if (deviceOrientation == Orientation.PORTRAIT_NORMAL) -inset else 0
}
