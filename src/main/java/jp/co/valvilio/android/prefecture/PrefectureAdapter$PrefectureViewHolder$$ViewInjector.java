/*
 * Binds the prefecture row's ListItemCheckableView to mPrefectureView in inject and sets the field
 * back to null in reset; a missing view fails in findRequiredView, and a view of another type
 * fails the cast.
 */
package jp.co.valvilio.android.prefecture;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.ListItemCheckableView;

public class PrefectureAdapter$PrefectureViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.prefecture.PrefectureAdapter.PrefectureViewHolder target, Object source) {
    target.mPrefectureView = (ListItemCheckableView) finder.findRequiredView(source, R.id.prefecture_list_item, "field 'mPrefectureView'");
  }

  public static void reset(jp.co.valvilio.android.prefecture.PrefectureAdapter.PrefectureViewHolder target) {
    target.mPrefectureView = null;
  }
}
