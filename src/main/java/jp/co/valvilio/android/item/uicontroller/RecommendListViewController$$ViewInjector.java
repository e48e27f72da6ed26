/*
 * Binds the three views of RecommendListViewController by resource id from the given source and
 * routes clicks on the see-more view to onClickSeeMore. reset nulls the same three fields.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.common.view.HorizontallyScrollableView;

public class RecommendListViewController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RecommendListViewController target, Object source) {
    View view;
    target.mHorizontalScrollView = (HorizontallyScrollableView) finder.findRequiredView(source, R.id.recommend_item_list, "field 'mHorizontalScrollView'");
    // The description string names both the field and the click method, so a missing view is
    // reported against both bindings.
    view = finder.findRequiredView(source, R.id.recommend_item_see_more, "field 'mSeeMoreButton' and method 'onClickSeeMore'");
    target.mSeeMoreButton = (TextView) view;
    // The listener captures target, which is why the parameter is final; the clicked view itself
    // is ignored.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClickSeeMore();
        }
      });
    target.mRecommendTitleSection = (CardTitleView) finder.findRequiredView(source, R.id.recommend_item_section_title, "field 'mRecommendTitleSection'");
  }

  /**
   * Clearing the fields lets the controller stop holding the views once they are no longer used.
   */
  public static void reset(RecommendListViewController target) {
    target.mHorizontalScrollView = null;
    target.mSeeMoreButton = null;
    target.mRecommendTitleSection = null;
  }
}
