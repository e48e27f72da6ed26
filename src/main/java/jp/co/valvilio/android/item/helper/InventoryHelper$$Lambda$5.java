/*
 * Adapts InventoryHelper to a Function. Each apply call casts its argument to an Integer
 * horizontal choice id. It returns the helper's row model for that id against the currently
 * selected vertical id.
 */
package jp.co.valvilio.android.item.helper;

import java8.util.function.Function;

final class InventoryHelper$$Lambda$5 implements Function {
    private final InventoryHelper helper;

    private InventoryHelper$$Lambda$5(InventoryHelper helper) {
        this.helper = helper;
    }

    public static Function create(InventoryHelper helper) {
        return new InventoryHelper$$Lambda$5(helper);
    }

    @Override
    public Object apply(Object obj) {
        return this.helper.horizontalRowForSelectedVertical((Integer) obj);
    }
}
