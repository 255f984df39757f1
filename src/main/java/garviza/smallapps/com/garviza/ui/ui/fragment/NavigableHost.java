/*
 * Marker interface with no methods, implemented by NavigableActivity.
 */
package garviza.smallapps.com.garviza.ui.ui.fragment;

public interface NavigableHost {
}
