/*
 * Swallows any Throwable, so an RxJava stream given this as its error callback ends silently when
 * it fails.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.upgradepicker;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer<T> implements Consumer<Throwable> {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Throwable error) {
    }
}
