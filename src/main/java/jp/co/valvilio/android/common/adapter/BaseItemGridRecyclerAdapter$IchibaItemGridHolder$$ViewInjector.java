/*
 * Wires the grid item holder's view fields to the views of its row layout and clears them again;
 * it is the injector ButterKnife uses for IchibaItemGridHolder. inject runs once from the holder's
 * bindViews, before any bind call reads these fields, and reset sets all nine back to null.
 */
package jp.co.valvilio.android.common.adapter;

import butterknife.ButterKnife;

// jp.co.valvilio.android.common.adapter.BaseItemGridRecyclerAdapter$IchibaItemGridHolder
public class BaseItemGridRecyclerAdapter$IchibaItemGridHolder$$ViewInjector {
/**
 * Looks up each view by id under source, casts it to the field's declared type and stores it on
 * target. findRequiredView fails with an error naming the quoted field when an id is absent from
 * the inflated layout, so any layout returned by an overridden getLayoutId must still contain all
 * nine ids. A view of a different class under one of these ids fails at the cast instead.
 */
public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.adapter.BaseItemGridRecyclerAdapter.IchibaItemGridHolder target, Object source) {
    target.mContainer = (android.view.ViewGroup) finder.findRequiredView(source, jp.co.valvilio.android.R.id.container, "field 'mContainer'");
    target.mSoldOut = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.soldOut, "field 'mSoldOut'");
    target.mItemPrice = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.itemPrice, "field 'mItemPrice'");
    target.mReviewCount = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.reviewCount, "field 'mReviewCount'");
    target.mReviewAverage = (jp.co.valvilio.ichiba.views.RatingStarsView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.reviewAverage, "field 'mReviewAverage'");
    target.mItemImage = (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.itemImage, "field 'mItemImage'");
    target.mPointRate = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.pointRate, "field 'mPointRate'");
    target.mPointRateContainer = (android.view.ViewGroup) finder.findRequiredView(source, jp.co.valvilio.android.R.id.pointRateContainer, "field 'mPointRateContainer'");
    target.mDescContainer = (android.widget.LinearLayout) finder.findRequiredView(source, jp.co.valvilio.android.R.id.descContainer, "field 'mDescContainer'");
  }

  /**
   * Drops every view reference held by target; after this a bind call would hit null fields until
   * inject runs again.
   */
  public static void reset(jp.co.valvilio.android.common.adapter.BaseItemGridRecyclerAdapter.IchibaItemGridHolder target) {
    target.mContainer = null;
    target.mSoldOut = null;
    target.mItemPrice = null;
    target.mReviewCount = null;
    target.mReviewAverage = null;
    target.mItemImage = null;
    target.mPointRate = null;
    target.mPointRateContainer = null;
    target.mDescContainer = null;
  }
}
