/*
 * Binds every view field of a search-result list row holder to its view in the row, and can later
 * clear them all. inject looks up each view by id through the ButterKnife finder, casts it to the
 * field's type and stores it on the holder; reset sets the same fields back to null. The ids and
 * field names here must match the @InjectView annotations on ListItemHolder.
 * ListItemHolder.bindViews reaches this class through ButterKnife.inject.
 */
package jp.co.valvilio.android.search;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.android.common.view.SaleEventChipLayout;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;
import jp.co.valvilio.sdtd.user.R;

/**
 * Holds only static methods, one for each direction: inject fills the holder's fields and reset
 * clears them.
 */
public class SearchResultItemListRecyclerAdapter$ListItemHolder$$ViewInjector {
    /**
     * findRequiredView throws if an id is not in source's hierarchy, and the quoted text names the
     * missing field in the error. Views inside the ViewStubs that the holder constructor inflates
     * can only be found once those stubs are inflated, so this must run after that constructor has
     * finished.
     */
    public static void inject(ButterKnife.Finder finder, SearchResultItemListRecyclerAdapter.ListItemHolder target, Object source) {
        // This id comes from a different R class than every other lookup below, matching the
        // annotation on mContainer; changing one without the other makes the lookup fail.
        target.mContainer = (ConstraintLayout)finder.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mItemImage = (NetworkImageView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.itemImage, "field 'mItemImage'");
        target.mSoldOut = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.soldOut, "field 'mSoldOut'");
        // The cast must match the declared field type, or a ClassCastException is raised while the
        // row is being set up.
        target.mSuperSaleGakuwariPremium = (SaleEventChipLayout)finder.findRequiredView(source, jp.co.valvilio.android.R.id.ichiba_item_list_gakuwari_premium_container, "field 'mSuperSaleGakuwariPremium'");
        target.mThankYouShopLabel = (ThankYouShopLabel)finder.findRequiredView(source, jp.co.valvilio.android.R.id.thank_you_shop_label, "field 'mThankYouShopLabel'");
        target.mAsurakuLabel = (ConstraintLayout)finder.findRequiredView(source, jp.co.valvilio.android.R.id.asuraku_label, "field 'mAsurakuLabel'");
        target.mShopIcon = (ImageView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.shopIcon, "field 'mShopIcon'");
        target.mShopName = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.shopName, "field 'mShopName'");
        target.mItemDesc = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.itemDesc, "field 'mItemDesc'");
        target.mItemPrice = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.itemPrice, "field 'mItemPrice'");
        target.mYenSign = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.yenSign, "field 'mYenSign'");
        target.mPostageFlag = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.postageFlag, "field 'mPostageFlag'");
        target.mFreeShipping = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.freeShipping, "field 'mFreeShipping'");
        target.mPointRateContainer = (ViewGroup)finder.findRequiredView(source, jp.co.valvilio.android.R.id.pointRateContainer, "field 'mPointRateContainer'");
        target.mPointRate = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.pointRate, "field 'mPointRate'");
        target.mReviewCount = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.reviewCount, "field 'mReviewCount'");
        target.mReviewAverage = (RatingBar)finder.findRequiredView(source, jp.co.valvilio.android.R.id.reviewAverage, "field 'mReviewAverage'");
        target.mBtnLowestPriceShop = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.lowest_price_shop_button, "field 'mBtnLowestPriceShop'");
        target.mDeliverySentence = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.asuraku_delivery_sentence, "field 'mDeliverySentence'");
        // The field name and the view id differ; bindRowContent attaches the popup menu's click
        // handler to whatever view this id resolves to.
        target.mOverflowMenu = (ImageView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.button_rakutencard_icon, "field 'mOverflowMenu'");
        target.mRanking = (ConstraintLayout)finder.findRequiredView(source, jp.co.valvilio.android.R.id.ichiba_item_ranking, "field 'mRanking'");
        target.mCoupon = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.ichiba_item_coupon_txt, "field 'mCoupon'");
        target.mDistributionAndSubscription = (TextView)finder.findRequiredView(source, jp.co.valvilio.android.R.id.ichiba_item_distribution_subscription_chip_text, "field 'mDistributionAndSubscription'");
    }

    /**
     * Counterpart of inject that clears the same 23 fields. After it runs, any bind call that
     * reads these fields throws a NullPointerException until inject runs again.
     */
    public static void reset(SearchResultItemListRecyclerAdapter.ListItemHolder target) {
        target.mContainer = null;
        target.mItemImage = null;
        target.mSoldOut = null;
        target.mSuperSaleGakuwariPremium = null;
        target.mThankYouShopLabel = null;
        target.mAsurakuLabel = null;
        target.mShopIcon = null;
        target.mShopName = null;
        target.mItemDesc = null;
        target.mItemPrice = null;
        target.mYenSign = null;
        target.mPostageFlag = null;
        target.mFreeShipping = null;
        target.mPointRateContainer = null;
        target.mPointRate = null;
        target.mReviewCount = null;
        target.mReviewAverage = null;
        target.mBtnLowestPriceShop = null;
        target.mDeliverySentence = null;
        target.mOverflowMenu = null;
        target.mRanking = null;
        target.mCoupon = null;
        target.mDistributionAndSubscription = null;
    }
}
