/*
 * Shares one stateless Predicate that keeps a UiController when
 * ItemDetailRootViewController.isActivityResultListener returns true for it.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

final class ItemDetailRootViewController$$Lambda$49 implements Predicate {
    private static final ItemDetailRootViewController$$Lambda$49 instance = new ItemDetailRootViewController$$Lambda$49();

    private ItemDetailRootViewController$$Lambda$49() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        // Every tested element must be a UiController for this cast to succeed.
        return ItemDetailRootViewController.isActivityResultListener((UiController) obj);
    }
}
