/*
 * Binds the ranking list holder's views with ButterKnife: it binds the base list holder's views
 * first, then the rank badge and free-shipping views.
 */
package jp.co.valvilio.android.ranking;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemListAdapter$ItemHolder$$ViewInjector;

/**
 * Injector for {@link jp.co.valvilio.android.ranking.RankingItemListAdapter.ItemHolder}.
 */
public class RankingItemListAdapter$ItemHolder$$ViewInjector {
  /**
   * A missing id in source makes findRequiredView fail, and the message names the field. The stub
   * views must already be inflated when this runs.
   */
  public static void inject(ButterKnife.Finder finder, final RankingItemListAdapter.ItemHolder target, Object source) {
    BaseItemListAdapter$ItemHolder$$ViewInjector.inject(finder, target, source);
    target.mTextBadge = (TextView) finder.findRequiredView(source, R.id.textBadge, "field 'mTextBadge'");
    target.mFreeShipping = (TextView) finder.findRequiredView(source, R.id.freeShippingImage, "field 'mFreeShipping'");
  }

  /**
   * Clears the base holder's fields first, then this holder's two view fields.
   */
  public static void reset(RankingItemListAdapter.ItemHolder target) {
    BaseItemListAdapter$ItemHolder$$ViewInjector.reset(target);
    target.mTextBadge = null;
    target.mFreeShipping = null;
  }
}
