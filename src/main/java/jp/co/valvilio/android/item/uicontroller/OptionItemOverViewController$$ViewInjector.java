/*
 * Binds the controller's view fields to views found by resource ID inside a source object, and
 * clears them again. inject looks up fourteen IDs with findRequiredView and casts each result to
 * the declared type of the matching field. reset sets the same fourteen fields to null. The
 * description passed with each lookup names the target field, so a missing view can be reported
 * against that field.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.AdjustableIconView;
import jp.co.valvilio.android.common.view.AutoResizeTextView;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

/**
 * A class for internal use by ButterKnife.  Code in this class injects the fields tagged with
 * ButterKnife annotations.
 */
public class OptionItemOverViewController$$ViewInjector {
/**
 * source is the object the Finder searches, such as a view or an activity. findRequiredView throws
 * instead of returning null when an ID is absent, so after inject returns every field listed here
 * is non-null.
 */
public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.item.uicontroller.OptionItemOverViewController target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemImage, "field 'mItemImage'");
    // Each cast must match the widget class declared in the layout; a different widget type under
    // the same ID raises a ClassCastException at this point.
    target.mItemImage = (ExtendedNetworkImageView) view;
    view = finder.findRequiredView(source, R.id.super_sale_image, "field 'mSuperSaleIconView'");
    target.mSuperSaleIconView = (AdjustableIconView) view;
    view = finder.findRequiredView(source, R.id.item_price, "field 'mItemPrice'");
    target.mItemPrice = (AutoResizeTextView) view;
    view = finder.findRequiredView(source, R.id.super_deal_desc, "field 'mSuperDealView'");
    target.mSuperDealView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tax, "field 'mTaxView'");
    target.mTaxView = (TextView) view;
    view = finder.findRequiredView(source, R.id.postage_flag, "field 'mPostageView'");
    target.mPostageView = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_stock, "field 'mItemStockView'");
    target.mItemStockView = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_detail_rating_bar, "field 'mReviewRating'");
    target.mReviewRating = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.point_info_view, "field 'mPointInfoView'");
    target.mPointInfoView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_point_view, "field 'mItemPointView'");
    target.mItemPointView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.point_rate_text, "field 'mPointRateTextView'");
    target.mPointRateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.point_info_text, "field 'mPointInfoTextView'");
    target.mPointInfoTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.shop_point_info_text, "field 'mShopPointInfoText'");
    target.mShopPointInfoText = (TextView) view;
    view = finder.findRequiredView(source, R.id.point_period_end_text, "field 'mPointTermEndTextView'");
    target.mPointTermEndTextView = (TextView) view;
}

/**
 * Clears every field that inject sets, so the controller no longer refers to the views once they
 * are dropped.
 */
public static void reset(jp.co.valvilio.android.item.uicontroller.OptionItemOverViewController target) {
    target.mItemImage = null;
    target.mSuperSaleIconView = null;
    target.mItemPrice = null;
    target.mSuperDealView = null;
    target.mTaxView = null;
    target.mPostageView = null;
    target.mItemStockView = null;
    target.mReviewRating = null;
    target.mPointInfoView = null;
    target.mItemPointView = null;
    target.mPointRateTextView = null;
    target.mPointInfoTextView = null;
    target.mShopPointInfoText = null;
    target.mPointTermEndTextView = null;
}
}
