package jp.co.valvilio.sdtd.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.internal.Utils;
import jp.co.valvilio.sdtd.user.ui.internal.WeakAuthCallback;
import jp.co.valvilio.sdtd.user.util.LoginHelper;

/**
 * Base activity for logging in and logging out. Override showMessage(CharSequence) to display
 * error messages in your own way.
 */
public abstract class BaseLoginActivity extends BaseActivity implements LoginHelper.AuthCallback<Void> {
    private static final String LOG_TAG = "BaseLoginActivity";
    protected View progressBar;
    private AsyncTask<Void, Void, Void> runningTask;

    /**
     * Override this to display some customized messages
     *
     * @param message The message to show
     */
    @SuppressWarnings("WeakerAccess")
    public void showMessage(final CharSequence message) {
        Utils.showError(this, message);
    }

    /**
     * This method is fired when a successful login/logout operation has been performed.
     *
     * @param aVoid Void
     */
    @Override
    public void onAuthSuccess(final Void aVoid) {
        // Success always closes the activity with RESULT_OK.
        hideProgress();
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void showMessage(@StringRes int messageId) {
        Utils.showError(this, messageId);
    }

    private void cancelTask() {
        if (runningTask != null) {
            runningTask.cancel(true);
            runningTask = null;
        }

        hideProgress();
    }

    /**
     * Only one task is tracked at a time. Starting a new one cancels the previous one, possibly
     * interrupting it.
     */
    private void setTaskWithMessage(@StringRes final int messageId, final AsyncTask<Void, Void, Void> task) {
        cancelTask();
        showProgress(messageId);
        runningTask = task;
    }

    /**
     * Cancels this activity if the user is not logged in. An activity
     * can call this function during onStart and onResume to ensure that the user is logged in.
     */
    @SuppressWarnings("WeakerAccess")
    public void cancelIfNotLoggedIn() {
        if (!LoginManager.getInstance()
                .getLoginService()
                .isLoggedIn()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Hides the progress bar.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Logs in with the given username and password.
     *
     * @param username Username to login with
     * @param password Password to login with
     */
    public final void login(final String username, final String password) {
        if (TextUtils.isEmpty(username)) {
            showMessage(R.string.user__error_missing_username);
        } else if (TextUtils.isEmpty(password)) {
            showMessage(R.string.user__error_missing_password);
        } else {
            setTaskWithMessage(R.string.user__progress_login,
                               LoginHelper.login(username, password, new WeakAuthCallback(this)));
        }
    }

    /**
     * Logs the user out.
     *
     * @param invalidateToken Currently ignored
     */
    public final void logout(final boolean invalidateToken) {
        // invalidateToken is not used.
        setTaskWithMessage(R.string.user__progress_logout,
                           LoginHelper.logout(new WeakAuthCallback(this)));
    }

    @Override
    public void onAuthError(final Exception e) {
        hideProgress();
        // Log the error and let LoginHelper try to resolve it
        Log.w(LOG_TAG, "AuthException: " + e.getMessage(), e);

        // An unresolved error is only logged. The activity stays open with the progress bar
        // hidden.
        if (!LoginHelper.resolveError(this, e)) {
            Log.e(LOG_TAG, "Unresolvable authentication error", e);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle state) {
        super.onCreate(state);
        // This runs right after the base layout is set and before a subclass inflates its main
        // view. So progress_bar must be in the base layout, or showing and hiding progress fails.
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public void onDestroy() {
        // Cancels any running task and hides progress before the activity is torn down.
        cancelTask();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The Up button closes the activity with RESULT_CANCELED instead of the default
        // navigation.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Broadcasts a local broadcast
     *
     * @param action The action to broadcast
     */
    public void sendLocalBroadcast(String action) {
        final Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * messageId is not displayed; only the bar's visibility changes.
     */
    public void showProgress(int messageId) {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Same as {@link #login(String, String)} but without the password
     *
     * @param username Username to login with
     */
    public final void ssoLogin(final String username) {
        if (TextUtils.isEmpty(username)) {
            showMessage(R.string.user__error_missing_username);
        } else {
            setTaskWithMessage(R.string.user__progress_login,
                               LoginHelper.login(username, null, new WeakAuthCallback(this)));
        }
    }
}
