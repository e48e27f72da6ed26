/*
 * Runs a login screen that takes a user ID and password and, once authentication succeeds, offers
 * to save them to Google Smart Lock before closing. onCreate inflates the layout, hides the help,
 * privacy and password-reset links whose intents are missing from the launching Intent, and routes
 * each button through wrappedClickListener. After the inherited login succeeds, onAuthSuccess
 * looks up the account holder's name, builds a Credential and saves it. The save result comes back
 * through SmartLockSaveCredentialCallback, and possibly a resolution screen handled in
 * onActivityResult, before postSmartLockSavedCredential closes the screen. Builder assembles the
 * launching Intent with the keys in IntentExtras.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.internal.Utils;
import jp.co.valvilio.sdtd.user.member.NameInfo;
import jp.co.valvilio.sdtd.user.ui.internal.AccountHolderNameTask;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.ResultCallback;

public class PasswordLoginActivity extends BaseLoginActivity {

    /**
     * Result sent to the caller whenever the application-details screen returns, whatever that
     * screen's own result code was.
     */
    public static final int RESULT_RETRY_SSO = 100;

    /**
     * Extra keys shared by Builder.build, which writes them, and onCreate and the click handlers,
     * which read them; changing a value on one side breaks the other.
     */
    public interface IntentExtras {
        String USER_ID = "userId";
        String REGISTRATION_INTENT = "registrationIntent";
        String PRIVACY_POLICY_INTENT = "ppIntent";
        String HELP_INTENT = "helpIntent";
        String PASSWORD_RESET_INTENT = "passwordResetIntent";
    }

    /**
     * Request codes that onActivityResult switches on; any other code is passed to the superclass.
     */
    public interface RequestCodes {
        int SHOW_APPLICATION_DETAILS = 1;
        int SAVE_SMART_LOCK_CREDENTIAL = 2;
    }

    private static final String LOG_TAG
            = PasswordLoginActivity.class.getName();

    /**
     * onAuthSuccess checks this for null and skips the Smart Lock save when it is absent.
     */
    private GoogleApiClient smartLockClient;

    private EditText userIdView;
    private EditText passwordView;
    private CheckBox showPasswordView;
    /**
     * Holds the ID from the last login attempt (or the prefilled one) so onAuthSuccess can build
     * the credential after login returns.
     */
    private String userId;
    private String password;
    /**
     * Kept in a field as well as handed to the task.
     */
    private AccountHolderNameTask.Callback accountHolderNameCallback;
    private AccountHolderNameTask accountHolderNameTask;

    @Override
    public void onAuthSuccess(final Void data) {
        // Without a client, the screen finishes with RESULT_OK at once and nothing is saved.
        if (smartLockClient != null) {
            final Credential.Builder credentialBuilder
                    = new Credential.Builder(userId).setPassword(password);
            // Runs when the name lookup completes; it captures credentialBuilder, so the ID and
            // password in it are the ones from this login, even if the fields change meanwhile.
            accountHolderNameCallback = accountInfo -> {
                if (accountInfo != null) {
                    final NameInfo nameInfo = NameInfo.fromAccountInfo(accountInfo);
                    // The display name is set only when at least one name part exists; with both
                    // null the credential is saved with the ID alone.
                    if (nameInfo.getFirstName() != null
                            || nameInfo.getLastName() != null) {
                        credentialBuilder.setName(nameInfo.getDisplayName(PasswordLoginActivity.this, userId));
                    }
                }
                try {
                    // The result callback gets a 15-second timeout, and it holds the activity only
                    // weakly, so a destroyed screen is not kept alive while waiting.
                    Auth.CredentialsApi.save(smartLockClient, credentialBuilder.build()).setResultCallback(new SmartLockSaveCredentialCallback(PasswordLoginActivity.this),
                            15, TimeUnit.SECONDS);
                } catch (final Exception e) {
                    Log.e(LOG_TAG, "Could not save the credential into Smart Lock: " + e.toString());
                    // A failing save still ends the login as successful; only the credential is
                    // lost.
                    postSmartLockSavedCredential();
                }
            };
            accountHolderNameTask = AccountHolderNameTask.execute(userId, accountHolderNameCallback);
        } else {
            postSmartLockSavedCredential();
        }
    }

    /**
     * Wraps a click listener to hide the soft input, then passes on the click.
     *
     * @param onClickListener The inner click listener.
     * @return The wrapper OnClickListener
     */
    @NonNull
    private View.OnClickListener wrappedClickListener(@NonNull final View.OnClickListener onClickListener) {
        return view -> {

            // Focus is cleared before the keyboard is hidden, so the soft input is dismissed
            // before the wrapped handler runs.
            if(getCurrentFocus() != null)
                getCurrentFocus().clearFocus();

            Utils.hideSoftInput(PasswordLoginActivity.this, view);
            onClickListener.onClick(view);
        };
    }

    /**
     * The status code 6 is already named in the comment below. A resolution is started only when
     * the code is 6 and a resolution is available, and then this method returns without finishing. Its
     * outcome arrives in onActivityResult under SAVE_SMART_LOCK_CREDENTIAL. Any other status, or a
     * failed send, ends the screen with RESULT_OK at once.
     */
    private void onSmartLockSaveCredentialStatus(final Status status) {
        // 6: resolution required
        if (status.getStatusCode() == 6
                && status.hasResolution()) {
            // On a successful send, the return keeps the screen open until onActivityResult
            // receives SAVE_SMART_LOCK_CREDENTIAL.
            try {
                status.startResolutionForResult(PasswordLoginActivity.this, RequestCodes.SAVE_SMART_LOCK_CREDENTIAL);
                return;
            } catch (IntentSender.SendIntentException e) {
                // drop through
            }
        }
        postSmartLockSavedCredential();
    }

    private void postSmartLockSavedCredential() {
        hideProgress();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case RequestCodes.SHOW_APPLICATION_DETAILS:
                setResult(RESULT_RETRY_SSO);
                finish();
                break;
            // The resolution's result code is ignored: whether the user accepts or declines
            // saving, login already succeeded, so the screen still closes with RESULT_OK.
            case RequestCodes.SAVE_SMART_LOCK_CREDENTIAL:
                postSmartLockSavedCredential();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the views so it exists before any login can reach onAuthSuccess.
        smartLockClient = UiUtils.newSmartLockClient(this, 99991);

        final Intent intent = getIntent();
        final boolean hasPasswordResetIntent = intent.hasExtra(IntentExtras.PASSWORD_RESET_INTENT);
        final boolean hasPrivacyPolicyIntent = intent.hasExtra(IntentExtras.PRIVACY_POLICY_INTENT);
        final boolean hasHelpIntent = intent.hasExtra(IntentExtras.HELP_INTENT);

        // progressBar is assigned here, and showProgress uses it.
        setContentView(R.layout.user__base_activity);
        progressBar = findViewById(R.id.progress_bar);

        final ViewStub stub = findViewById(R.id.user__main_view_stub);
        stub.setLayoutResource(R.layout.user__passwordlogin_main_view);
        // The main view must be inflated from the stub before the lookups below, which find views
        // inside it.
        stub.inflate();

        setTitle(R.string.user__login);

        final Button loginButton = findViewById(R.id.user__login);
        final Button registrationButton = findViewById(R.id.user__register);
        final TextView helpForgotIdPassword = findViewById(R.id.user__forgot_userid_password);
        final TextView privacyPolicy = findViewById(R.id.user__privacy_policy);
        final TextView help = findViewById(R.id.user__help);

        // Builder sets default intents for these three links, but passing a null Intent to its
        // setter clears the default; build then omits the extra and the link is hidden here. The
        // registration button is never hidden because build always supplies that extra.
        if (!hasPasswordResetIntent) {
            helpForgotIdPassword.setVisibility(View.GONE);
        }

        if (!hasPrivacyPolicyIntent) {
            privacyPolicy.setVisibility(View.GONE);
        }

        if (!hasHelpIntent) {
            help.setVisibility(View.GONE);
        }

        loginButton.setOnClickListener(wrappedClickListener(view -> {
            // Unchecking runs the checkbox listener, which masks the password again before it is
            // submitted.
            showPasswordView.setChecked(false);
            // Both values are read at click time and stored, so onAuthSuccess saves exactly what
            // was sent to login.
            userId = userIdView.getText().toString();
            password = passwordView.getText().toString();
            PasswordLoginActivity.this.login(userId, password);
        }));

        registrationButton.setOnClickListener(wrappedClickListener(view -> {
            // Each link click first broadcasts its named event, then launches the intent stored
            // under the matching extra.
            sendLocalBroadcast("com.valvilio.esd.sdk.events.user.login.register");
            final Intent registrationIntent
                    = intent.getParcelableExtra(IntentExtras.REGISTRATION_INTENT);
            UiUtils.launchIntent(PasswordLoginActivity.this, registrationIntent);
        }));

        helpForgotIdPassword.setOnClickListener(wrappedClickListener(view -> {
            sendLocalBroadcast(
                    "com.valvilio.esd.sdk.events.user.login.forgot_password");
            final Intent passwordResetIntent
                    = intent.getParcelableExtra(IntentExtras.PASSWORD_RESET_INTENT);
            UiUtils.launchIntent(PasswordLoginActivity.this, passwordResetIntent);
        }));

        privacyPolicy.setOnClickListener(wrappedClickListener(view -> {
            sendLocalBroadcast(
                    "com.valvilio.esd.sdk.events.user.login.privacypolicy_at_login");
            final Intent privacyPolicyIntent
                    = intent.getParcelableExtra(IntentExtras.PRIVACY_POLICY_INTENT);
            UiUtils.launchIntent(PasswordLoginActivity.this, privacyPolicyIntent);
        }));

        help.setOnClickListener(wrappedClickListener(view -> {
            sendLocalBroadcast(
                    "com.valvilio.esd.sdk.events.user.login.help_at_login");
            final Intent helpIntent
                    = intent.getParcelableExtra(IntentExtras.HELP_INTENT);
            UiUtils.launchIntent(PasswordLoginActivity.this, helpIntent);
        }));

        userIdView = findViewById(R.id.user__userid);
        passwordView = findViewById(R.id.user__password);
        showPasswordView = findViewById(R.id.user__show_password);
        showPasswordView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A null transformation shows plain text; a new PasswordTransformationMethod masks it
            // again.
            passwordView.setTransformationMethod(
                    isChecked ? null : new PasswordTransformationMethod());
            // Puts the cursor back at the end of the text after the display mode changes.
            passwordView.setSelection(passwordView.getText().length());
        });

        // Prefill only on first creation; on recreation the views restore their own state, and a
        // prefill would overwrite what the user typed.
        if (savedInstanceState == null) {
            // Load the initial ID, if any
            final Intent parentIntent = getIntent();
            final String suppliedUserId
                    = parentIntent.getStringExtra(IntentExtras.USER_ID);
            if (!TextUtils.isEmpty(suppliedUserId)) {
                userId = suppliedUserId;
                userIdView.setText(suppliedUserId);
                // With the ID already filled in, focus goes straight to the password field.
                passwordView.requestFocus();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending name lookup so its result is not used after the screen is gone.
        if (accountHolderNameTask != null) {
            accountHolderNameTask.cancel(true);
            accountHolderNameTask = null;
        }
    }

    @Override
    public void showProgress(final int messageId) {
        super.showProgress(messageId);
        // Moves focus off the input fields while a request is running.
        progressBar.requestFocus();
    }

    /**
     * Builds the Intent that starts this screen; setters can be chained and later calls replace
     * earlier ones for the same link.
     */
    public static class Builder {

        private final Context context;
        private String userId;
        private Intent registrationIntent;
        private Intent privacyPolicyIntent;
        private Intent helpIntent;
        private Intent passwordResetIntent;

        public Builder(@NonNull final Context context) {
            this.context = context;
            // Defaults come from string resources and pass through the same
            // CharSequence-to-web-intent overloads a caller would use.
            privacyPolicy(R.string.user__privacy_policy_default_url);
            help(R.string.user__help_default_url);
            passwordReset(R.string.user__forgot_password_default_url);
        }

        public Builder userId(@Nullable final String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Each link has three setters that funnel down: a resource ID is read as text, text
         * becomes a web intent, and the Intent overload stores it.
         */
        public Builder registration(final int registrationUrlResourceId) {
            return registration(context.getText(registrationUrlResourceId));
        }

        public Builder registration(
                @Nullable final CharSequence registrationUrl) {
            final Intent registrationIntent = UiUtils.getWebIntent(registrationUrl);
            return registration(registrationIntent);
        }

        public Builder registration(@Nullable final Intent registrationIntent) {
            this.registrationIntent = registrationIntent;
            return this;
        }

        public Builder privacyPolicy(final int privacyPolicyUrlResourceId) {
            return privacyPolicy(context.getText(privacyPolicyUrlResourceId));
        }

        public Builder privacyPolicy(
                @Nullable final CharSequence privacyPolicyUrl) {
            final Intent privacyPolicyIntent = UiUtils.getWebIntent(privacyPolicyUrl);
            return privacyPolicy(privacyPolicyIntent);
        }

        public Builder privacyPolicy(@Nullable final Intent privacyPolicyIntent) {
            this.privacyPolicyIntent = privacyPolicyIntent;
            return this;
        }

        public Builder help(final int helpUrlResourceId) {
            return help(context.getText(helpUrlResourceId));
        }

        public Builder help(
                @Nullable final CharSequence helpUrl) {
            final Intent helpIntent = UiUtils.getWebIntent(helpUrl);
            return help(helpIntent);
        }

        public Builder help(@Nullable final Intent helpIntent) {
            this.helpIntent = helpIntent;
            return this;
        }

        public Builder passwordReset(final int passwordResetUrlResourceId) {
            return passwordReset(
                    context.getText(passwordResetUrlResourceId));
        }

        public Builder passwordReset(
                @Nullable final CharSequence passwordResetUrl) {
            final Intent passwordResetIntent = UiUtils.getWebIntent(passwordResetUrl);
            return passwordReset(passwordResetIntent);
        }

        public Builder passwordReset(@Nullable final Intent passwordResetIntent) {
            this.passwordResetIntent = passwordResetIntent;
            return this;
        }

        /**
         * Only non-null values are written, so onCreate sees a missing extra as a hidden link;
         * registration is the exception and falls back to the default URL when unset.
         */
        public Intent build() {
            final Intent intent = new Intent(context, PasswordLoginActivity.class);
            if (userId != null) {
                intent.putExtra(IntentExtras.USER_ID, userId);
            }
            if (passwordResetIntent != null) {
                intent.putExtra(IntentExtras.PASSWORD_RESET_INTENT, passwordResetIntent);
            }
            if (registrationIntent != null) {
                intent.putExtra(IntentExtras.REGISTRATION_INTENT, registrationIntent);
            } else {
                // Registration has no default in the constructor, so this branch is where its
                // default URL is applied.
                intent.putExtra(IntentExtras.REGISTRATION_INTENT,
                        UiUtils.getWebIntent(context.getText(R.string.user__register_default_url)));
            }
            if (privacyPolicyIntent != null) {
                intent.putExtra(IntentExtras.PRIVACY_POLICY_INTENT, privacyPolicyIntent);
            }
            if (helpIntent != null) {
                intent.putExtra(IntentExtras.HELP_INTENT, helpIntent);
            }
            return intent;
        }
    }

    public static class SmartLockSaveCredentialCallback implements ResultCallback<Status> {
        /**
         * Held weakly so a pending save result does not keep a destroyed screen in memory.
         */
        private final WeakReference<PasswordLoginActivity> activity;

        public SmartLockSaveCredentialCallback(
                final PasswordLoginActivity activity) {
            this.activity
                    = new WeakReference<>(activity);
        }

        @Override
        public void onResult(@NonNull final Status status) {
            final PasswordLoginActivity loginActivity = activity.get();
            // If the activity has been collected, the result is dropped and nothing else runs.
            if (loginActivity != null) {
                loginActivity.onSmartLockSaveCredentialStatus(status);
            }
        }
    }
}
