/*
 * Binds views from the fragment's inflated layout to its fields and sends clicks on the genre,
 * gender and age buttons to the fragment's handler methods. inject runs on a layout that has
 * already been inflated, since RankingFragment.onCreateView calls ButterKnife.inject right after
 * inflating. reset clears the seven view fields again.
 */
package jp.co.valvilio.android.ranking;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.MultiAdapterGridView;
import jp.co.valvilio.android.common.view.SlidingHeaderLayout;
import jp.co.valvilio.android.common.view.ViewModeSwitcher;

public class RankingFragment$$ViewInjector {
  /**
   * Each findRequiredView call looks the id up in source. The text argument names the field, and
   * the method where there is one, in the error raised when the id is missing from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final RankingFragment target, Object source) {
    target.mSettingBar = (SlidingHeaderLayout) finder.findRequiredView(source, R.id.container_settings, "field 'mSettingBar'");
    target.mUiGridView = (MultiAdapterGridView) finder.findRequiredView(source, R.id.grid, "field 'mUiGridView'");
    // One local holds each clickable view while it is stored in a field and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.spinner_genre, "field 'mUiGenreButton' and method 'onGenreSpinnerClicked'");
    target.mUiGenreButton = (Button) view;
    ((View) view).setOnClickListener(
      new View.OnClickListener() {
        // The listener keeps the final target reference, so clicks reach the fragment that was
        // injected even after reset has cleared its fields.
        @Override public void onClick(
          View clickedView
        ) {
          target.onGenreSpinnerClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.spinner_gender, "field 'mUiGenderButton' and method 'onGenderSpinnerClicked'");
    target.mUiGenderButton = (Button) view;
    ((View) view).setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clickedView
        ) {
          target.onGenderSpinnerClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.spinner_age, "field 'mUiAgeButton' and method 'onAgeSpinnerClicked'");
    target.mUiAgeButton = (Button) view;
    ((View) view).setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clickedView
        ) {
          target.onAgeSpinnerClicked(clickedView);
        }
      });
    target.mUiGenderAgeSeparator = finder.findRequiredView(source, R.id.gender_age_separator, "field 'mUiGenderAgeSeparator'");
    target.mUiViewSwitcher = (ViewModeSwitcher) finder.findRequiredView(source, R.id.button_viewmode, "field 'mUiViewSwitcher'");
  }

  public static void reset(RankingFragment target) {
    // Only the fields are cleared here; the click listeners set in inject stay on the views.
    target.mSettingBar = null;
    target.mUiGridView = null;
    target.mUiGenreButton = null;
    target.mUiGenderButton = null;
    target.mUiAgeButton = null;
    target.mUiGenderAgeSeparator = null;
    target.mUiViewSwitcher = null;
  }
}
