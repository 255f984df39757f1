/*
 * Converts one value of type F into a value of type T.
 */
package garviza.smallapps.com.garviza.ui.b;

public interface Mapper<F, T> {
    T map(F f);
}
