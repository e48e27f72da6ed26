/*
 * Exposes FloatingInitializer.showFooter as a Runnable, bound to one FloatingInitializer, so the
 * footer can be shown from code that accepts only a Runnable.
 */
package jp.co.valvilio.android.item.uicontroller;

final class ItemDetailRootViewController$FloatingInitializer$$Lambda$1 implements Runnable {
    private final ItemDetailRootViewController.FloatingInitializer initializer;

    private ItemDetailRootViewController$FloatingInitializer$$Lambda$1(ItemDetailRootViewController.FloatingInitializer floatingInitializer) {
        this.initializer = floatingInitializer;
    }

    public static Runnable create(ItemDetailRootViewController.FloatingInitializer floatingInitializer) {
        return new ItemDetailRootViewController$FloatingInitializer$$Lambda$1(floatingInitializer);
    }

    @Override
    public void run() {
        // The bound initializer is fixed at creation, so every run shows the footer through that
        // same initializer.
        this.initializer.showFooter();
    }
}
