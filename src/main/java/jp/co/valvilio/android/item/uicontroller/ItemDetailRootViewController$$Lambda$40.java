/*
 * Forwards NestedScrollView scroll changes to the static
 * ItemDetailRootViewController.onScrollChanged, adding a SnackbarMessenger captured at creation to
 * the scroll view and positions that the listener receives.
 */
package jp.co.valvilio.android.item.uicontroller;

import androidx.core.widget.NestedScrollView;

import jp.co.valvilio.android.common.message.SnackbarMessenger;

final class ItemDetailRootViewController$$Lambda$40 implements NestedScrollView.OnScrollChangeListener {
    private final SnackbarMessenger messenger;

    private ItemDetailRootViewController$$Lambda$40(SnackbarMessenger snackbarMessenger) {
        this.messenger = snackbarMessenger;
    }

    public static NestedScrollView.OnScrollChangeListener create(SnackbarMessenger snackbarMessenger) {
        return new ItemDetailRootViewController$$Lambda$40(snackbarMessenger);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // Arguments keep the listener's order: i and i2 are the new horizontal and vertical
        // scroll, and i3 and i4 are the previous horizontal and vertical scroll.
        ItemDetailRootViewController.onScrollChanged(this.messenger, nestedScrollView, i, i2, i3, i4);
    }
}
