/*
 * Defers a call to the static ItemDetailRootViewController.attachControllerView, with one
 * controller and one list captured at creation, until run() executes.
 */
package jp.co.valvilio.android.item.uicontroller;

import java.util.List;

final class ItemDetailRootViewController$$Lambda$9 implements Runnable {
    private final ItemDetailRootViewController controller;
    private final List list;

    private ItemDetailRootViewController$$Lambda$9(ItemDetailRootViewController itemDetailRootViewController, List list) {
        this.controller = itemDetailRootViewController;
        // Only the list reference is stored, so any changes made to that list between create and
        // run are seen when run executes.
        this.list = list;
    }

    public static Runnable create(ItemDetailRootViewController itemDetailRootViewController, List list) {
        return new ItemDetailRootViewController$$Lambda$9(itemDetailRootViewController, list);
    }

    @Override
    public void run() {
        // Each run uses the same controller and list, so running the task more than once repeats
        // the attach with identical arguments.
        ItemDetailRootViewController.attachControllerView(this.controller, this.list);
    }
}
