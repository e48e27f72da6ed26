/*
 * Turns layout changes of a view into calls to FloatingInitializer.attachFloatingView on one bound
 * initializer, forwarding the view and all eight bounds unchanged.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;

final class ItemDetailRootViewController$FloatingInitializer$$Lambda$2 implements View.OnLayoutChangeListener {
    private final ItemDetailRootViewController.FloatingInitializer initializer;

    private ItemDetailRootViewController$FloatingInitializer$$Lambda$2(ItemDetailRootViewController.FloatingInitializer floatingInitializer) {
        this.initializer = floatingInitializer;
    }

    /**
     * A new listener is created for each initializer, since the instance keeps that initializer
     * reference.
     */
    public static View.OnLayoutChangeListener create(ItemDetailRootViewController.FloatingInitializer floatingInitializer) {
        return new ItemDetailRootViewController$FloatingInitializer$$Lambda$2(floatingInitializer);
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Bounds keep the listener's order: i through i4 are the new left, top, right and bottom,
        // and i5 through i8 are the old left, top, right and bottom.
        this.initializer.attachFloatingView(view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}
