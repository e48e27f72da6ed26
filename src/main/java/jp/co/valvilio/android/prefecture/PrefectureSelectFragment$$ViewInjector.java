/*
 * Binds the fragment's RecyclerView from the prefecture_list id in inject and sets the field back
 * to null in reset; a missing view fails in findRequiredView, and a view that is not a
 * RecyclerView fails the cast.
 */
package jp.co.valvilio.android.prefecture;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PrefectureSelectFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.prefecture.PrefectureSelectFragment target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.prefecture_list, "field 'mRecyclerView'");
  }

  public static void reset(jp.co.valvilio.android.prefecture.PrefectureSelectFragment target) {
    target.mRecyclerView = null;
  }
}
