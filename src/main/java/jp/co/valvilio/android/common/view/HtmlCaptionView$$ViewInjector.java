/*
 * Binds the two containers of HtmlCaptionView by id through ButterKnife's Finder, casting each to
 * its layout type, and reset clears both fields to null.
 */
package jp.co.valvilio.android.common.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class HtmlCaptionView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.view.HtmlCaptionView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_container, "field 'mWebContainer'");
    target.mWebContainer = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.title_container, "field 'mTitleContainer'");
    target.mTitleContainer = (LinearLayout) view;
  }

  public static void reset(jp.co.valvilio.android.common.view.HtmlCaptionView target) {
    target.mWebContainer = null;
    target.mTitleContainer = null;
  }
}
