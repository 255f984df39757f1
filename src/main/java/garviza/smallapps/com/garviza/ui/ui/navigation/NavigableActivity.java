/*
 * Routes the back press to the fragment in charge: the one named by the top back stack entry, else
 * the first NavigationFragment in the manager. It falls back to the default behavior when that
 * fragment is not a BackHandler. It also tracks in canCommit whether fragment transactions may
 * commit, and offers helpers to show and hide the keyboard.
 */
package garviza.smallapps.com.garviza.ui.ui.navigation;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import garviza.smallapps.com.garviza.ui.ui.fragment.BackHandler;
import garviza.smallapps.com.garviza.ui.ui.fragment.NavigableHost;
import garviza.smallapps.com.garviza.ui.ui.fragment.NavigationFragment;

import java.util.List;

public abstract class NavigableActivity extends AppCompatActivity implements NavigableHost {

    /**
     * False between onSaveInstanceState and the next onResumeFragments, the window in which
     * committing a transaction throws IllegalStateException.
     */
    private boolean canCommit;

    @Override
    protected void onResumeFragments() {
        canCommit = true;
        super.onResumeFragments();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        canCommit = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, android.os.PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        canCommit = true;
    }

    @Override
    public void onBackPressed() {
        Fragment topBackStackFragment = getTopBackStackFragment();
        if (topBackStackFragment == null) {
            topBackStackFragment = findNavigableFragment();
        }

        // A null fragment or one that is not a BackHandler falls through to the platform back
        // behavior.
        if (topBackStackFragment != null && topBackStackFragment instanceof BackHandler) {
            ((BackHandler) topBackStackFragment).handleBackPress();
        } else {
            superOnBackPressed();
        }
    }

    private Fragment getTopBackStackFragment() {
        FragmentManager fm = getSupportFragmentManager();
        String topFragmentTag;
        if (fm != null && fm.getBackStackEntryCount() != 0) {
            // Back stack entry names are used as fragment tags, so this only finds fragments added
            // with the same string for both.
            topFragmentTag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
            return topFragmentTag != null ? fm.findFragmentByTag(topFragmentTag) : null;
        } else {
            return null;
        }
    }

    private NavigationFragment findNavigableFragment() {

        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm != null ? fm.getFragments() : null;

        Fragment navigationFragment = null;
        if (fragments != null) {
            // The loop stops at the first match, so with several NavigationFragments the earliest
            // in getFragments order wins.
            for (Fragment fragment : fragments) {
                if (fragment instanceof NavigationFragment) {
                    navigationFragment = fragment;
                    break;
                }
            }
        }


        return navigationFragment instanceof NavigationFragment ? (NavigationFragment) navigationFragment : null;

    }


    public final void showKeyboard(View view) {


        Object inputService = this.getSystemService(INPUT_METHOD_SERVICE);
        // The instanceof check turns a missing or unexpected service into a silent no-op.
        InputMethodManager inputManager = (InputMethodManager) (inputService instanceof InputMethodManager ? inputService : null);
        if (inputManager != null) {
            inputManager.showSoftInput(view, 0);
        }

    };

    public final void hideKeyboard(View view) {

        Object inputService = this.getSystemService(INPUT_METHOD_SERVICE);

        InputMethodManager inputManager = (InputMethodManager) ((inputService instanceof InputMethodManager) ? inputService : null);

        if (inputManager != null) {
            // Uses the view's window token, so the view must be attached to a window for this to
            // take effect.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }

    }


    /**
     * Lets a fragment that handled back itself still trigger the default activity behavior,
     * bypassing this class's routing.
     */
    public final void superOnBackPressed() {
        super.onBackPressed();
    }
}
