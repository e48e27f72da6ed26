/*
 * Wires ItemDetailRootViewController's view fields from a layout source with ButterKnife's Finder,
 * and inject and reset run as a pair. inject first lets the parent RootViewController injector
 * bind its own fields, then looks up each required view by resource id, casts it where the field
 * has a narrower type, and registers the add-to-cart click handler. reset calls the parent reset
 * and then sets each field assigned here back to null, so the target no longer holds these views.
 */
package jp.co.valvilio.android.item.uicontroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.DrawableLeftCenteredTextView;

public class ItemDetailRootViewController$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ItemDetailRootViewController target, Object source) {
        // The parent binding runs before this class's fields, so inherited view fields are set
        // before the specific ones.
        RootViewController$$ViewInjector.inject(finder, target, source);
        // findRequiredView expects the id to exist in source, and the quoted text names the field
        // for the error raised when the lookup fails.
        target.mBaseCoodinatorView = (CoordinatorLayout) finder.findRequiredView(source, R.id.base_layout_with_floating_footer, "field 'mBaseCoodinatorView'");
        target.mScrollView = (NestedScrollView) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mProgressView = finder.findRequiredView(source, R.id.ptr_progress, "field 'mProgressView'");
        target.mFooterParent = (LinearLayout) finder.findRequiredView(source, R.id.footer_parent, "field 'mFooterParent'");
        target.mFloatingFooter = finder.findRequiredView(source, R.id.floating_footer, "field 'mFloatingFooter'");
        target.mSnackBarParent = finder.findRequiredView(source, R.id.snack_bar_parent, "field 'mSnackBarParent'");
        target.mFooterButtonRoot = (FrameLayout) finder.findRequiredView(source, R.id.footer_button_root, "field 'mFooterButtonRoot'");
        target.mItemPriceView = (TextView) finder.findRequiredView(source, R.id.item_price, "field 'mItemPriceView'");
        target.mPostageView = (TextView) finder.findRequiredView(source, R.id.postage_flag, "field 'mPostageView'");
        target.mFreeShippingView = finder.findRequiredView(source, R.id.free_shipping_sign, "field 'mFreeShippingView'");
        // The add-to-cart view is looked up only once and used both for the field and for the
        // click listener, which is why its description names the field and the method together.
        View view = finder.findRequiredView(source, R.id.add_to_cart_button, "field 'mAddToCartBtn' and method 'onAddToCartClicked'");
        target.mAddToCartBtn = (DrawableLeftCenteredTextView) view;
        // The anonymous listener captures the final target, so each click calls onAddToCartClicked
        // on that controller no matter which view is passed in.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onAddToCartClicked();
            }
        });
    }

    public static void reset(ItemDetailRootViewController target) {
        // Parent fields are cleared first, the same order used in inject.
        RootViewController$$ViewInjector.reset(target);
        target.mBaseCoodinatorView = null;
        target.mScrollView = null;
        target.mProgressView = null;
        target.mFooterParent = null;
        target.mFloatingFooter = null;
        target.mSnackBarParent = null;
        target.mFooterButtonRoot = null;
        target.mItemPriceView = null;
        target.mPostageView = null;
        target.mFreeShippingView = null;
        target.mAddToCartBtn = null;
    }
}
