/*
 * Binds and clears the four child views of CardWithHorizontalScrollView. inject looks up each id
 * in source through ButterKnife's Finder, which fails when a required id is missing, and casts the
 * title and recycler views to their field types; reset sets the same four fields back to null.
 */
package jp.co.valvilio.android.common.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.CardTitleView;

public class CardWithHorizontalScrollView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.view.CardWithHorizontalScrollView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_title_view, "field 'mTitleView'");
    target.mTitleView = (CardTitleView) view;
    view = finder.findRequiredView(source, R.id.horizontally_scrollable_content_view, "field 'mHorizontalRecyclerView'");
    target.mHorizontalRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.horizontally_scrollable_buffer_view, "field 'mBufferView'");
    // Buffer and loading fields are declared as plain View, so no cast is needed.
    target.mBufferView = view;
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = view;
  }

  public static void reset(jp.co.valvilio.android.common.view.CardWithHorizontalScrollView target) {
    target.mTitleView = null;
    target.mHorizontalRecyclerView = null;
    target.mBufferView = null;
    target.mLoadingView = null;
  }
}
