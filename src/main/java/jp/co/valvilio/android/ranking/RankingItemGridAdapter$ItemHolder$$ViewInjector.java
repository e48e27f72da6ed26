/*
 * Binds the ranking grid holder's views with ButterKnife: it binds the base grid holder's views
 * first, then the description container, rank badge and title views.
 */
package jp.co.valvilio.android.ranking;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemGridAdapter$ItemHolder$$ViewInjector;

/**
 * Injector for {@link jp.co.valvilio.android.ranking.RankingItemGridAdapter.ItemHolder}.
 */
public class RankingItemGridAdapter$ItemHolder$$ViewInjector {
  /**
   * findRequiredView fails if an id is missing from source, and the quoted text names the field in
   * that error. Because the badge and title come from stubs, they must already be inflated when
   * this runs.
   */
  public static void inject(ButterKnife.Finder finder, final RankingItemGridAdapter.ItemHolder target, Object source) {
    BaseItemGridAdapter$ItemHolder$$ViewInjector.inject(finder, target, source);
    target.mDescPart = (LinearLayout) finder.findRequiredView(source, R.id.descContainer, "field 'mDescPart'");
    target.mTextBadge = (TextView) finder.findRequiredView(source, R.id.textBadge, "field 'mTextBadge'");
    target.mTitleText = (TextView) finder.findRequiredView(source, R.id.item_title, "field 'mTitleText'");
  }

  /**
   * Clears the base holder's fields and these three view fields, in the same order as inject.
   */
  public static void reset(RankingItemGridAdapter.ItemHolder target) {
    BaseItemGridAdapter$ItemHolder$$ViewInjector.reset(target);
    target.mDescPart = null;
    target.mTextBadge = null;
    target.mTitleText = null;
  }
}
