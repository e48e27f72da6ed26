/*
 * Login screen that collects a user ID and password, submits them through the base class, and
 * stores them with Smart Lock after a successful login. Builder puts the starting user ID and
 * optional link intents into the Intent, and onCreate reads them back by the same keys to show or
 * hide the links. After login succeeds, onAuthSuccess looks up the account holder's name with
 * AccountHolderNameTask and then saves the credential through googleApiClient. The save result
 * comes back through SmartLockSaveCredentialCallback to resolveStatus. That either starts a
 * resolution with request code 2, which onActivityResult finishes, or calls finishWithOk directly.
 */
package jp.co.valvilio.lib.usersdk.v510;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import jp.co.valvilio.android.R;
import jp.co.valvilio.lib.usersdk.v510.internal.AccountHolderNameTask;
import jp.co.valvilio.sdtd.user.member.NameInfo;
import jp.co.valvilio.sdtd.user.ui.BaseLoginActivity;
import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;

public class ExtendedPasswordLoginActivity extends BaseLoginActivity {

    public static final String PASSWORD_LOGIN_ACTIVITY_CLASS_NAME = PasswordLoginActivity.class.getCanonicalName();

    /**
     * Filled from the fields when the login button is pressed (userId also from the "userId"
     * extra) and read later by onAuthSuccess to build the credential.
     */
    public String userId;
    public String password;

    public EditText userIdEditText, passwordEditText;
    public CheckBox showPasswordCheckBox;

    /**
     * Built in onCreate; onAuthSuccess saves to Smart Lock only while this is non-null and
     * otherwise just finishes.
     */
    public GoogleApiClient googleApiClient;
    public AccountHolderNameTask accountHolderNameTask;
    public AccountHolderNameTask.Callback accountHolderNameCallback;

    /**
     * Holds the activity weakly so a pending save result does not keep a destroyed screen alive;
     * once the activity is gone, the status is dropped.
     */
    public static class SmartLockSaveCredentialCallback implements ResultCallback<Status> {
        public final WeakReference<ExtendedPasswordLoginActivity> activityRef;

        public SmartLockSaveCredentialCallback(ExtendedPasswordLoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(@NonNull Status status) {
            ExtendedPasswordLoginActivity activity = activityRef.get();
            if (activity != null) {
                handleStatus(activity, status);
            }
        }
    }

    public static void handleStatus(@NonNull ExtendedPasswordLoginActivity activity, @NonNull Status status) {
        activity.resolveStatus(status);
    }

    /**
     * Runs when the activity is created and initializes the screen UI and
     * event handlers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        googleApiClient = SmartLockHelper.buildCredentialsClient(this).build();
        Intent intent = getIntent();
        // Only whether these extras are present decides the link visibility. Builder adds them
        // only when non-null, so a null URL hides the link, while the register button always stays
        // visible.
        boolean passwordResetLinkEnabled = intent.hasExtra("passwordResetIntent");
        boolean ppLinkEnabled = intent.hasExtra("ppIntent");
        boolean helpLinkEnabled = intent.hasExtra("helpIntent");

        setContentView(R.layout.user__base_activity);
        progressBar = findViewById(R.id.progress_bar);

        ViewStub viewStub = (ViewStub) findViewById(R.id.user__main_view_stub);
        viewStub.setLayoutResource(R.layout.user__passwordlogin_main_view);
        // Views inside the password layout, looked up further down, exist only after this inflate,
        // so the lookups must stay after it.
        viewStub.inflate();

        setTitle(R.string.user__login);
        Button button = (Button) findViewById(R.id.user__login);
        Button button2 = (Button) findViewById(R.id.user__register);

        TextView textView = (TextView) findViewById(R.id.user__forgot_userid_password);
        TextView textView2 = (TextView) findViewById(R.id.user__privacy_policy);
        TextView textView3 = (TextView) findViewById(R.id.user__help);

        if (!passwordResetLinkEnabled) {
            textView.setVisibility(View.GONE);
        }
        if (!ppLinkEnabled) {
            textView2.setVisibility(View.GONE);
        }
        if (!helpLinkEnabled) {
            textView3.setVisibility(View.GONE);
        }

        // Unchecking re-masks the password before leaving the screen. userId and password are kept
        // in fields because onAuthSuccess() reads them later to build the Smart Lock credential.
        button.setOnClickListener(dismissKeyboardOnClick(v -> {
            showPasswordCheckBox.setChecked(false);
            userId = userIdEditText.getText().toString();
            password = passwordEditText.getText().toString();
            login(userId, password);
        }));

        button2.setOnClickListener(dismissKeyboardOnClick(v -> {
            sendLocalBroadcast("com.valvilio.esd.sdk.events.user.login.register");
            Intent intent1 = intent.getParcelableExtra("registrationIntent");
            startActivitySafely(this, intent1);
        }));

        textView.setOnClickListener(dismissKeyboardOnClick(v -> {
            sendLocalBroadcast("com.valvilio.esd.sdk.events.user.login.forgot_password");
            Intent intent1 = intent.getParcelableExtra("passwordResetIntent");
            startActivitySafely(this, intent1);
        }));
        textView2.setOnClickListener(dismissKeyboardOnClick(v -> {
            sendLocalBroadcast("com.valvilio.esd.sdk.events.user.login.privacypolicy_at_login");
            Intent intent1 = intent.getParcelableExtra("ppIntent");
            startActivitySafely(this, intent1);
        }));
        textView3.setOnClickListener(dismissKeyboardOnClick(v -> {
            sendLocalBroadcast("com.valvilio.esd.sdk.events.user.login.help_at_login");
            Intent intent1 = intent.getParcelableExtra("helpIntent");
            startActivitySafely(this, intent1);
        }));

        // The click lambdas above read these fields only when clicked, which is after they are
        // assigned here.
        userIdEditText = (EditText) findViewById(R.id.user__userid);
        passwordEditText = (EditText) findViewById(R.id.user__password);
        showPasswordCheckBox = (CheckBox) findViewById(R.id.user__show_password);
        // A null transformation shows the password as plain text, and a new
        // PasswordTransformationMethod masks it again.
        showPasswordCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            passwordEditText.setTransformationMethod(
                    isChecked ? null : new PasswordTransformationMethod());
            // Always place caret at the end of the text
            passwordEditText.setSelection(passwordEditText.getText().length());
        });

        // Runs only on first creation: prefills the user ID from the extra and moves focus to the
        // password field.
        if (savedInstanceState == null) {
            String userId = getIntent().getStringExtra("userId");
            if (!TextUtils.isEmpty(userId)) {
                this.userId = userId;
                userIdEditText.setText(userId);
                passwordEditText.requestFocus();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the name lookup started in onAuthSuccess() so its callback doesn't run after destroy.
        if (accountHolderNameTask != null) {
            accountHolderNameTask.cancel(true);
            accountHolderNameTask = null;
        }
    }

    /**
     * Wraps a listener so that focus is cleared and the keyboard is hidden before the wrapped
     * action runs.
     */
    public final View.OnClickListener dismissKeyboardOnClick(@NonNull final View.OnClickListener listener) {
        return v -> {
            if (getCurrentFocus() != null) {
                getCurrentFocus().clearFocus();
            }
            hideKeyboard(ExtendedPasswordLoginActivity.this, v);
            listener.onClick(v);
        };
    }

    public static void hideKeyboard(Context context, View... views) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If there is no input method service, nothing is hidden; otherwise each view's window
        // token is used.
        if (inputMethodManager != null) {
            for (View view : views) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public final void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String message = "Unable to launch intent: " + e.toString();
            // A missing handler for the intent shows a generic error toast instead of crashing the
            // screen.
            Toast.makeText(context, context.getString(R.string.user__error_other), Toast.LENGTH_SHORT).show();
        }
    }

    public final void resolveStatus(@NonNull Status status) {
        // A resolution is started only when both conditions hold. Every other status, whether
        // success, failure or timeout, falls through to finishWithOk. If starting the resolution
        // throws, the screen also finishes with OK.
        if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED
                && status.hasResolution()) {
            try {
                status.startResolutionForResult(this, 2);
                return;
            } catch (IntentSender.SendIntentException e) {

                // Ignore, the activity finishes with RESULT_OK below
            }
        }
        finishWithOk();
    }

    /**
     * Every successful path ends here: the progress is hidden, RESULT_OK is set and the screen
     * closes.
     */
    public final void finishWithOk() {
        hideProgress();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAuthSuccess(Void result) {
        // The save is deferred until the name lookup answers, so the callback below is what
        // eventually finishes the screen.
        if (googleApiClient != null) {
            final Credential.Builder builder = new Credential.Builder(userId).setPassword(password);
            accountHolderNameCallback = info -> {
                // The display name is added only when info is non-null and at least one name part
                // exists; otherwise the credential is saved with just the ID and password.
                if (info != null) {
                    NameInfo nameInfo = NameInfo.fromAccountInfo(info);
                    if (nameInfo.getFirstName() != null || nameInfo.getLastName() != null) {
                        builder.setName(nameInfo.getDisplayName(this, userId));
                    }
                }

                try {
                    PendingResult<Status> pendingResult =
                            Auth.CredentialsApi.save(googleApiClient, builder.build());
                    // If no result arrives within 15 seconds, the callback receives a timeout
                    // status, which resolveStatus handles like any status that cannot be resolved.
                    pendingResult.setResultCallback(
                            new SmartLockSaveCredentialCallback(ExtendedPasswordLoginActivity.this),
                            15, TimeUnit.SECONDS);
                } catch (Exception e) {
                    String message = "Could not save the credential into Smart Lock: " + e.toString();
                    // Failing to save still ends the login as successful.
                    finishWithOk();
                }
            };
            // Kept in a field so onDestroy can cancel it.
            accountHolderNameTask = AccountHolderNameTask.start(userId, accountHolderNameCallback);
        } else {
            finishWithOk();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Ends the screen with result code 100, whatever resultCode came back.
            case 1:
                // Finish with result code 100
                setResult(100);
                finish();
                break;
            // Ignores resultCode, so the screen returns RESULT_OK whether the user accepted the
            // Smart Lock save or not.
            case 2:
                // Result of the Smart Lock save resolution
                finishWithOk();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void showProgress(int errorCode) {
        super.showProgress(errorCode);
        // Moves focus from the input fields to the progress bar while the request runs.
        progressBar.requestFocus();
    }

    public static Intent createViewIntent(CharSequence url) {
        return buildViewIntent(url);
    }

    /**
     * A null URL yields a null Intent; Builder then leaves the matching extra out, which hides
     * that link.
     */
    public static Intent buildViewIntent(CharSequence url) {
        return url == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
    }

    public static class Builder {

        public final Context context;

        public String userId;
        public Intent registrationIntent, passwordResetIntent,
                privacyPolicyIntent, helpIntent;

        /**
         * Defaults come from string resources. Later setters replace them, and passing a null URL
         * or Intent removes the link.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            setPrivacyPolicyUrl(R.string.user__privacy_policy_default_url);
            setHelpUrl(R.string.user__help_default_url);
            setForgotPasswordUrl(R.string.user__forgot_password_default_url);
        }


        public Builder setHelpUrl(@Nullable CharSequence url) {
            return setHelpIntent(createViewIntent(url));
        }

        public Builder setForgotPasswordUrl(@Nullable CharSequence url) {
            return setPasswordResetIntent(createViewIntent(url));
        }

        public Builder setRegistrationIntent(@Nullable Intent registrationIntent) {
            this.registrationIntent = registrationIntent;
            return this;
        }

        public Builder setPrivacyPolicyUrl(@Nullable CharSequence url) {
            return setPrivacyPolicyIntent(createViewIntent(url));
        }

        /**
         * Resolves the resource to text, then goes through the CharSequence overload to build the
         * view Intent.
         */
        public Builder setHelpUrl(@StringRes int url) {
            return setHelpUrl(context.getText(url));
        }

        public Builder setPasswordResetIntent(@Nullable Intent passwordResetIntent) {
            this.passwordResetIntent = passwordResetIntent;
            return this;
        }

        public Builder setForgotPasswordUrl(@StringRes int url) {
            return setForgotPasswordUrl(context.getText(url));
        }

        public Builder setHelpIntent(@Nullable Intent helpIntent) {
            this.helpIntent = helpIntent;
            return this;
        }

        public Builder setPrivacyPolicyUrl(@StringRes int url) {
            return setPrivacyPolicyUrl(context.getText(url));
        }

        public Builder setPrivacyPolicyIntent(@Nullable Intent privacyPolicyIntent) {
            this.privacyPolicyIntent = privacyPolicyIntent;
            return this;
        }

        /**
         * The keys must match those read in onCreate, for example "ppIntent" for the privacy
         * policy link.
         */
        public Intent build() {
            Intent intent = new Intent(context, ExtendedPasswordLoginActivity.class);
            if (userId != null) {
                intent.putExtra("userId", userId);
            }
            if (passwordResetIntent != null) {
                intent.putExtra("passwordResetIntent", passwordResetIntent);
            }
            if (registrationIntent != null) {
                intent.putExtra("registrationIntent", registrationIntent);
            } else {
                // Registration falls back to the default register URL, so this extra is always
                // present.
                intent.putExtra("registrationIntent",
                        createViewIntent(context.getText(R.string.user__register_default_url)));
            }
            if (privacyPolicyIntent != null) {
                intent.putExtra("ppIntent", privacyPolicyIntent);
            }
            if (helpIntent != null) {
                intent.putExtra("helpIntent", helpIntent);
            }
            return intent;
        }

    }

    public interface IntentExtras {
    }

    public interface RequestCodes {
    }

}
