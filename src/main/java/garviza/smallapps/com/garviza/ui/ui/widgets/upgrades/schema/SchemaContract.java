/*
 * Pairs the corner-schema view, which displays a SchemaState, with its presenter, which saves one;
 * SchemaWidget and SchemaPresenter implement the two sides.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema;

import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;

public interface SchemaContract {
    public interface SchemaView extends MvpView {
        void showModel(SchemaState schemaState);
    }

    public interface Presenter extends MvpPresenter<SchemaView> {
        void saveModel(SchemaState schemaState);
    }
}
