/*
 * Supplies one shared, stateless Predicate that passes a UiController when
 * ItemDetailRootViewController.isNonNull accepts it; create() returns that same instance every
 * time.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

final class ItemDetailRootViewController$$Lambda$39 implements Predicate {
    private static final ItemDetailRootViewController$$Lambda$39 instance = new ItemDetailRootViewController$$Lambda$39();

    private ItemDetailRootViewController$$Lambda$39() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        // Each tested element must be a UiController, because any other type fails this cast with
        // a ClassCastException.
        return ItemDetailRootViewController.isNonNull((UiController) obj);
    }
}
