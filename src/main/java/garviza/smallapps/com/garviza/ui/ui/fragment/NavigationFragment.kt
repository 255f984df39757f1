/*
 * A base fragment that removes itself from its fragment manager, forwards back presses to its
 * activity, shows a generic error toast and caches view lookups. Cached views are dropped in
 * onDestroyView, so a recreated view is looked up again, and showUpgrade just reuses the
 * back-press path.
 */
package garviza.smallapps.com.garviza.ui.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.view.View
import android.widget.Toast
import garviza.smallapps.com.garviza.ui.utils.ToastKt
import garviza.smallapps.com.garviza.ui.ui.mvp.UpgradeView
import garviza.smallapps.com.garviza.ui.ui.navigation.NavigableActivity

open class NavigationFragment : Fragment(), BackHandler, NavigableHost, UpgradeView {
    private var viewCache: HashMap<Int, View?>? = null

    private var navigableHost: NavigableHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity does not implement NavigableHost.
        navigableHost = activity as NavigableHost
    }

    fun showFragment() {
        val fm = fragmentManager ?: return
        // Committing after the state is saved would throw IllegalStateException, so the removal is
        // skipped instead.
        if (!isAdded || fm.isStateSaved) {
            return
        }
        fm.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .remove(this)
            .commit()
    }

    override fun handleBackPress() {
        activity?.let {
            if (it is NavigableActivity) it.superOnBackPressed()
            else it.onBackPressed()
        }
    }

    open fun showErrorMessage() {
        ToastKt.showToast(context, "Something went wrong", Toast.LENGTH_SHORT)
    }

    override fun showUpgrade() = handleBackPress()

    open fun clearViewCache() {
        viewCache?.clear()
    }

    // Looks up a view by id once and caches it until the view is destroyed
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        // A stored null counts as a miss, so an id that is not found is searched again on every
        // call.
        if (cachedView == null) {
            // With no view yet or after its destruction, this returns null and caches nothing.
            val rootView = view ?: return null
            cachedView = rootView.findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps views from a destroyed hierarchy from being returned after the view
        // is recreated.
        clearViewCache()
    }
}
