/*
 * Wires the see-more holder's message field. inject looks up the required view with id
 * see_more_message in the source and assigns it to the field; reset sets the field back to null,
 * dropping the view reference.
 */
package jp.co.valvilio.android.common.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class HorizontalScrollViewItemAdapterWithSeeMoreView$SeeMoreViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView.SeeMoreViewHolder target, Object source) {
    target.mSeeMoreTextView = (TextView) finder.findRequiredView(source, R.id.see_more_message, "field 'mSeeMoreTextView'");
  }

  public static void reset(jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView.SeeMoreViewHolder target) {
    target.mSeeMoreTextView = null;
  }
}
