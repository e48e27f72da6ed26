/*
 * Binds the help activity's scroll view and menu container after the base class injector has bound
 * its own views, and reset clears them in the same order. Each lookup throws if the layout lacks
 * its id.
 */
package jp.co.valvilio.android.help;

import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge$$ViewInjector;

public class RakutenHelpActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RakutenHelpActivity target, Object source) {
    BaseActivityWithCartBadge$$ViewInjector.inject(finder, target, source);

    target.mScrollView = (ScrollView) finder.findRequiredView(source, R.id.help_scrollView, "field 'mScrollView'");
    target.mContainer = (ViewGroup) finder.findRequiredView(source, R.id.all_help_menu_container, "field 'mContainer'");
  }

  public static void reset(RakutenHelpActivity target) {
    BaseActivityWithCartBadge$$ViewInjector.reset(target);
    target.mScrollView = null;
    target.mContainer = null;
  }
}
