/*
 * ButterKnife view binder for ItemTopController. inject looks up ten views by resource id inside
 * source through the finder, casts each one to its field type and stores it on the target. The
 * quoted field name is what the finder reports when a required view is absent. reset sets the same
 * ten fields back to null, so the controller no longer holds those views.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.PageIndicator;

public class ItemTopController$$ViewInjector {

    /**
     * Every lookup is required, so a layout that lacks any of these ids fails here instead of
     * leaving a null field behind.
     */
    public static void inject(ButterKnife.Finder finder, final ItemTopController target, Object source) {

        target.mContainer = (ViewGroup) finder.findRequiredView(source, R.id.item_top_container, "field 'mContainer'");
        target.mGallery = (ViewGroup) finder.findRequiredView(source, R.id.item_top_gallery, "field 'mGallery'");
        target.mSoldOutText = (TextView) finder.findRequiredView(source, R.id.sold_out_text, "field 'mSoldOutText'");
        target.mPageIndicatorContainer = finder.findRequiredView(
                source, R.id.page_indicator_container, "field 'mPageIndicatorContainer'");
        target.mPageIndicator = (PageIndicator) finder.findRequiredView(source, R.id.page_indicator, "field 'mPageIndicator'");
        target.mItemTitle = (TextView) finder.findRequiredView(source, R.id.item_title, "field 'mItemTitle'");
        target.mItemTitleBottomMargin = finder.findRequiredView(
                source, R.id.item_title_bottom_margin, "field 'mItemTitleBottomMargin'");
        target.mPurchaseOptionContainer = finder.findRequiredView(
                source, R.id.purchase_option_container, "field 'mPurchaseOptionContainer'");
        target.mAsuraku = (ImageView) finder.findRequiredView(source, R.id.asuraku_image, "field 'mAsuraku'");
        target.mCreditCard = (ImageView) finder.findRequiredView(source, R.id.credit_card_image, "field 'mCreditCard'");

    }

    public static void reset(ItemTopController target) {

        target.mContainer = null;
        target.mGallery = null;
        target.mSoldOutText = null;
        target.mPageIndicatorContainer = null;
        target.mPageIndicator = null;
        target.mItemTitle = null;
        target.mItemTitleBottomMargin = null;
        target.mPurchaseOptionContainer = null;
        target.mAsuraku = null;
        target.mCreditCard = null;

    }

}
