package jp.co.valvilio.sdtd.user.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;

import java.util.Arrays;
import java.util.List;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.account.AccountConfig;
import jp.co.valvilio.sdtd.user.account.AccountInfo;
import jp.co.valvilio.sdtd.user.auth.AuthResponse;
import jp.co.valvilio.sdtd.user.internal.Utils;

/**
 * Runs the blocking calls of the login and account services off the main thread and hands the
 * result to a callback on the main thread. A cancelled task calls back nothing.
 */
public final class LoginHelper {

    /**
     * Result of a {@link LoginHelper} task.
     */
    public interface AuthCallback<T> {
        void onAuthSuccess(T result);

        void onAuthError(Exception e);
    }

    private LoginHelper() {
    }

    /**
     * Logs in; with a null password, with the password the account service holds for the user.
     */
    public static AsyncTask<Void, Void, Void> login(final String userId, @Nullable final String password,
            @Nullable final AuthCallback<Void> callback) {
        return run(callback, () -> {
            LoginManager.getInstance().getLoginService().login(userId, password);
            return null;
        });
    }

    public static AsyncTask<Void, Void, Void> logout(@Nullable final AuthCallback<Void> callback) {
        return run(callback, () -> {
            LoginManager.getInstance().getLoginService().logout();
            return null;
        });
    }

    /**
     * The accounts stored on this device, with their names.
     */
    public static AsyncTask<Void, Void, List<AccountInfo>> getAvailableAccounts(
            @Nullable final AuthCallback<List<AccountInfo>> callback) {
        return run(callback, () -> LoginManager.getInstance().getAccountService()
                .getAccounts(Arrays.asList(AccountConfig.KEY_FIRST_NAME, AccountConfig.KEY_LAST_NAME)));
    }

    /**
     * The token of the auth provider registered under the name (LoginService#fetchResponse).
     */
    @SuppressWarnings("unchecked")
    public static <R extends AuthResponse> AsyncTask<Void, Void, R> requestToken(final String providerName,
            @Nullable final AuthCallback<R> callback) {
        return run(callback, () -> (R) LoginManager.getInstance().getLoginService().fetchResponse(providerName));
    }

    /**
     * Starts the intent of an {@link AuthIntentException}, or shows the message of another
     * authentication or network error.
     *
     * @return false for errors of other kinds, which are left to the caller
     */
    public static boolean resolveError(final Activity activity, final Exception e) {
        if (e instanceof AuthIntentException) {
            try {
                activity.startActivity(((AuthIntentException) e).getIntent());
                return true;
            } catch (final ActivityNotFoundException notFound) {
                return false;
            }
        }
        if (e instanceof AuthException || e instanceof VolleyError) {
            Utils.showError(activity, toLocalizedMessage(activity, e));
            return true;
        }
        return false;
    }

    public static String toLocalizedMessage(final Context context, final Exception e) {
        final String message = e.getLocalizedMessage();
        return TextUtils.isEmpty(message) ? context.getString(R.string.user__error_other) : message;
    }

    private interface Call<T> {
        T call() throws Exception;
    }

    private static <T> AsyncTask<Void, Void, T> run(@Nullable final AuthCallback<T> callback, final Call<T> call) {
        return new Task<>(callback, call).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static final class Task<T> extends AsyncTask<Void, Void, T> {
        @Nullable
        private final AuthCallback<T> callback;
        private final Call<T> call;
        private Exception error;

        Task(@Nullable final AuthCallback<T> callback, final Call<T> call) {
            this.callback = callback;
            this.call = call;
        }

        @Override
        protected T doInBackground(final Void... voids) {
            try {
                return call.call();
            } catch (final Exception e) {
                error = e;
                return null;
            }
        }

        @Override
        protected void onPostExecute(final T result) {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onAuthError(error);
            } else {
                callback.onAuthSuccess(result);
            }
        }
    }
}
