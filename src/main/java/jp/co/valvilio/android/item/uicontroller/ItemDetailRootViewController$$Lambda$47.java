/*
 * Shares one stateless Predicate that keeps a UiController when
 * ItemDetailRootViewController.canHandleActivityResult returns true for it.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

final class ItemDetailRootViewController$$Lambda$47 implements Predicate {
    private static final ItemDetailRootViewController$$Lambda$47 instance = new ItemDetailRootViewController$$Lambda$47();

    private ItemDetailRootViewController$$Lambda$47() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        // Every tested element must be a UiController for this cast to succeed.
        return ItemDetailRootViewController.canHandleActivityResult((UiController) obj);
    }
}
