/*
 * Hosts a fragment's content in a bottom sheet above a shadow view that hides the sheet when
 * tapped. After the view is created, the behavior is built from the content container, set hidden,
 * and given a callback tied to the shadow. observeLayout sets the peek height from the content's
 * measured height and collapses the sheet unless the user hid it. A back press hides the sheet
 * first and only reaches NavigationFragment once it is hidden.
 */
package garviza.smallapps.com.garviza.ui.ui

import android.os.Build
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.developr.smallapps.iphonizerx.R
import garviza.smallapps.com.garviza.ui.utils.ViewBindingKt
import garviza.smallapps.com.garviza.ui.ui.fragment.NavigationFragment

open class BottomSheetFragment : NavigationFragment() {

    /**
     * These delegates resolve views from the inflated layout, so they are only usable once
     * onCreateView has run.
     */
    private val rootContainer: View by ViewBindingKt.fragmentViewById(this, R.id.vRoot)
    private val contentContainer: FrameLayout by ViewBindingKt.fragmentViewById(this, R.id.vContent)
    protected val vShadow: View by ViewBindingKt.fragmentViewById(this, R.id.vShadow)

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
        private set
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Set by hideSheet and never cleared here, so later layout passes stop collapsing the sheet.
     */
    private var hiddenByUser: Boolean = false

    /**
     * Stays true in this class; it gates hiding on a shadow tap.
     */
    private var cancelable: Boolean = true

    protected val bottomSheetContainer: View get() = contentContainer

    private val contentView: View get() = contentContainer

    /**
     * contentView, sheetView and bottomSheetContainer all resolve to the same vContent container.
     */
    private val sheetView: View? get() = contentView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bottom, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vShadow.setOnClickListener {
            if (cancelable) hideSheet()
        }
        bottomSheetBehavior = createBottomSheetBehavior()
        setupBottomSheet()
    }

    override fun onDestroyView() {
        // removeOnGlobalLayoutListener exists only from API 16, so on older versions the listener
        // is not removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) removeLayoutListener()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    protected open fun createBottomSheetBehavior(): BottomSheetBehavior<*> {
        return BottomSheetBehavior.from(bottomSheetContainer)
    }

    protected fun setupBottomSheet() {
        // The sheet starts hidden and is revealed only by collapseSheet.
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior?.setBottomSheetCallback(createBottomSheetCallback())
    }

    protected open fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return ShadowSheetCallback(this, vShadow)
    }

    protected fun collapseSheet() {
        // Posting defers the state change until after the current layout pass.
        rootContainer.post { bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED) }
    }

    protected fun addContent(mainView: View, content: View): View {
        // Looks up vContent inside the given mainView, not this fragment's view, and returns
        // mainView so it can be used as the inflated result.
        val vContent = mainView.findViewById<View>(R.id.vContent) as ViewGroup
        vContent.addView(content)
        return mainView
    }

    fun hideSheet() {
        // A non-hideable or missing behavior makes this a no-op. In that case a back press neither
        // hides the sheet nor delegates.
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.isHideable()) {
            hiddenByUser = true
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    override fun handleBackPress() {
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.getState() == BottomSheetBehavior.STATE_HIDDEN) super.handleBackPress()
        else hideSheet()
    }

    fun observeLayout(keepListening: Boolean) {
        // Dropping the previous listener keeps at most one registered. With keepListening false
        // the peek height is set once; with true it follows every layout.
        removeLayoutListener()
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                sheetView?.let {
                    bottomSheetBehavior?.setPeekHeight(it.measuredHeight)
                    if (!keepListening) removeLayoutListener()
                    if (!hiddenByUser) collapseSheet()
                }
            }

        }
        sheetView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun removeLayoutListener() {
        val container = sheetView
        val listener = layoutListener
        // Clearing the field makes repeated calls no-ops until observeLayout registers a new
        // listener.
        if (container != null && listener != null) {
            container.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            layoutListener = null
        }
    }

    companion object

}
