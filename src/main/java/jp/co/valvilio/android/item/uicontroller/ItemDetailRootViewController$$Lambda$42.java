/*
 * Captures one UiControllerInfo and tests each UiController against it through
 * ItemDetailRootViewController.matchesBackInfo, which gives a match rule separate from the one in
 * matchesInfo.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

import jp.co.valvilio.android.item.factory.UiControllerInfo;

final class ItemDetailRootViewController$$Lambda$42 implements Predicate {
    private final UiControllerInfo info;

    private ItemDetailRootViewController$$Lambda$42(UiControllerInfo uiControllerInfo) {
        this.info = uiControllerInfo;
    }

    /**
     * Each info gets its own predicate instance, because the info is stored in the instance.
     */
    public static Predicate create(UiControllerInfo uiControllerInfo) {
        return new ItemDetailRootViewController$$Lambda$42(uiControllerInfo);
    }

    @Override
    public boolean test(Object obj) {
        // The element is cast to UiController, so a different element type throws
        // ClassCastException.
        return ItemDetailRootViewController.matchesBackInfo(this.info, (UiController) obj);
    }
}
