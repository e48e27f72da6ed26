package jp.co.valvilio.sdtd.user.ui.internal;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.account.AccountInfo;

/**
 * A task to attempt to get the account holder's name using the given user ID.
 * <p>
 * If the lookup fails with an {@link AuthException} the result is null.
 * Caller must make sure to call {@link #cancel(boolean)} properly.
 * Usage:
 *
 * <pre>  {@code
 * AccountHolderNameTask.execute(userId, new Callback() {
 *   &#064;Override
 *   public void onAccountInfo(AccountInfo info) {
 *     // Info to handle
 *   }
 * });
 * }</pre>
 */
public final class AccountHolderNameTask extends AsyncTask<Void, Void, AccountInfo> {

  private String userId;
  /**
   * Weak so the task never keeps the caller alive. The caller must hold the callback strongly or
   * the result is dropped.
   */
  private WeakReference<AccountHolderNameTask.Callback> callback;

  /**
   * Executes the task with thread pool executor.
   */
  private void execute() {
    // The thread pool lets this lookup run in parallel instead of queueing behind other AsyncTasks
    // on the serial default executor.
    executeOnExecutor(THREAD_POOL_EXECUTOR);
  }

  /**
   * Obtains the account holder's name using the given user ID. Returns
   * a handle so that an ongoing task using this API can be canceled.
   *
   * @param userId A Rakuten user ID.
   * @param callback A callback that will be triggered with the account information.
   * @return A handle.
   */
  public static AccountHolderNameTask execute(@NonNull final String userId,
      @NonNull final Callback callback) {
    // The constructor is private, so this method is the only way to create and start a task.
    final AccountHolderNameTask task = new AccountHolderNameTask(userId, callback);
    task.execute();
    return task;
  }

  // ----------------------------------------------------------------------------------------
  // AsyncTask implementation.
  // ----------------------------------------------------------------------------------------

  @WorkerThread
  @Override
  public AccountInfo doInBackground(Void... voids) {
    try {
      // Only first and last name are requested. This is enough for the display name.
      final Set<String> keys = new HashSet<>(Arrays.asList(
        "_firstName",
        "_lastName"));
      return LoginManager.getInstance().getAccountService().getInfo(userId, keys);
    } catch (AuthException ignored) {
      return null;
    }
  }

  @Override
  public void onPostExecute(@Nullable final AccountInfo result) {
    // Null when the callback was collected. The result is then silently discarded.
    final AccountHolderNameTask.Callback callback = this.callback.get();
    if (callback != null) {
      callback.onAccountInfo(result);
    }
  }

  // ----------------------------------------------------------------------------------------
  // Class implementation.
  // ----------------------------------------------------------------------------------------

  private AccountHolderNameTask(@NonNull final String userId, @NonNull final Callback callback) {
    this.userId = userId;
    this.callback = new WeakReference<>(callback);
  }

  /**
   * A callback function to call when the account information is retrieved.
   */
  public interface Callback {
    /**
     * Called with the account information of the account holder.
     * <p>
     * The information is null if the lookup failed.
     *
     * @param info The obtained account information.
     */
    void onAccountInfo(@Nullable AccountInfo info);
  }
}
