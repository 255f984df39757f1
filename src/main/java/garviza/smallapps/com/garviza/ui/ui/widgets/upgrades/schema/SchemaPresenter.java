/*
 * Moves the corner schema between app data and the view: start pushes the stored upgrades state
 * into the view, and saveModel writes a given state back.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema;

import kotlin.jvm.internal.Intrinsics;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;

public final class SchemaPresenter extends BasePresenter<SchemaContract.SchemaView> implements SchemaContract.Presenter {
    public SchemaPresenter(SchemaContract.SchemaView schemaView) {
        super(schemaView);
    }

    @Override
    public void start() {
        SchemaContract.SchemaView schemaView = getView();
        SchemaState schema = getAppData().getUpgrades();
        // A null stored schema fails here, before showModel can receive it.
        Intrinsics.checkExpressionValueIsNotNull(schema, "dataManager.schema");
        schemaView.showModel(schema);
    }

    @Override
    public void saveModel(SchemaState schemaState) {
        Intrinsics.checkParameterIsNotNull(schemaState, "model");
        getAppData().setUpgrades(schemaState);
    }
}
