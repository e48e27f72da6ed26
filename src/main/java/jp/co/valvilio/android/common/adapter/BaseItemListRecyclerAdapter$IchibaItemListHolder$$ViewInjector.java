/*
 * Binds and unbinds the fifteen view fields of the list row holder; it is the injector ButterKnife
 * uses for IchibaItemListHolder. inject runs from the holder's bindViews right after
 * onCreateViewHolder builds the holder, and it must finish before bind reads any field; reset
 * releases all fifteen references.
 */
package jp.co.valvilio.android.common.adapter;

import butterknife.ButterKnife;

// jp.co.valvilio.android.common.adapter.BaseItemListRecyclerAdapter$IchibaItemListHolder
public class BaseItemListRecyclerAdapter$IchibaItemListHolder$$ViewInjector {
  /**
   * Finds each view by id under source and casts it to the field's declared type. A missing id
   * makes findRequiredView fail with a message naming the quoted field, so any layout a subclass
   * returns from getLayoutId must carry all fifteen ids.
   */
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.adapter.BaseItemListRecyclerAdapter.IchibaItemListHolder target, Object source) {
    target.mContainer = (android.view.ViewGroup) finder.findRequiredView(source, jp.co.valvilio.android.R.id.container, "field 'mContainer'");
    target.mDescContainer = (android.widget.LinearLayout) finder.findRequiredView(source, jp.co.valvilio.android.R.id.descContainer, "field 'mDescContainer'");
    target.mRowParent = (android.widget.LinearLayout) finder.findRequiredView(source, jp.co.valvilio.android.R.id.row_parent, "field 'mRowParent'");
    target.mShopIcon = (android.widget.ImageView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.shopIcon, "field 'mShopIcon'");
    target.mShopName = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.shopName, "field 'mShopName'");
    target.mItemDesc = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.itemDesc, "field 'mItemDesc'");
    target.mItemPrice = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.itemPrice, "field 'mItemPrice'");
    target.mYenSign = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.yenSign, "field 'mYenSign'");
    target.mPostageFlag = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.postageFlag, "field 'mPostageFlag'");
    target.mPointRate = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.pointRate, "field 'mPointRate'");
    target.mPointRateContainer = (android.view.ViewGroup) finder.findRequiredView(source, jp.co.valvilio.android.R.id.pointRateContainer, "field 'mPointRateContainer'");
    target.mSoldOut = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.soldOut, "field 'mSoldOut'");
    target.mReviewCount = (android.widget.TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.reviewCount, "field 'mReviewCount'");
    // The cast targets a custom view class, so the layout must declare that class or a subclass
    // under reviewAverage; anything else throws ClassCastException.
    target.mReviewAverage = (jp.co.valvilio.ichiba.views.RatingStarsView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.reviewAverage, "field 'mReviewAverage'");
    target.mItemImage = (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.itemImage, "field 'mItemImage'");
  }

  /**
   * Nulls every reference so the holder no longer holds its views; bind would fail on these fields
   * until inject runs again.
   */
  public static void reset(jp.co.valvilio.android.common.adapter.BaseItemListRecyclerAdapter.IchibaItemListHolder target) {
    target.mContainer = null;
    target.mDescContainer = null;
    target.mRowParent = null;
    target.mShopIcon = null;
    target.mShopName = null;
    target.mItemDesc = null;
    target.mItemPrice = null;
    target.mYenSign = null;
    target.mPostageFlag = null;
    target.mPointRate = null;
    target.mPointRateContainer = null;
    target.mSoldOut = null;
    target.mReviewCount = null;
    target.mReviewAverage = null;
    target.mItemImage = null;
  }
}
