/*
 * Sign-in screen that collects a user ID and password and hands them to the inherited login
 * method. It also offers links for password recovery, registration, help and the privacy policy.
 * Each link's URL travels in an intent extra that the Builder fills with defaults. onCreate hides
 * a link whose extra is present but empty, and onClick opens the chosen URL through UiUtils. When
 * the caller asks, a snackbar explains a denied permission and opens the app's system settings.
 * Returning from there finishes this screen with result code 100.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import jp.co.valvilio.sdtd.user.R;

/**
 * Login Screen.
 */
public class LoginActivity extends BaseLoginActivity implements View.OnClickListener, CheckBox.OnCheckedChangeListener {

    private ViewGroup rootLayout;
    private EditText userIdField;
    private EditText passwordField;
    private TextView forgotPasswordView;
    private TextView helpView;
    private Button loginButton;
    private Button registerButton;
    private CheckBox showPasswordCheckBox;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Request code for the app settings screen, matched again in onActivityResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 55;
    private TextView privacyPolicyView;

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user__login_activity);
        rootLayout = (ViewGroup) findViewById(R.id.user__root_layout);
        userIdField = (EditText) findViewById(R.id.user__userid);
        passwordField = (EditText) findViewById(R.id.user__password);
        loginButton = (Button) findViewById(R.id.user__login);
        loginButton.setOnClickListener(this);
        registerButton = (Button) findViewById(R.id.user__register);
        registerButton.setOnClickListener(this);
        showPasswordCheckBox = (CheckBox) findViewById(R.id.user__show_password);
        showPasswordCheckBox.setOnCheckedChangeListener(this);
        forgotPasswordView = (TextView) findViewById(R.id.user__forgot_userid_password);
        forgotPasswordView.setPaintFlags(forgotPasswordView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgotPasswordView.setOnClickListener(this);
        // Hidden only when the extra exists and is empty. For example, "forgot_password" set to ""
        // gives GONE, while no such extra at all gives VISIBLE.
        forgotPasswordView.setVisibility(hasEmptyExtra("forgot_password") ? View.GONE : View.VISIBLE);
        privacyPolicyView = (TextView) findViewById(R.id.user__privacy_policy);
        privacyPolicyView.setPaintFlags(privacyPolicyView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyPolicyView.setOnClickListener(this);
        privacyPolicyView.setVisibility(hasEmptyExtra("privacy_policy_url") ? View.GONE : View.VISIBLE);
        helpView = (TextView) findViewById(R.id.user__help);
        helpView.setPaintFlags(helpView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        helpView.setOnClickListener(this);
        helpView.setVisibility(hasEmptyExtra("help_url") ? View.GONE : View.VISIBLE);
        // Focus starts on the ID field and moves to the password field below when an ID is
        // prefilled.
        userIdField.requestFocus();
        // Only on first creation, so after a recreation the restored field text and focus are left
        // as they were.
        if (savedInstanceState == null) {
            String userId = getIntent().getStringExtra("userId");
            if (!TextUtils.isEmpty(userId)) {
                userIdField.setText(userId);
                passwordField.requestFocus();
            }
        }
        // Also limited to first creation, so recreating the screen does not show the snackbar
        // again.
        if (savedInstanceState == null && getIntent().getBooleanExtra("showPermissionRequiredInfo", false)) {
            // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or its action is
            // tapped. The action opens this app's settings page.
            Snackbar.make(rootLayout, R.string.user__permission_message_denied, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.user__permission_settings, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAppSettings();
                        }
                    }).show();
            // Hides the soft keyboard that the earlier focus request may bring up, using the
            // window token of each field in turn.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(userIdField.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        String weburl = null;
        if (v.getId() == R.id.user__login) {
            // Unchecking first masks the password again through onCheckedChanged before the login
            // starts.
            showPasswordCheckBox.setChecked(false);
            login(userIdField.getText().toString(), passwordField.getText().toString());
        } else if (v.getId() == R.id.user__forgot_userid_password) {
            // Each link reads its own extra. getStringExtra gives null for an absent extra, and a
            // null URL launches nothing.
            weburl = getIntent().getStringExtra("forgot_password");
        } else if (v.getId() == R.id.user__help) {
            weburl = getIntent().getStringExtra("help_url");
        } else if (v.getId() == R.id.user__privacy_policy) {
            weburl = getIntent().getStringExtra("privacy_policy_url");
        } else if (v.getId() == R.id.user__register) {
            weburl = getIntent().getStringExtra("registration_url");
        }
        if (weburl != null) {
            // Building and starting the web intent is left to UiUtils, unlike ConfirmActivity,
            // which starts its ACTION_VIEW intent itself.
            UiUtils.launchIntent(this, UiUtils.getWebIntent(weburl));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.user__show_password) {
            // Same toggle as ConfirmActivity: null shows plain text, a new
            // PasswordTransformationMethod masks it, and the cursor goes to the end.
            passwordField.setTransformationMethod(isChecked ? null : new PasswordTransformationMethod());
            passwordField.setSelection(passwordField.getText().length());
        }
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI carrying this app's package name selects the app's details page in
        // system settings.
        intent.setData(Uri.fromParts("package", getApplicationInfo().packageName, null));
        // Started for a result so that coming back from settings reaches onActivityResult with
        // PERMISSION_REQUEST_CODE.
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // The settings screen's own result code is ignored, so any return from it ends
                // this screen.
                finishWithResult();
                break;
            default:
                // Other request codes are left to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void finishWithResult() {
        // The caller receives result code 100 after the user has visited settings, and no data
        // intent is set.
        setResult(100);
        finish();
    }

    private boolean hasEmptyExtra(String key) {
        // False when the key is missing, so a missing extra keeps the view visible. True for a key
        // mapped to null or "".
        return getIntent().hasExtra(key) && TextUtils.isEmpty(getIntent().getStringExtra(key));
    }

    public static class Builder {

        /**
         * Package-private, so code in this package can reach the prepared intent directly.
         */
        final Intent intent;

        private Builder(Context context) {
            // Every builder starts with all four link extras set to default URLs, so each link
            // shows unless its extra is later replaced with an empty value.
            intent = new Intent(context, LoginActivity.class);
            forgotPasswordUrl("https://member.login.example/rms/nid/upkfwd");
            registrationUrl("https://grp02.login.example/rms/nid/registfwd?service_id=");
            helpUrl("https://faq.shop.example/app/answers/detail/a_id/16336");
            privacyPolicyUrl("https://privacy.shop.example/");
        }

        private Builder forgotPasswordUrl(@Nullable String forgotPasswordUrl) {
            intent.putExtra("forgot_password", forgotPasswordUrl);
            return this;
        }

        private Builder registrationUrl(String registrationUrl) {
            intent.putExtra("registration_url", registrationUrl);
            return this;
        }

        private Builder helpUrl(@Nullable String helpUrl) {
            intent.putExtra("help_url", helpUrl);
            return this;
        }

        private Builder privacyPolicyUrl(@Nullable String privacyPolicyUrl) {
            intent.putExtra("privacy_policy_url", privacyPolicyUrl);
            return this;
        }

    }
}
