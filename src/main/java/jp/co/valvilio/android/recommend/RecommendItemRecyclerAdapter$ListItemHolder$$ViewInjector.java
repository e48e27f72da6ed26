/*
 * Binds and unbinds the extra row views of a recommend item holder. Both inject and reset handle
 * the base holder's fields first, then the credit card icon, free shipping label and overflow
 * menu.
 */
package jp.co.valvilio.android.recommend;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemListRecyclerAdapter$IchibaItemListHolder$$ViewInjector;

public class RecommendItemRecyclerAdapter$ListItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RecommendItemRecyclerAdapter.ListItemHolder target, Object source) {
    BaseItemListRecyclerAdapter$IchibaItemListHolder$$ViewInjector.inject(finder, target, source);
    // findRequiredView fails when the id is missing from source, so the holder's view stubs must
    // already be inflated. The quoted text names the field in that failure message.
    target.mCreditCardFlag = (ImageView) finder.findRequiredView(source, R.id.creditCardFlag, "field 'mCreditCardFlag'");
    target.mFreeShipping = (TextView) finder.findRequiredView(source, R.id.freeShipping, "field 'mFreeShipping'");
    target.mOverflowMenu = (ImageView) finder.findRequiredView(source, R.id.overflow_menu, "field 'mOverflowMenu'");
  }

  public static void reset(RecommendItemRecyclerAdapter.ListItemHolder target) {
    BaseItemListRecyclerAdapter$IchibaItemListHolder$$ViewInjector.reset(target);
    target.mCreditCardFlag = null;
    target.mFreeShipping = null;
    target.mOverflowMenu = null;
  }
}
