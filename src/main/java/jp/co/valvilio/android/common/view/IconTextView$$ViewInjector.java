/*
 * Binds IconTextView's child views from a source for ButterKnife and sets them back to null in
 * reset; inject must run before any code uses these fields.
 */
package jp.co.valvilio.android.common.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class IconTextView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.view.IconTextView target, Object source) {
    target.mIconTitle = (TextView) finder.findRequiredView(source, R.id.tv_icon_title, "field 'mIconTitle'");
    target.mIcon = (ImageView) finder.findRequiredView(source, R.id.iv_icon, "field 'mIcon'");
    // This lookup is optional, so mBackground stays null when the layout has no view with this id.
    // The two lookups above are required and fail instead.
    target.mBackground = (RelativeLayout) finder.findOptionalView(source, R.id.icon_text);
  }

  public static void reset(jp.co.valvilio.android.common.view.IconTextView target) {
    target.mIconTitle = null;
    target.mIcon = null;
    target.mBackground = null;
  }
}
