/*
 * Fetches an account's first and last name attributes on the shared thread pool and hands the
 * resulting AccountInfo to a callback once the background work ends. An AuthException yields null
 * instead. The callback is held weakly, so the result is dropped if it has been collected. start
 * builds and runs a task in one call.
 */
package jp.co.valvilio.lib.usersdk.v510.internal;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.account.AccountInfo;

public final class AccountHolderNameTask extends AsyncTask<Void, Void, AccountInfo> {

    public interface Callback {
        void onResult(@Nullable AccountInfo data);
    }

    /**
     * Weak so a pending task does not keep the callback, often a screen, alive.
     */
    public WeakReference<Callback> callbackRef;
    public String accountId;

    public AccountHolderNameTask(@NonNull String accountId, @NonNull Callback callback) {
        this.accountId = accountId;
        this.callbackRef = new WeakReference<>(callback);
    }

    public final void execute() {
        // The thread pool lets several lookups run in parallel instead of queuing on AsyncTask's
        // serial default.
        super.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static AccountHolderNameTask start(@NonNull String accountId, @NonNull Callback callback) {
        AccountHolderNameTask task = new AccountHolderNameTask(accountId, callback);
        task.execute();
        return task;
    }

    @Override
    public AccountInfo doInBackground(Void... voids) {
        try {
            // Only the name attributes of the account are requested
            HashSet<String> attributes = new HashSet<>(
                    Arrays.asList("_firstName", "_lastName")
            );
            return LoginManager.getInstance().getAccountService().getInfo(accountId, attributes);
        } catch (AuthException ignored) { }
        return null;
    }

    @Override
    public void onPostExecute(@Nullable AccountInfo data) {
        // Returns null once the callback has been collected, and the result is then discarded.
        Callback callback = callbackRef.get();
        if (callback != null) {
            callback.onResult(data);
        }
    }

}
