/*
 * Re-verifies the already logged-in user, either by fingerprint or by typing the password, and
 * finishes with RESULT_OK or RESULT_CANCELED. The Builder packs the message, the link targets and
 * the fingerprint flag into intent extras, and onCreate reads them back to fill in the screen. On
 * creation the user ID is read, AccountHolderNameTask looks up the holder's name, and its callback
 * shows the name and then starts fingerprint authentication. A permission result sets
 * showFingerprintVerificationDialog, which onResumeFragments consumes once. Every path to
 * completion ends in submitAndFinish.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintVerificationCallback;
import jp.co.valvilio.sdtd.user.internal.Analytics;
import jp.co.valvilio.sdtd.user.member.NameInfo;
import jp.co.valvilio.sdtd.user.ui.internal.AccountHolderNameTask;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A screen which triggers verification and handles user input if necessary.
 * <p>
 * This sequence is terminated by {@link #submitAndFinish(int)} which sets the provided result.
 */
public class VerificationActivity extends BaseLoginActivity
  implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, FingerprintVerificationCallback {

  private EditText passwordView;
  private TextView nameView;
  private View scrollLayout;
  private CheckBox showPasswordView;
  /**
   * Read from the login service in onCreate and may be null; when it is, the name lookup and
   * fingerprint authentication are both skipped and the name area stays hidden.
   */
  private String userId;

  /**
   * Kept so that onDestroy can cancel a lookup that is still running.
   */
  private AccountHolderNameTask accountHolderNameTask;
  /**
   * Held in a field because the task keeps only a weak reference to its callback; without this
   * strong reference the lambda could be collected and the name would never be shown.
   */
  private AccountHolderNameTask.Callback accountHolderNameCallback;

  /**
   * An Intent builder for this activity.
   */
  @Accessors(fluent = true)
  public static class Builder {

    @NonNull
    @Getter
    private final Context context;
    @Getter
    @Setter
    private String help;
    @Getter
    @Setter
    private String message;
    @Getter
    @Setter
    private String passwordReset;
    @Getter
    @Setter
    private String privacyPolicy;
    @Getter
    @Setter
    private boolean fingerprintEnabled;

    /**
     * Defaults turn fingerprint on and fill all four strings from resources, so each extra is
     * written unless a caller sets it to null.
     */
    public Builder(@NonNull final Context context) {
      this.context = context;

      fingerprintEnabled(true)
        .message(context.getText(R.string.user__fingerprint_default_message).toString())
        .privacyPolicy(context.getText(R.string.user__privacy_policy_default_url).toString())
        .help(context.getText(R.string.user__help_default_url).toString())
        .passwordReset(context.getText(R.string.user__forgot_password_default_url).toString());
    }

    /**
     * A null string is left out rather than stored, and each URL is wrapped by
     * UiUtils.getWebIntent; because onCreate shows a link only when its extra exists, help(null)
     * hides the Help link. The fingerprint flag is always written.
     */
    public Intent build() {
      final Intent intent = new Intent(context, VerificationActivity.class);

      if (message() != null) {
        intent.putExtra(IntentExtras.MESSAGE, message());
      }
      if (passwordReset() != null) {
        intent.putExtra(IntentExtras.PASSWORD_RESET_INTENT, UiUtils.getWebIntent(passwordReset()));
      }
      if (privacyPolicy() != null) {
        intent.putExtra(IntentExtras.PRIVACY_POLICY_INTENT, UiUtils.getWebIntent(privacyPolicy()));
      }
      if (help() != null) {
        intent.putExtra(IntentExtras.HELP_INTENT, UiUtils.getWebIntent(help()));
      }
      intent.putExtra(IntentExtras.FINGERPRINT_ENABLED, fingerprintEnabled());

      return intent;
    }
  }

  /**
   * Keys shared by Builder.build, onCreate and onClick, so the writer and the readers must use the
   * same names.
   */
  public interface IntentExtras {
    /**
     * An {@link Intent} extra which is launched to show the privacy policy.
     */
    String PRIVACY_POLICY_INTENT = "ppIntent";

    /**
     * An {@link Intent} extra which is launched to show the help.
     */
    String HELP_INTENT = "helpIntent";

    /**
     * An {@link Intent} extra which is launched to reset the password.
     */
    String PASSWORD_RESET_INTENT = "passwordResetIntent";

    /**
     * A {@link String} extra which overrides the message to present to the user during
     * verification.
     */
    String MESSAGE = "message";

    /**
     * A boolean extra which tells whether fingerprint verification is enabled.
     */
    String FINGERPRINT_ENABLED = "fingerprintEnabled";
  }

  /**
   * Matched in onActivityResult to tell a permission prompt's result apart from other results.
   */
  public interface RequestCodes {
    /**
     * Asks the user to grant us android.permission.GET_ACCOUNTS.
     */
    int ASK_FOR_GET_ACCOUNT_PERMISSION = 1;
  }

  // ----------------------------------------------------------------------------------------
  // Fingerprint Verification Callback Implementation.
  // ----------------------------------------------------------------------------------------

  @Override
  public void onFingerprintVerificationSuccess() {
    // The success path records the method used, clears the progress bar and ends with RESULT_OK.
    Analytics.trackVerificationEnded(this, "fingerprint");
    progressBar.setVisibility(View.GONE);
    submitAndFinish(RESULT_OK);
  }

  @Override
  public void onFingerprintVerificationError(@NonNull final Exception e) {
    // An error only shows a message and leaves the screen open, so the user can still retry or
    // type the password.
    showMessage(LoginHelper.toLocalizedMessage(this, e));
  }

  @Override
  public void onFingerprintVerificationCancelled() {
    Analytics.trackVerificationEnded(this, "canceled");
    progressBar.setVisibility(View.GONE);
    submitAndFinish(RESULT_CANCELED);
  }

  @Override
  public void onUsePasswordVerification() {
    passwordView.requestFocus();
    showKeyboard(true);
  }

  @Override
  public void onAuthError(@NonNull final Exception e) {
    super.onAuthError(e);
    Analytics.trackVerificationEnded(this, "failed");
  }

  @Override
  public void onAuthSuccess(final Void result) {
    Analytics.trackVerificationEnded(this, "password");
    submitAndFinish(RESULT_OK);
  }

  @Override
  public void onCheckedChanged(@NonNull final CompoundButton button, final boolean isChecked) {
    // Only the show-password checkbox is handled; a null transformation shows the password as
    // plain text, and the selection is moved to the end so the cursor stays after the last
    // character.
    if (button.getId() == R.id.user__show_password) {
      passwordView.setTransformationMethod(isChecked ? null : new PasswordTransformationMethod());
      passwordView.setSelection(passwordView.getText().length());
    }
  }

  @Override
  public void onClick(@NonNull final View view) {
    // Stays null for the confirm button, so only the three link views launch anything.
    Intent intent = null;

    if (view.getId() == R.id.user__confirm) {
      // Unchecking first masks the password again through onCheckedChanged before it is submitted.
      showPasswordView.setChecked(false);
      login(userId, passwordView.getText().toString());
    } else if (view.getId() == R.id.user__forgot_userid_password) {
      // getParcelableExtra returns null when the extra was never set, and the null check below
      // then skips the launch.
      intent = getIntent().getParcelableExtra(IntentExtras.PASSWORD_RESET_INTENT);
    } else if (view.getId() == R.id.user__help) {
      intent = getIntent().getParcelableExtra(IntentExtras.HELP_INTENT);
    } else if (view.getId() == R.id.user__privacy_policy) {
      intent = getIntent().getParcelableExtra(IntentExtras.PRIVACY_POLICY_INTENT);
    }

    if (intent != null) {
      UiUtils.launchIntent(this, intent);
    }
  }

  // ----------------------------------------------------------------------------------------
  // Lifecycle.
  // ----------------------------------------------------------------------------------------

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    cancelIfNotLoggedIn();
    // The layout must be set before the findViewById calls below, or they would return null.
    setMainView(R.layout.user__verification_main_view);
    Analytics.trackVerificationStarted(this);

    final Button confirmButton = findViewById(R.id.user__confirm);
    final TextView messageView = findViewById(R.id.user__message);
    final TextView fuPasswordView = findViewById(R.id.user__forgot_userid_password);
    final TextView privacyPolicyView = findViewById(R.id.user__privacy_policy);
    final TextView helpView = findViewById(R.id.user__help);

    // Bind custom values if available or set to default.
    confirmButton.setOnClickListener(this);
    // With no MESSAGE extra this sets null, leaving the message view empty.
    messageView.setText(getIntent().getStringExtra(IntentExtras.MESSAGE));

    fuPasswordView.setOnClickListener(this);
    // A link is visible only when the Builder stored its intent; the same holds for the two links
    // below.
    fuPasswordView.setVisibility(
      getIntent().hasExtra(IntentExtras.PASSWORD_RESET_INTENT) ? View.VISIBLE : View.GONE);

    privacyPolicyView.setOnClickListener(this);
    privacyPolicyView.setVisibility(
      getIntent().hasExtra(IntentExtras.PRIVACY_POLICY_INTENT) ? View.VISIBLE : View.GONE);

    helpView.setOnClickListener(this);
    helpView.setVisibility(
      getIntent().hasExtra(IntentExtras.HELP_INTENT) ? View.VISIBLE : View.GONE);

    // Find the appropriate views.
    scrollLayout = findViewById(R.id.user__scroll_view);
    nameView = findViewById(R.id.user__name);
    passwordView = findViewById(R.id.user__password);
    showPasswordView = findViewById(R.id.user__show_password);
    showPasswordView.setOnCheckedChangeListener(this);
    // progressBar is an inherited field; it is assigned here because the fingerprint callbacks and
    // onLoading use it.
    progressBar = findViewById(R.id.progress_bar);

    // Bind the account value.
    userId = LoginManager.getInstance().getLoginService().getUserId();
    // Hidden until setNameInfo runs, so the user never sees the screen without a name.
    scrollLayout.setVisibility(View.GONE);

    // If this is the first time of creation, ask password.
    if (savedInstanceState == null) {
      // Runs only on first creation, not after recreation. For example, with fingerprint supported
      // but the extra false, onlyFingerprint is false and the keyboard opens for the password.
      final boolean onlyFingerprint = LoginManager.getInstance().getFingerprintService()
        .isFingerprintSupported() && getIntent().getBooleanExtra(IntentExtras.FINGERPRINT_ENABLED,
        false);
      showKeyboard(!onlyFingerprint);
    }

    if (userId != null) {
      showProgress(R.string.user__progress_general);
      // Runs when the lookup finishes. A null result means the lookup failed, and
      // setNameInfo(null) then falls back to the raw user ID. Fingerprint authentication starts
      // only after the name is shown.
      accountHolderNameCallback = accountInfo -> {
        hideProgress();
        setNameInfo(accountInfo == null ? null : (NameInfo.fromAccountInfo(accountInfo)));
        showFingerprintVerificationDialog();
      };
      accountHolderNameTask = AccountHolderNameTask.execute(userId, accountHolderNameCallback);
    }
  }

  private void setNameInfo(@Nullable final NameInfo nameInfo) {
    // If we got the name, then attempt to retrieve it, otherwise just show user ID.
    final String name = nameInfo != null ? nameInfo.getDisplayName(this, userId) : userId;
    // The formatted resource string is parsed as HTML, so any markup it contains is rendered.
    nameView.setText(Html.fromHtml(getString(R.string.user__verification_user, name)));

    // We make the name visible only after this.
    scrollLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Set by onActivityResult when the permission request returns RESULT_OK, so the fingerprint
   * dialog starts later, from onResumeFragments, rather than inside the result handler.
   */
  private boolean showFingerprintVerificationDialog;

  @Override
  public void onResumeFragments() {
    super.onResumeFragments();
    if (showFingerprintVerificationDialog) {
      // Cleared before use so that later resumes do not start authentication again.
      showFingerprintVerificationDialog = false;
      showFingerprintVerificationDialog();
      showKeyboard(false);
    }
  }

  private void showFingerprintVerificationDialog() {
    // Both a known user and fingerprint support are required. The whole extras bundle is passed
    // on, so the service receives the message and the flags set by the Builder.
    if (userId != null
      && LoginManager.getInstance().getFingerprintService().isFingerprintSupported()) {
      LoginManager.getInstance().getFingerprintService().startAuthentication(
        this, userId, getIntent().getExtras(), this);
    }
  }

  @Override
  public void onLoading() {
    // Shows the shared progress bar while loading is in progress.
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Cancels a lookup that is still running, so its callback is not invoked on a destroyed
    // activity.
    if (accountHolderNameTask != null) {
      accountHolderNameTask.cancel(true);
      accountHolderNameTask = null;
    }

    // Called even if authentication never started.
    LoginManager.getInstance().getFingerprintService().stopAuthentication();
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode,
      final Intent data) {
    if (requestCode == RequestCodes.ASK_FOR_GET_ACCOUNT_PERMISSION) {
      if (resultCode == RESULT_OK) {
        showFingerprintVerificationDialog = true;
      } else {
        // If permission is refused, the screen falls back to password entry with the keyboard
        // open.
        showKeyboard(true);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  private void showKeyboard(final boolean focus) {
    // getSystemService may return null, and the null check then skips the keyboard call.
    final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      if (focus) {
        passwordView.requestFocus();
        imm.showSoftInput(passwordView, InputMethodManager.SHOW_IMPLICIT);
      } else {
        // Hiding needs the window token of a view in the window, here the password field.
        imm.hideSoftInputFromWindow(passwordView.getWindowToken(), 0);
      }
    }
  }

  private void submitAndFinish(final int result) {
    // Hide the progress before finishing the activity.
    hideProgress();
    // The result must be set before finish so that the caller receives it.
    setResult(result);
    finish();
  }
}
