/*
 * Binds the settings screen's views and click handlers once its layout is set. inject first runs
 * the base screen's binder, then looks up five rows by id. It stores three of them in the
 * activity's fields and gives each row a listener that forwards clicks to one activity method.
 * reset clears the same three fields after the base screen's reset.
 */
package jp.co.valvilio.android.config;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge$$ViewInjector;
import jp.co.valvilio.android.common.view.ListItemActionView;

public class AppConfigActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final AppConfigActivity target, Object source) {
    // The base screen's views are bound first, so its own fields are set before this screen's
    // rows.
    BaseActivityWithCartBadge$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the layout; the text names the field and method
    // for that failure message.
    view = finder.findRequiredView(source, R.id.webview_tester_item, "field 'mWebviewTesterItem' and method 'onWebviewTesterClicked'");
    target.mWebviewTesterItem = (ListItemActionView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.openWebViewTester();
        }
      });
    view = finder.findRequiredView(source, R.id.mock_settings_item, "field 'mMockSettingsItem' and method 'onMockSettingsClicked'");
    target.mMockSettingsItem = (ListItemActionView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.openMockSettings();
        }
      });
    view = finder.findRequiredView(source, R.id.help_item, "field 'mHelpItem' and method 'onHelpClicked'");
    target.mHelpItem = (ListItemActionView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.openHelp();
        }
      });
    // This row and the notification row get only a click listener, because the activity keeps no
    // field for them.
    view = finder.findRequiredView(source, R.id.search_history_item, "method 'onSearchHistoryClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.showClearSearchHistoryDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.notification_item, "method 'onNotificationClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.openNotificationSettings();
        }
      });
  }

  /**
   * Only the fields that inject stored are nulled; the click listeners stay on the views.
   */
  public static void reset(AppConfigActivity target) {
    BaseActivityWithCartBadge$$ViewInjector.reset(target);
    target.mWebviewTesterItem = null;
    target.mMockSettingsItem = null;
    target.mHelpItem = null;
  }
}
