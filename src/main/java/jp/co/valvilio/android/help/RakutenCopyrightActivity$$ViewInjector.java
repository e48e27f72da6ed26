/*
 * Binds and clears the license activity's views; inject lets the base class injector bind its
 * views first, and reset clears the base fields before the web view.
 */
package jp.co.valvilio.android.help;

import android.webkit.WebView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge$$ViewInjector;

public class RakutenCopyrightActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RakutenCopyrightActivity target, Object source) {
    BaseActivityWithCartBadge$$ViewInjector.inject(finder, target, source);

    // ButterKnife's findRequiredView throws if the layout has no view with this id, and the quoted
    // field name appears in that error message.
    target.licenseWebView = (WebView) finder.findRequiredView(source, R.id.license_web_view, "field 'licenseWebView'");
  }

  public static void reset(RakutenCopyrightActivity target) {
    BaseActivityWithCartBadge$$ViewInjector.reset(target);
    target.licenseWebView = null;
  }
}
