/*
 * Holds one UiControllerInfo and tests each UiController against it through
 * ItemDetailRootViewController.matchesInfo, so a single info can filter a set of controllers.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

import jp.co.valvilio.android.item.factory.UiControllerInfo;

final class ItemDetailRootViewController$$Lambda$41 implements Predicate {
    private final UiControllerInfo info;

    private ItemDetailRootViewController$$Lambda$41(UiControllerInfo uiControllerInfo) {
        this.info = uiControllerInfo;
    }

    /**
     * A new instance is made for each info, because the captured info is part of the test.
     */
    public static Predicate create(UiControllerInfo uiControllerInfo) {
        return new ItemDetailRootViewController$$Lambda$41(uiControllerInfo);
    }

    @Override
    public boolean test(Object obj) {
        // The info is fixed at construction, so repeated tests all compare against the same info
        // object.
        return ItemDetailRootViewController.matchesInfo(this.info, (UiController) obj);
    }
}
