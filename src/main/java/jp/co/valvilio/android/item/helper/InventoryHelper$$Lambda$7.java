/*
 * Adapts InventoryHelper to a Function. Each apply call casts its argument to an Integer vertical
 * choice id. It returns the helper's row model for that id against the currently selected
 * horizontal id.
 */
package jp.co.valvilio.android.item.helper;

import java8.util.function.Function;

final class InventoryHelper$$Lambda$7 implements Function {
    private final InventoryHelper helper;

    private InventoryHelper$$Lambda$7(InventoryHelper helper) {
        this.helper = helper;
    }

    public static Function create(InventoryHelper helper) {
        return new InventoryHelper$$Lambda$7(helper);
    }

    @Override
    public Object apply(Object obj) {
        return this.helper.verticalRowForSelectedHorizontal((Integer) obj);
    }
}
