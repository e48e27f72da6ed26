package jp.co.valvilio.android.item.helper;

import java8.util.function.Function;

/**
 * Maps each vertical id to its row against the selected horizontal id.
 */
final class InventoryHelper$$Lambda$7 implements Function {
    private InventoryHelper helper;

    @Override
    public Object apply(Object obj) {
        return this.helper.verticalRowForSelectedHorizontal((Integer) obj);
    }
}
