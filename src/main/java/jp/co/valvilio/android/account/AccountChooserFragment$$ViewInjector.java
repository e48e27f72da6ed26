/*
 * Binds the views of the AccountChooserFragment layout to the fragment's fields and routes clicks
 * on four of them to fragment methods. `reset` clears those fields again. `inject` must run before
 * the fragment touches any field. `onCreateView` does this by calling `ButterKnife.inject` before
 * `updateUserNameViews`.
 */
package jp.co.valvilio.android.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.AutoResizeTextView;

public class AccountChooserFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.account.AccountChooserFragment target, Object source) {
    View view;
    // `findRequiredView` fails when the id is absent from `source`, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.current_user_name, "field 'mUserNameDisplay'");
    target.mUserNameDisplay = (TextView) view;
    view = finder.findRequiredView(source, R.id.login_current_account, "field 'mLoginCurrentButton' and method 'onLoginCurrentClicked'");
    // No cast here, because the fragment declares this field as a plain View, so the layout may
    // use any view type.
    target.mLoginCurrentButton = view;
    // The listener captures the final `target`, so the click reaches the fragment that was
    // injected. The clicked view `p0` is ignored.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onLoginCurrentClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.login_current_username, "field 'mLoginUserName'");
    // The cast throws a ClassCastException if the layout element is not an AutoResizeTextView.
    target.mLoginUserName = (AutoResizeTextView) view;
    view = finder.findRequiredView(source, R.id.other_account_message, "field 'mOtherAccountMessage'");
    target.mOtherAccountMessage = (TextView) view;
    view = finder.findRequiredView(source, R.id.login_other_account, "field 'mLoginOtherButton' and method 'onOtherAccountClicked'");
    target.mLoginOtherButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onOtherAccountClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.privacy_statement_button, "field 'mPrivacyStatementButton' and method 'onPrivacyPolicyClicked'");
    target.mPrivacyStatementButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onPrivacyPolicyClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.help_button, "field 'mHelpButton' and method 'onHelpClicked'");
    target.mHelpButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onHelpClicked();
        }
      });
    // Only this view gets no listener. The fragment fills it with an error in `onAuthError` and
    // hides it when a login starts.
    view = finder.findRequiredView(source, R.id.login_failed_message, "field 'mLoginFailedMessage'");
    target.mLoginFailedMessage = (TextView) view;
  }

  /**
   * Nulls every field that `inject` set, so the fragment stops holding views from the discarded
   * layout.
   */
  public static void reset(jp.co.valvilio.android.account.AccountChooserFragment target) {
    target.mUserNameDisplay = null;
    target.mLoginCurrentButton = null;
    target.mLoginUserName = null;
    target.mOtherAccountMessage = null;
    target.mLoginOtherButton = null;
    target.mPrivacyStatementButton = null;
    target.mHelpButton = null;
    target.mLoginFailedMessage = null;
  }
}
