/*
 * A no-op default for the schema click callback: it still rejects a null state through its
 * parameter check and returns Unit, so SchemaWidget can always invoke it.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SchemaWidgetDefaultOnClick extends Lambda implements Function1 {
    public static final SchemaWidgetDefaultOnClick INSTANCE = new SchemaWidgetDefaultOnClick();

    public final void doNothing(SchemaState schemaState) {
        Intrinsics.checkParameterIsNotNull(schemaState, "it");
    }

    @Override
    public Object invoke(Object obj) {
        doNothing((SchemaState) obj);
        return Unit.INSTANCE;
    }

    SchemaWidgetDefaultOnClick() {
        super(1);
    }
}
