/*
 * Binds LoginFragment's view fields and click handlers to the views of an inflated layout. inject
 * looks up each view by id through the finder, casts it where the field type needs it and stores
 * it in the fragment. For five views it also attaches a click listener that calls the matching
 * fragment method. reset sets the eight stored view fields back to null.
 */
package jp.co.valvilio.android.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class LoginFragment$$ViewInjector {
  /**
   * Each findRequiredView call carries a description naming the field and method it serves, which
   * the finder reports if that id is absent from source. Every listener captures target, so clicks
   * go to the fragment passed here.
   */
  public static void inject(ButterKnife.Finder finder, final LoginFragment target, Object source) {
    target.mReloginMessage = (TextView) finder.findRequiredView(source, R.id.relogin_warning, "field 'mReloginMessage'");
    target.mUsernameField = (EditText) finder.findRequiredView(source, R.id.username_input, "field 'mUsernameField'");
    target.mPasswordField = (EditText) finder.findRequiredView(source, R.id.password_input, "field 'mPasswordField'");
    View view;
    // The show-password container is stored as a plain View without a cast. Its click calls
    // onShowPasswordClicked, which toggles the checkbox.
    view = finder.findRequiredView(source, R.id.show_password_container, "field 'mShowPasswordButton' and method 'onShowPasswordClicked'");
    target.mShowPasswordButton = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          target.onShowPasswordClicked();
        }
      });
    target.mShowPasswordCheckBox = (CheckBox) finder.findRequiredView(source, R.id.show_password_checkbox, "field 'mShowPasswordCheckBox'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLoginClicked'");
    target.mLoginButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          target.onLoginClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.help_button, "field 'mHelpButton' and method 'onHelpClicked'");
    target.mHelpButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          target.onHelpClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.register_button, "field 'mRegisterButton' and method 'onRegisterClicked'");
    // The register view is stored as a plain View, matching the fragment's field type, while the
    // help and login views are cast to Button.
    target.mRegisterButton = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          target.onRegisterClicked();
        }
      });
    // The forgot-password view only gets a listener; no field stores it, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.forgot_password_button, "method 'onForgotPasswordClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          target.onForgotPasswordClicked();
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set by inject stay attached to their
   * views and still hold target.
   */
  public static void reset(LoginFragment target) {
    target.mReloginMessage = null;
    target.mUsernameField = null;
    target.mPasswordField = null;
    target.mShowPasswordButton = null;
    target.mShowPasswordCheckBox = null;
    target.mLoginButton = null;
    target.mHelpButton = null;
    target.mRegisterButton = null;
  }
}
