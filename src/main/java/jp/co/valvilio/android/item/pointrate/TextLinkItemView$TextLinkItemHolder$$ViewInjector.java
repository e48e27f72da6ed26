/*
 * Binds the views of a text link holder by first letting the base holder's injector bind the
 * shared fields and then looking up the title view; reset clears them in the same order.
 */
package jp.co.valvilio.android.item.pointrate;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class TextLinkItemView$TextLinkItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, jp.co.valvilio.android.item.pointrate.TextLinkItemView.TextLinkItemHolder target, Object source) {
    jp.co.valvilio.android.item.pointrate.PointRateItemView$ItemHolder$$ViewInjector.inject(finder, target, source);

    // findRequiredView throws if the layout lacks text_link_title, naming the field in the
    // message.
    target.mTextLinkTitle = (TextView) finder.findRequiredView(source, R.id.text_link_title, "field 'mTextLinkTitle'");
  }

  public static void reset(jp.co.valvilio.android.item.pointrate.TextLinkItemView.TextLinkItemHolder target) {
    jp.co.valvilio.android.item.pointrate.PointRateItemView$ItemHolder$$ViewInjector.reset(target);
    // Releases the title view reference after the base fields are cleared.
    target.mTextLinkTitle = null;
  }
}
