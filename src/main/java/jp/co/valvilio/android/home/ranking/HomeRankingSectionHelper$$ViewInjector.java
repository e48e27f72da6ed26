/*
 * Binds the ranking section's layout views into a HomeRankingSectionHelper. inject looks up each
 * view by id through the ButterKnife finder, casts it into the matching field, and wires click
 * listeners on the top title and the drop-down to the helper's handlers. reset sets every bound
 * field back to null so the helper no longer holds those views.
 */
package jp.co.valvilio.android.home.ranking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.CardTitleView;

public class HomeRankingSectionHelper$$ViewInjector
{
   public static void inject(ButterKnife.Finder finder, final HomeRankingSectionHelper target, Object source) {
      View view;
      // The description string names the field and method that need this id, for the finder's
      // error when the view is required but absent.
      view = finder.findRequiredView(source, R.id.home_ranking_top_title_view, "field 'mTopTitleView' and method 'onTitleViewClick'");
      target.mTopTitleView = (CardTitleView) view;
      view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0)
            {
               target.onTitleViewClick();
            }
         });
    
      target.mBottomTitleView = (HomeRankingBottomTitleView) finder.findRequiredView(source, R.id.home_ranking_bottom_title_view, "field 'mBottomTitleView'");
    
      view = finder.findRequiredView(source, R.id.home_ranking_drop_down, "field 'mDropDown' and method 'onDropDownClicked'");
      // The field is a plain View, so unlike the others no cast is needed.
      target.mDropDown = view;
      view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0)
            {
               target.onDropDownClicked();
            }
         });
    
      target.mLeftColumn = (LinearLayout) finder.findRequiredView(source, R.id.home_ranking_left_column, "field 'mLeftColumn'");
    
      target.mRightColumn = (LinearLayout) finder.findRequiredView(source, R.id.home_ranking_right_column, "field 'mRightColumn'");
    
      target.mCurrentGenreView = (TextView) finder.findRequiredView(source, R.id.home_ranking_current_genre, "field 'mCurrentGenreView'");
   }

   public static void reset(HomeRankingSectionHelper target) {
      target.mTopTitleView = null;
      target.mBottomTitleView = null;
      target.mDropDown = null;
      target.mLeftColumn = null;
      target.mRightColumn = null;
      target.mCurrentGenreView = null;
   }
}
