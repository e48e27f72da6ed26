/*
 * Login screen that offers single sign-on with an account already known on the device, or with a
 * credential from the Play services Credentials API (SmartLock), and otherwise falls back to a
 * separate password login screen. On a fresh start it loads the device accounts. The first
 * account, or the one matching a restored user id, fills the welcome text and login button; when
 * none is found it moves on to a SmartLock request and then to the password screen. SmartLock
 * results arrive through a result callback or, when a resolution dialog is needed, through
 * onActivityResult, and both paths end in onCredential. The flow flags and the chosen user are
 * saved across recreation so onCreate does not restart a flow already under way.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityOptionsCompat;

import com.android.volley.AuthFailureError;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.account.AccountInfo;
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException;
import jp.co.valvilio.sdtd.user.internal.Analytics;
import jp.co.valvilio.sdtd.user.member.NameInfo;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.ResultCallback;

public class SsoLoginActivity extends BaseLoginActivity {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to route
     * each result.
     */
    public interface RequestCodes {
        int LOGIN_WITH_USER_INPUT_PASSWORD = 1;
        int REQUEST_SMART_LOCK_ACCOUNT = 2;
    }

    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreate; each one matches a field
     * below.
     */
    public interface PersistedState {
        String IS_SMART_LOCK_REQUESTING = "isSmartLockRequesting";
        String IS_SMART_LOCK_RESOLVING = "isSmartLockResolving";
        String SMART_LOCK_CREDENTIAL = "smartLockCredential";
        String USER_ID = "userId";
        String USER_NAME = "userName";
        String IS_SHOWING_PASSWORD_LOGIN_ACTIVITY = "isShowingPasswordLoginActivity";
    }

    /**
     * Extras read from the launching intent; Builder.build writes them, and a missing help or
     * privacy extra hides the matching link.
     */
    public interface IntentExtras {
        String HELP_INTENT = "helpIntent";
        String PASSWORD_INPUT_LOGIN_INTENT = "passwordInputLoginIntent";
        String PRIVACY_POLICY_INTENT = "ppIntent";
    }

    private static final String LOG_TAG = "SsoLoginActivity";

    /**
     * Null when Utils.isSmartLockSupported rejects the device, in which case SmartLock is never
     * attempted.
     */
    private GoogleApiClient smartLockClient;
    /**
     * Starts true only when a client exists, and is cleared by launchSmartLockActivity, so at most
     * one SmartLock request is made per activity instance.
     */
    private boolean useSmartLock;
    /**
     * True from a successful credential request call until its result reaches onCredential.
     */
    private boolean isSmartLockRequesting;
    /**
     * True while a SmartLock resolution screen is open; it is cleared when that result comes back
     * through onActivityResult.
     */
    private boolean isSmartLockResolving;
    /**
     * Credential picked through SmartLock; when set, the login button signs in with its id and
     * password instead of single sign-on.
     */
    private Credential smartLockCredential;
    private String userId;
    private NameInfo userName;
    /**
     * Pending account lookup, kept so it can be cancelled before a new lookup starts and when the
     * activity is destroyed.
     */
    private AsyncTask<Void, Void, List<AccountInfo>> loadAccountsTask;
    /**
     * Set when the password screen is started and cleared when its result arrives, so a recreated
     * activity does not reload accounts on top of it.
     */
    private boolean isShowingPasswordLoginActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smartLockClient = UiUtils.newSmartLockClient(SsoLoginActivity.this,
                99992);
        // A null client means SmartLock is unavailable, so the empty-account path goes straight to
        // the password screen.
        useSmartLock = smartLockClient != null;

        // Restores the flow state saved in onSaveInstanceState so a recreated activity resumes
        // where it was.
        if (savedInstanceState != null) {
            isSmartLockRequesting =
                    savedInstanceState.getBoolean(PersistedState.IS_SMART_LOCK_REQUESTING);
            isSmartLockResolving =
                    savedInstanceState.getBoolean(PersistedState.IS_SMART_LOCK_RESOLVING);
            smartLockCredential =
                    savedInstanceState.getParcelable(PersistedState.SMART_LOCK_CREDENTIAL);
            userId = savedInstanceState.getString(PersistedState.USER_ID);
            userName = savedInstanceState.getParcelable(PersistedState.USER_NAME);
            isShowingPasswordLoginActivity =
                    savedInstanceState.getBoolean(PersistedState.IS_SHOWING_PASSWORD_LOGIN_ACTIVITY);
        }

        setTitle(R.string.user__login);
        setMainView(R.layout.user__ssologin_main_view);
        findViewById(R.id.user__login_other_account).setOnClickListener(
                (v) -> onLoginWithOtherAccountButtonClicked());
        final View tncView = findViewById(R.id.user__privacy_policy);
        tncView.setOnClickListener((v) -> onPrivacyPolicyLinkClicked());
        // The link stays hidden when the caller supplied no intent for it; Builder.help(null) or
        // privacyPolicy(null) leads here.
        if (!getIntent().hasExtra(IntentExtras.PRIVACY_POLICY_INTENT)) {
            tncView.setVisibility(View.GONE);
        }
        final View faqView = findViewById(R.id.user__help);
        faqView.setOnClickListener((v) -> onHelpLinkClicked());
        if (!getIntent().hasExtra(IntentExtras.HELP_INTENT)) {
            faqView.setVisibility(View.GONE);
        }
        findViewById(R.id.user__login).setOnClickListener((v) -> onLoginButtonClicked());

        // With no user name yet this hides the main view, so nothing shows until an account or
        // credential is chosen.
        updateUi();

        // The account lookup starts only on a fresh flow: no user chosen, no SmartLock request,
        // resolution or credential, and no password screen open.
        if (userId == null && !isSmartLockStarted() && !isShowingPasswordLoginActivity) {
            loadAccounts();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-runs the button text fitting, since a new configuration can change the button width.
        updateUi();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PersistedState.IS_SMART_LOCK_REQUESTING, isSmartLockRequesting);
        outState.putBoolean(PersistedState.IS_SMART_LOCK_RESOLVING, isSmartLockResolving);
        outState.putParcelable(PersistedState.SMART_LOCK_CREDENTIAL, smartLockCredential);
        outState.putString(PersistedState.USER_ID, userId);
        outState.putParcelable(PersistedState.USER_NAME, userName);
        outState.putBoolean(PersistedState.IS_SHOWING_PASSWORD_LOGIN_ACTIVITY,
                isShowingPasswordLoginActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending account lookup so its callback does not act on a destroyed activity.
        cancelLoadAccounts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCodes.LOGIN_WITH_USER_INPUT_PASSWORD:
                onLoginActivityResult(resultCode, data);
                break;
            case RequestCodes.REQUEST_SMART_LOCK_ACCOUNT:
                onSmartLockCredentialActivityResult(resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onAuthError(Exception error) {
        hideProgress();

        // These failures fall back to the password screen, pre-filled with the current user id
        // (which may be null); other errors go to the base class.
        if ((error instanceof AuthFailureError)
                || (error instanceof AccountNotFoundException)
                || (error instanceof NotLoggedInException)) {
            Log.w(LOG_TAG, "Authentication error during sso login", error);
            launchLoginActivity(userId, true);
        } else {
            super.onAuthError(error);
        }
    }

    private void onLoginButtonClicked() {
        // A SmartLock credential takes priority: it signs in with its stored id and password.
        // Without one, a known user id uses single sign-on, and no user opens the password screen.
        if (smartLockCredential != null) {
            login(smartLockCredential.getId(), smartLockCredential.getPassword());
        } else {
            if (userId == null) {
                launchLoginActivity("", true);
            } else {
                ssoLogin(userId);
            }
        }
    }

    private void onLoginWithOtherAccountButtonClicked() {
        // Opens the password screen with an empty user id so the user can type another account.
        launchLoginActivity("", true);
    }

    private void onHelpLinkClicked() {
        UiUtils.launchIntent(this, getIntent().getParcelableExtra(IntentExtras.HELP_INTENT));
        sendLocalBroadcast(
                "com.valvilio.esd.sdk.events.user.login.help_at_ssologin");
    }

    private void onPrivacyPolicyLinkClicked() {
        UiUtils.launchIntent(this, getIntent().getParcelableExtra(IntentExtras.PRIVACY_POLICY_INTENT));
        sendLocalBroadcast(
                "com.valvilio.esd.sdk.events.user.login.privacypolicy_at_ssologin");
    }

    /**
     * Any earlier lookup is cancelled first, so at most one lookup task runs and its progress
     * indicator is the only one shown.
     */
    private void loadAccounts() {
        cancelLoadAccounts();
        showProgress(R.string.user__progress_general);
        loadAccountsTask = LoginHelper.getAvailableAccounts(new LoadAccountCallback(this));
    }

    private void cancelLoadAccounts() {
        if (loadAccountsTask != null) {
            loadAccountsTask.cancel(true);
            loadAccountsTask = null;
        }
        // Progress is hidden even when no task was pending, so callers can use this to end any
        // progress state.
        hideProgress();
    }

    private void onLoginActivityResult(int resultCode, Intent data) {
        isShowingPasswordLoginActivity = false;
        // The password login screen asks for the account list to be reloaded
        if (resultCode == 100) {
            loadAccounts();
        } else {
            // Any other result from the password screen is passed on to this activity's caller and
            // the flow ends.
            hideProgress();
            setResult(resultCode);
            finish();
        }
    }

    /**
     * Both flags are cleared whatever the result; a cancelled or failed resolution passes null,
     * which falls back to the password screen.
     */
    private void onSmartLockCredentialActivityResult(int resultCode, Intent data) {
        isSmartLockRequesting = false;
        isSmartLockResolving = false;
        if (resultCode == Activity.RESULT_OK) {
            onCredential((Credential)data.getParcelableExtra("com.google.android.gms.credentials.Credential"));
        } else {
            onCredential(null);
        }
    }

    private void onSmartLockCredentialRequestResult(CredentialRequestResult result) {
        final Status status = result.getStatus();
        if (status.isSuccess()) {
            onCredential(result.getCredential());
        } else if (status.getStatusCode() == 6 && status.hasResolution()) {
            // Status code 6: resolution required
            Log.i(LOG_TAG, "Starting requested SmartLock resolution for status: " + status.getStatusMessage());
            try {
                status.startResolutionForResult(this, RequestCodes.REQUEST_SMART_LOCK_ACCOUNT);
                isSmartLockResolving = true;
            } catch (IntentSender.SendIntentException e) {
                Log.e(LOG_TAG, "Could not start SmartLock resolution: " + e.getLocalizedMessage());
                onCredential(null);
            }
        } else {
            String message = status.getStatusMessage();
            if (message == null) {
                message = status.toString();
            }
            Log.e(LOG_TAG, "Non-resolvable SmartLock error: " + message);
            onCredential(null);
        }
    }

    /**
     * Single exit of every SmartLock path: it ends the progress, clears both flow flags and either
     * adopts the credential as the current user or opens the password screen.
     */
    private void onCredential(Credential credential) {
        hideProgress();

        isSmartLockRequesting = false;
        isSmartLockResolving = false;

        smartLockCredential = credential;
        if (credential != null) {
            userId = credential.getId();
            // The display name uses given plus family name when both are present, else the full
            // name, else the id itself.
            if (credential.getGivenName() != null && credential.getFamilyName() != null) {
                userName = new NameInfo(credential.getGivenName(), credential.getFamilyName());
            } else if(credential.getName() != null) {
                userName = new NameInfo(credential.getName(), null);
            } else {
                userName = new NameInfo(userId, null);
            }
            updateUi();
            Analytics.trackSsoCredentialSource(this, "smart-lock");
        } else {
            Log.i(LOG_TAG, "Unable to obtain SmartLock credential");
            launchLoginActivity("", false);
        }
    }

    /**
     * With a user id set (restored from saved state) only the account with that id is taken;
     * otherwise the first account is. For example, with accounts a and b and userId "b", b is
     * chosen; with userId "c", or an empty list, updateUserInfo(null) runs.
     */
    private void onAccountLoaded(List<AccountInfo> availableAccounts) {
        cancelLoadAccounts();

        if (!availableAccounts.isEmpty()) {
            for (AccountInfo available : availableAccounts) {
                if (!TextUtils.isEmpty(userId)) {
                    if (available.getUserId().equals(userId)) {
                        updateUserInfo(available);
                        return;
                    }
                    continue;
                }

                updateUserInfo(available);
                return;
            }
        }

        updateUserInfo(null);
    }

    private boolean isSmartLockStarted() {
        // True once SmartLock has started or produced a credential, so onCreate does not start an
        // account lookup over it.
        return isSmartLockRequesting || isSmartLockResolving || smartLockCredential != null;
    }

    private void onAccountError(Exception error) {
        cancelLoadAccounts();
        Log.w(LOG_TAG, "Unable to load list of accounts", error);
        // An AuthIntentException is handed to LoginHelper.resolveError; any other error opens the
        // password screen without a transition.
        if (error instanceof AuthIntentException) {
            LoginHelper.resolveError(this, error);
        } else {
            launchLoginActivity("", false);
        }
    }

    /**
     * Builds the password screen intent from this screen's help and privacy intents and the given
     * user id. When the caller gave its own password-screen intent, that intent is launched
     * instead, after merging in the built extras with its own extras overriding on the same key.
     * useIntentFromCaller only selects the transition: true gives default options, false a custom
     * animation with no animation resources.
     */
    private void launchLoginActivity(String userId, boolean useIntentFromCaller) {
        final Intent helpIntent = getIntent().getParcelableExtra(IntentExtras.HELP_INTENT);
        final Intent ppIntent = getIntent().getParcelableExtra(IntentExtras.PRIVACY_POLICY_INTENT);
        final Intent passwordInputIntent =
                getIntent().getParcelableExtra(IntentExtras.PASSWORD_INPUT_LOGIN_INTENT);
        final PasswordLoginActivity.Builder builder = new PasswordLoginActivity.Builder(this);
        if (helpIntent != null) {
            builder.help(helpIntent);
        }
        if (ppIntent != null) {
            builder.privacyPolicy(ppIntent);
        }
        if (userId != null) {
            builder.userId(userId);
        }
        Intent passwordIntent = builder.build();
        if (passwordInputIntent != null) {
            // Without built extras there is nothing to merge, and the caller's intent is launched
            // unchanged.
            Bundle bundle = passwordIntent.getExtras();
            if (bundle != null) {
                Bundle customBundle = passwordInputIntent.getExtras();
                if (customBundle != null) {
                    bundle.putAll(customBundle);
                }
                passwordInputIntent.putExtras(bundle);
            }
            passwordIntent = passwordInputIntent;
        }
        final ActivityOptionsCompat loginTransitionOpts = useIntentFromCaller
                ? ActivityOptionsCompat.makeBasic()
                : ActivityOptionsCompat.makeCustomAnimation(getApplicationContext(),
                    0, 0);
        startActivityForResult(passwordIntent,
                RequestCodes.LOGIN_WITH_USER_INPUT_PASSWORD,
                loginTransitionOpts.toBundle());
        isShowingPasswordLoginActivity = true;
    }

    private void launchSmartLockActivity() {
        // Cleared first so a second empty account result goes straight to the password screen
        // instead of requesting SmartLock again.
        useSmartLock = false;

        final CredentialRequest request =
                new CredentialRequest.Builder().setPasswordLoginSupported(true).build();

        showProgress(R.string.user__progress_general);
        try {
            // The result callback fires within 15 seconds at most; the requesting flag is set only
            // after the request call itself did not throw.
            Auth.CredentialsApi.request(smartLockClient, request)
                    .setResultCallback(new SmartLockCredentialRequestCallback(this),
                            15, TimeUnit.SECONDS);
            isSmartLockRequesting = true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Could not request Smart Lock credential: " + e.toString());
            hideProgress();
            launchLoginActivity("", false);
        }
    }

    /**
     * Null clears the user and tries SmartLock once if available, returning before updateUi
     * because that flow updates the screen later; otherwise it opens the password screen and
     * updateUi hides the main view. A non-null account becomes the current user.
     */
    private void updateUserInfo(AccountInfo account) {
        if (account == null) {
            userId = null;
            userName = null;
            if (useSmartLock) {
                launchSmartLockActivity();
                return;
            } else {
                launchLoginActivity("", false);
            }
        } else {
            Analytics.trackSsoCredentialSource(this, "device");
            userId = account.getUserId();
            userName = NameInfo.fromAccountInfo(account);
        }

        updateUi();
    }

    /**
     * Shows the main view only when a user name is known, and fills the welcome text, the
     * other-account label and the login button with that name.
     */
    private void updateUi() {
        if (userName != null) {
            final String shortenedName = userName.getDisplayName(this, userId);
            setViewText(R.id.user__welcome, Html.fromHtml(getString(R.string.user__welcome_user,
                    shortenedName)));
            setViewText(R.id.user__login_other_account_label,
                    getString(R.string.user__login_other_account_label, shortenedName));
            final int loginViewId = R.id.user__login;
            setViewText(loginViewId, getString(R.string.user__login_as, shortenedName));

            // Truncate the user name in the login button text if it doesn't fit
            final Button loginButton = findViewById(loginViewId);
            // Button width is only known after layout, so the fitting runs in a one-shot layout
            // listener that removes itself on its first call.
            loginButton.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    removeOnGlobalLayoutListener(loginButton.getViewTreeObserver(), this);
                    final Paint paint = loginButton.getPaint();
                    float textWidth =
                            paint.measureText(loginButton.getText().toString());
                    final float maxWidth = loginButton.getWidth()
                            - loginButton.getPaddingLeft()
                            - loginButton.getPaddingRight();
                    // When the text does not fit, the name is shortened one character at a time
                    // with an ellipsis added and remeasured, until it fits or the name is empty.
                    // For example, "Alexander" tries "Alexande…", then "Alexand…", and so on.
                    if (textWidth >= maxWidth) {
                        int length = shortenedName.length();
                        String candidate = shortenedName;
                        while (textWidth >= maxWidth && length != 0) {
                            --length;
                            candidate = candidate.substring(0, length);
                            textWidth = paint.measureText(getString(R.string.user__login_as, candidate + "\u2026"));
                        }
                        loginButton.setText(getString(R.string.user__login_as, candidate + "\u2026"));
                    }
                }
            });
        }

        findViewById(R.id.user__main_view).setVisibility(userName != null ? View.VISIBLE : View.GONE);
    }

    @TargetApi(16)
    private static void removeOnGlobalLayoutListener(
            ViewTreeObserver obs,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        obs.removeOnGlobalLayoutListener(listener);
    }

    /**
     * Assumes the id belongs to a TextView or a subclass such as Button.
     */
    private void setViewText(@IdRes int id, CharSequence text) {
        ((TextView)findViewById(id)).setText(text);
    }

    /**
     * Holds the activity weakly so a pending lookup does not keep it reachable; if it has been
     * collected, the result is dropped.
     */
    public static class LoadAccountCallback implements LoginHelper.AuthCallback<List<AccountInfo>> {
        private final WeakReference<SsoLoginActivity> activity;

        public LoadAccountCallback(@NonNull SsoLoginActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void onAuthError(Exception error) {
            final SsoLoginActivity activity = this.activity.get();
            if (activity != null) {
                activity.onAccountError(error);
            }
        }

        @Override
        public void onAuthSuccess(List<AccountInfo> data) {
            final SsoLoginActivity activity = this.activity.get();
            if (activity != null) {
                activity.onAccountLoaded(data);
            }
        }
    }

    /**
     * Receives the SmartLock request result and holds the activity weakly so a slow request does
     * not keep it reachable; if it has been collected, the result is dropped.
     */
    public static class SmartLockCredentialRequestCallback implements ResultCallback<CredentialRequestResult> {
        private final WeakReference<SsoLoginActivity> activity;

        public SmartLockCredentialRequestCallback(SsoLoginActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void onResult(@NonNull CredentialRequestResult result) {
            final SsoLoginActivity activity = this.activity.get();
            if (activity != null) {
                activity.onSmartLockCredentialRequestResult(result);
            }
        }
    }

    /**
     * Creates the intent that starts this activity. The help and privacy links default to URLs
     * from string resources, and passing null removes a link because build only writes non-null
     * intents.
     */
    public static class Builder {
        private Intent helpIntent;
        private Intent privacyPolicyIntent;
        private Intent passwordInputLoginIntent;
        private final Context context;

        public Builder(@NonNull Context context) {
            this.context = context;

            privacyPolicy(R.string.user__privacy_policy_default_url);
            help(R.string.user__help_default_url);
        }

        public Intent build() {
            final Intent result = new Intent(context, SsoLoginActivity.class);
            if (passwordInputLoginIntent != null) {
                result.putExtra(IntentExtras.PASSWORD_INPUT_LOGIN_INTENT,passwordInputLoginIntent);
            }
            if (helpIntent != null) {
                result.putExtra(IntentExtras.HELP_INTENT, helpIntent);
            }
            if (privacyPolicyIntent != null) {
                result.putExtra(IntentExtras.PRIVACY_POLICY_INTENT, privacyPolicyIntent);
            }
            return result;
        }

        /**
         * A null uri gives a null intent from UiUtils.getWebIntent, which clears the help link.
         */
        public Builder help(@Nullable final CharSequence uri) {
            return help(UiUtils.getWebIntent(uri));
        }

        /**
         * A null uri clears the privacy policy link the same way.
         */
        public Builder privacyPolicy(@Nullable final CharSequence uri) {
            return privacyPolicy(UiUtils.getWebIntent(uri));
        }

        public Builder help(@StringRes int url) {
            return help(context.getText(url));
        }

        public Builder privacyPolicy(@StringRes int url) {
            return privacyPolicy(context.getText(url));
        }

        public Builder help(@Nullable final Intent intent) {
            this.helpIntent = intent;
            return this;
        }

        public Builder privacyPolicy(@Nullable final Intent intent) {
            this.privacyPolicyIntent = intent;
            return this;
        }

        /**
         * Optional intent launched in place of the default password screen; launchLoginActivity
         * merges its own extras into it.
         */
        public Builder passwordInputLogin(@Nullable final Intent intent) {
            this.passwordInputLoginIntent = intent;
            return this;
        }
    }
}
