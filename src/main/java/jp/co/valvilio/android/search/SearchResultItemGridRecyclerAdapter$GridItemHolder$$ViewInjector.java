/*
 * Binds the search-specific views of a grid item holder from a source view, and clears them again
 * on reset. The base holder's injector binds the inherited fields first. Each of the nine lookups
 * uses findRequiredView, which fails with the quoted field name when the ID is missing from the
 * source. reset nulls the same fields so the holder drops its view references.
 */
package jp.co.valvilio.android.search;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemGridRecyclerAdapter$IchibaItemGridHolder$$ViewInjector;
import jp.co.valvilio.android.common.view.SaleEventChipLayout;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

/**
 * ButterKnife injector for jp.co.valvilio.android.search.SearchResultItemGridRecyclerAdapter$GridItemHolder
 */
public class SearchResultItemGridRecyclerAdapter$GridItemHolder$$ViewInjector {
  /**
   * Base injection runs first, so the inherited fields are set before the subclass's nine are
   * looked up. Each cast must match the view class in the layout, otherwise a ClassCastException
   * is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.search.SearchResultItemGridRecyclerAdapter.GridItemHolder target, Object source) {
    BaseItemGridRecyclerAdapter$IchibaItemGridHolder$$ViewInjector.inject(finder, target, source);

    target.mSuperSaleGakuwariPremium = (SaleEventChipLayout) finder.findRequiredView(source, R.id.ichiba_item_list_gakuwari_premium_container, "field 'mSuperSaleGakuwariPremium'");
    target.mOverflowMenu = (ImageView) finder.findRequiredView(source, R.id.ichiba_item_overflow_menu, "field 'mOverflowMenu'");
    target.mFreeShipping = (TextView) finder.findRequiredView(source, R.id.ichiba_item_free_shipping_text, "field 'mFreeShipping'");
    target.mThankYouShopLabel = (ThankYouShopLabel) finder.findRequiredView(source, R.id.thank_you_shop_label, "field 'mThankYouShopLabel'");
    target.mAsurakuLabel = (ConstraintLayout) finder.findRequiredView(source, R.id.asuraku_label, "field 'mAsurakuLabel'");
    target.mRanking = (ConstraintLayout) finder.findRequiredView(source, R.id.ichiba_item_ranking, "field 'mRanking'");
    target.mCoupon = (TextView) finder.findRequiredView(source, R.id.ichiba_item_coupon_txt, "field 'mCoupon'");
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.item_title, "field 'mTitle'");
    target.mDistributionAndSubscription = (TextView) finder.findRequiredView(source, R.id.ichiba_item_distribution_subscription_chip_text, "field 'mDistributionAndSubscription'");
  }

  /**
   * Follows the order of inject: the base reset runs first, then each of the nine fields is set to
   * null.
   */
  public static void reset(jp.co.valvilio.android.search.SearchResultItemGridRecyclerAdapter.GridItemHolder target) {
    BaseItemGridRecyclerAdapter$IchibaItemGridHolder$$ViewInjector.reset(target);

    target.mSuperSaleGakuwariPremium = null;
    target.mOverflowMenu = null;
    target.mFreeShipping = null;
    target.mThankYouShopLabel = null;
    target.mAsurakuLabel = null;
    target.mRanking = null;
    target.mCoupon = null;
    target.mTitle = null;
    target.mDistributionAndSubscription = null;
  }
}
