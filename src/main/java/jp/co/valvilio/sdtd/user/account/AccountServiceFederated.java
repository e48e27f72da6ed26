package jp.co.valvilio.sdtd.user.account;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.BlockingOperationOnMainThreadException;
import jp.co.valvilio.sdtd.user.LoginUtils;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.UserLog;

/**
 * Creates, updates, lists and deletes users as Android accounts on the device itself.
 * <p>
 * User specific data is stored as user fields of the account and is read and written through the
 * account authenticator of the federated account type.
 */
public class AccountServiceFederated implements AccountService {
    /**
     * All account data lives in the Android AccountManager under accountType; this class keeps no
     * state of its own apart from these fields.
     */
    final Context context;
    final AccountManager accountManager;
    final String accountType;
    final String packageName;

    public AccountServiceFederated(Context context) {
        this(context, AccountManager.get(context));
    }

    private AccountServiceFederated(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        this.accountType = context.getString(R.string.authenticator__federated_account_type);
        this.packageName = context.getPackageName();
    }

    /**
     * Creates new account on device or refreshes an existing one.
     * <p>
     * If the password is supplied a new account is created with it, or the password of the
     * existing account is updated. The password can be retrieved later by calling
     * {@link #getPassword(String)}.
     * <p>
     * In case no password is supplied the existing account must already hold a password
     * (sso-login), otherwise the login fails.
     *
     * @param userId   Designated user ID.
     * @param password Password or null if sso is used.
     * @throws AuthException                         in case an error occurred during request.
     * @throws BlockingOperationOnMainThreadException in case the call was performed on the main thread.
     */
    @Override
    @RequiresPermission
    public final synchronized void login(String userId, @Nullable String password) throws AuthException, BlockingOperationOnMainThreadException {
        if (userId == null) {
            throw new NullPointerException("Userid must not be null");
        }
        LoginUtils.checkNotMainThread();
        UserLog.begin();
        try {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), ".login() '%s', password=%s", userId, password != null ? "yes" : "no");

            Account account = findAccount(userId);
            // A new account can only be created with a password. Without an account and without a
            // password there is nothing to log in with.
            if (account == null && password == null) {
                UserLog.error(AccountServiceFederated.class.getSimpleName(), "unable to create new account without password");
                throw new NotLoggedInException("Password needed for new account");
            }

            if (account == null) {
                UserLog.debug(AccountServiceFederated.class.getSimpleName(), "create new account");
                addAccount(new Account(userId, accountType), password);
            } else {
                if (password == null) {
                    UserLog.debug(AccountServiceFederated.class.getSimpleName(), "sso-login");
                    // An existing account is accepted for sso-login only if the authenticator
                    // returns a stored password. This costs one authenticator round-trip.
                    if (getAccountInfo(account, null).password == null) {
                        UserLog.error(AccountServiceFederated.class.getSimpleName(), "no password stored in account -> unable to login");
                        throw new NotLoggedInException("No password stored in account");
                    }
                } else {
                    UserLog.debug(AccountServiceFederated.class.getSimpleName(), "update password");
                    // userFields is null here, so stored user fields are left alone. The
                    // modification timestamp is still refreshed.
                    updateCredentials(account, password, null);
                }
            }
        } finally {
            UserLog.end();
        }
    }

    /**
     * This method does nothing in the current implementation apart from logging.
     */
    @Override
    public final void logout(String userId) {
        UserLog.begin();
        UserLog.debug(AccountServiceFederated.class.getSimpleName(), ".logout() '%s' -> noop", userId);
        UserLog.end();
    }

    /**
     * Verifies if a user has logged in or not.
     * <p>
     * In the current implementation, it returns true as long as the account stores a password.
     *
     * @param userId Designated user ID.
     * @return true when the account exists and stores a password.
     * @throws AuthException                         in case an error occurred during request.
     * @throws BlockingOperationOnMainThreadException in case the call was performed on the main thread.
     */
    @Override
    public final boolean isLoggedIn(String userId) throws AuthException, BlockingOperationOnMainThreadException {
        if (userId == null) {
            throw new NullPointerException("Userid must not be null");
        }
        LoginUtils.checkNotMainThread();
        UserLog.begin();
        try {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), ".isLoggedIn() '%s'", userId);
            // The account is built from the ID rather than looked up in the account list. A
            // missing account therefore shows up as AccountNotFoundException and is reported as
            // false.
            Account account = new Account(userId, accountType);
            FederatedAccountInfo info = getAccountInfo(account, null);
            if (info.password != null) {
                return true;
            }
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "password not set");
        } catch (AccountNotFoundException e) {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "account not found");
            return false;
        } finally {
            UserLog.end();
        }

        // Reached only when the account exists but returns no password.
        return false;
    }

    /**
     * Completely delete an account.
     * <p>
     * Removes the corresponding Android account.
     *
     * @param userId user ID of designated user.
     * @throws AuthException if an error occurs while removing the account from the Android system.
     */
    @Override
    public final synchronized void removeAccount(String userId) throws AuthException {
        if (userId == null) {
            throw new NullPointerException("Userid must not be null");
        }
        LoginUtils.checkNotMainThread();
        UserLog.begin();
        try {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), ".removeAccount() '%s'", userId);
            deleteAccount(new Account(userId, accountType));
        } finally {
            UserLog.end();
        }
    }

    /**
     * Returns the password of a registered user.
     * <p>
     * The password is requested from the account authenticator together with an auth token.
     *
     * @param userId user ID of designated user.
     * @return the stored password for the given user.
     * @throws AccountNotFoundException                if no account exists for the user.
     * @throws AuthException                           in case an error occurred during retrieval.
     * @throws BlockingOperationOnMainThreadException   in case the call was performed on the main thread.
     */
    @Override
    public final synchronized String getPassword(String userId) throws AuthException, BlockingOperationOnMainThreadException {
        if (userId == null) {
            throw new NullPointerException("Userid must not be null");
        }
        LoginUtils.checkNotMainThread();
        UserLog.begin();
        try {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), ".getPassword() '%s'", userId);
            Account account = new Account(userId, accountType);
            FederatedAccountInfo info = getAccountInfo(account, null);
            // May be null when the account exists but stores no password.
            return info.password;
        } finally {
            UserLog.end();
        }
    }

    @Override
    public final AccountInfo getInfo(String userId, Set<String> fields) throws AuthException, BlockingOperationOnMainThreadException {
        if (userId == null || fields == null) {
            throw new NullPointerException("Userid and fields must not be null");
        }
        LoginUtils.checkNotMainThread();
        UserLog.begin();
        try {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), ".getInfo() '%s', fields=%s", userId, fields);
            // The result holds exactly the requested fields. A field the account does not store
            // maps to null.
            return getAccountInfo(new Account(userId, accountType), fields);
        } finally {
            UserLog.end();
        }
    }

    @Override
    public final void setInfo(String userId, Map<String, String> values) throws AuthException, BlockingOperationOnMainThreadException {
        if (userId == null || values == null) {
            throw new NullPointerException("Userid and fields must not be null");
        }
        LoginUtils.checkNotMainThread();
        UserLog.begin();
        try {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), ".setInfo() '%s', values=%s", userId, values);
            // The password is null, so it is not sent and stays unchanged. Every call also
            // refreshes the modification timestamp.
            updateCredentials(new Account(userId, accountType), null, values);
        } finally {
            UserLog.end();
        }
    }

    /**
     * Returns information about all accounts of the federated account type.
     * <p>
     * The result can be filtered by specifying the fields which should be included in the result.
     * <p>
     * The timestamp of {@link AccountInfo} is taken from the last modification user field.
     *
     * @param fields a set of user fields which should be included in result or null if no fields
     *               should be included.
     * @return a list of {@link AccountInfo} containing information about all accounts known to the
     * system.
     * @throws AuthException in case an error occurred during retrieval.
     */
    @Override
    public final List<AccountInfo> getAccounts(@Nullable Set<String> fields) throws AuthException {
        LoginUtils.checkNotMainThread();
        UserLog.begin();
        try {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), ".getAccounts(), fields=%s", fields);
            List<AccountInfo> result = new ArrayList<>();
            // Makes one authenticator request per account. With null fields, every entry carries
            // an empty value map.
            for (Account account : listAccounts()) {
                result.add(getAccountInfo(account, fields));
            }
            // The order is AccountInfo's natural order.
            Collections.sort(result);
            return result;
        } finally {
            UserLog.end();
        }
    }

    /**
     * Returns intent for launching account sync settings for designated user.
     *
     * @param userId user ID of designated user.
     * @return an Intent which launches the system sync settings relevant to the designated user.
     */
    @Override
    public final Intent getSyncSettingsIntent(String userId) {
        // No thread check and no lookup are done here, so the intent is built even when no such
        // account exists.
        Intent intent = new Intent("android.settings.ACCOUNT_SYNC_SETTINGS");
        intent.putExtra("account", new Account(userId, accountType));

        return intent;
    }

    /**
     * Creates a new Android account.
     *
     * @param account  an Android Account.
     * @param password Password or null.
     * @throws AuthException if an error occurs while adding the account to the Android system.
     */
    private void addAccount(Account account, @Nullable String password) throws AuthException {
        // Register new account
        final Bundle params = newRequestBundle();
        params.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        if (password != null) {
            params.putString("password", password);
        }
        Bundle bundle = new Bundle();
        // The timestamp is stored as a decimal string of epoch milliseconds, because user fields
        // hold strings only.
        bundle.putString("_lastModificationTimestamp", String.valueOf(System.currentTimeMillis()));
        params.putBundle("userFields", bundle);
        UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Request: .addAccount() client=%s:v%s, account=%s, tokenType=%s, params=%s", packageName, "3.5.7", account, "password", maskPassword(params));
        try {
            // getResult() blocks until the authenticator answers. This is why the public callers
            // reject the main thread.
            Bundle result = accountManager.addAccount(accountType, "password", null, params, null, null, null).getResult();
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Response: %s", maskPassword(result));
            AccountUtils.checkResult(result);
        } catch (Exception e) {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Error: %s", e.toString());
            // rethrow maps the failure to the matching AuthException subtype.
            AccountUtils.rethrow(e);
            throw new AssertionError(); // Not reached: the call above always throws.
        }
    }

    /**
     * Updates an existing Android account.
     * <p>
     * This updates the password, if supplied, and the user specific data.
     *
     * @param account    an Android Account.
     * @param password   Password or null.
     * @param userFields user fields to store or null.
     * @throws AuthException if an error occurs while updating the account in the Android system.
     */
    private void updateCredentials(Account account, @Nullable String password, @Nullable Map<String, String> userFields) throws AuthException {
        final Bundle params = newRequestBundle();
        if (password != null) {
            params.putString("password", password);
        }
        Bundle bundle = new Bundle();
        if (userFields != null) {
            // The caller's map replaces the empty bundle. Its keys have already been validated by
            // toBundle before any request is made.
            bundle = toBundle(userFields);
        }
        // This is written after the caller's fields, so it overrides a caller key of the same name
        // that passes checkFieldKey.
        bundle.putString("_lastModificationTimestamp", String.valueOf(System.currentTimeMillis()));

        params.putBundle("userFields", bundle);
        UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Request: .updateCredentials() client=%s:v%s, account=%s, tokenType=%s, params=%s", packageName, "3.5.7", account, "password", maskPassword(params));
        try {
            Bundle result = accountManager.updateCredentials(account, "password", params, null, null, null).getResult();
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Response: %s", maskPassword(result));
            AccountUtils.checkResult(result);
        } catch (Exception e) {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Error: %s", e.toString());
            AccountUtils.rethrow(e);
            throw new AssertionError(); // Not reached: the call above always throws.
        }
    }

    /**
     * Removes an Android account.
     *
     * @param account an Android Account.
     * @throws AuthException if an error occurs while removing the account from the Android system.
     */
    private void deleteAccount(Account account) throws AuthException {
        UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Request: .removeAccount() client=%s:v%s, account=%s", packageName, "3.5.7", account);
        boolean success;
        try {
            success = accountManager.removeAccount(account, null, null).getResult();
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Response: %s", Boolean.toString(success));
        } catch (Exception e) {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Error: %s", e.toString());
            AccountUtils.rethrow(e);
            throw new AssertionError(); // Not reached: the call above always throws.
        }
        // The authenticator may refuse removal without throwing. A false result is turned into
        // AuthException.
        if (!success) {
            UserLog.error(AccountServiceFederated.class.getSimpleName(), "Failed to delete account");
            throw new AuthException("Unable to delete account. Check implementation of AccountAuthenticator");
        }
    }

    // Reads the password and the requested user fields through an auth token request.
    private FederatedAccountInfo getAccountInfo(Account account, @Nullable Set<String> fields) throws AuthException {
        Bundle requestParams = newRequestBundle();
        requestParams.putString("androidPackageName", context.getPackageName());
        // The caller's set is copied so that adding the timestamp key does not change it. The
        // timestamp is always requested, even when fields is null or empty.
        Set<String> requestFields = new HashSet<>(fields != null ? fields : Collections.<String>emptySet());
        requestFields.add("_lastModificationTimestamp");
        requestParams.putStringArray("requestUserFields", requestFields.toArray(new String[requestFields.size()]));
        Bundle bundle = getAuthToken(account, "password", requestParams);
        // A response without "authenticatorVersion" did not come from the authenticator. The
        // cached token is invalidated and the request is repeated exactly once. The second
        // response is used as it is.
        if (!bundle.containsKey("authenticatorVersion")) {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "Got cached token (API level < 11) -> invalidate auth token and retry request");
            String authtoken = bundle.getString(AccountManager.KEY_AUTHTOKEN);
            accountManager.invalidateAuthToken(accountType, authtoken);
            bundle = getAuthToken(account, "password", requestParams);
        }
        String password = bundle.getString("password");
        Bundle userFields = bundle.getBundle("userFields");
        // Every valid authenticator response must carry "userFields", even an empty one.
        if (userFields == null) {
            throw new AuthException("Invalid response of account authenticator. \'userFields\' not set.");
        }
        long timestamp = parseTimestamp(userFields.getString("_lastModificationTimestamp"));

        // The values hold only the caller's fields. The timestamp key appears there only if the
        // caller asked for it.
        return new FederatedAccountInfo(account.name, password, extractUserFields(userFields, fields), timestamp);
    }

    private Bundle getAuthToken(Account account, String authTokenType, Bundle params) throws AuthException {
        UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Request: .getAuthToken() client=%s:v%s, account=%s, tokenType=%s, params=%s", packageName, "3.5.7", account, authTokenType, params);
        try {
            Bundle result = accountManager.getAuthToken(account, "password", params, null, null, null).getResult();
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Response: %s", maskPassword(result));
            AccountUtils.checkResult(result);

            return result;
        } catch (Exception e) {
            UserLog.debug(AccountServiceFederated.class.getSimpleName(), "AM-Error: %s", e.toString());
            AccountUtils.rethrow(e);
            throw new AssertionError(); // Not reached: the call above always throws.
        }
    }

    @RequiresPermission
    private List<Account> listAccounts() throws AuthException {
        // Only the account listing checks the permission first. It throws
        // AccountPermissionMissingException when access is missing.
        checkAccountPermission();

        return Arrays.asList(accountManager.getAccountsByType(accountType));
    }

    @Nullable
    @RequiresPermission
    private Account findAccount(@Nullable String userId) {
        for (Account account : accountManager.getAccountsByType(accountType)) {
            if (account.name.equals(userId)) {
                return account;
            }
        }

        return null;
    }

    private void checkAccountPermission() throws AuthException {
        // Without the permission, probe the account manager: only a SecurityException means access is missing.
        boolean hasPermission = ContextCompat.checkSelfPermission(
                context, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            try {
                // The probe account does not need to exist and the result is ignored. Only the
                // kind of exception matters.
                accountManager.peekAuthToken(new Account("test", accountType), "token");
            } catch (SecurityException e) {
                throw new AccountPermissionMissingException(Manifest.permission.GET_ACCOUNTS);
            } catch (Exception e) {
                // Any failure other than a missing permission is wrapped, so callers only see
                // AuthException.
                throw new AuthException("Unexpected Error", e);
            }
        }
    }

    private static Bundle newRequestBundle() {
        Bundle bundle = new Bundle();
        // Every request carries the current debug flag to the authenticator.
        bundle.putBoolean("debug", UserLog.debugEnabled);

        return bundle;
    }

    // Copy of the bundle with the password hidden, for logging.
    @Nullable
    private static Bundle maskPassword(@Nullable Bundle bundle) {
        if (bundle == null || !bundle.containsKey("password")) {
            return bundle;
        }
        // The mask is applied to a copy, so the bundle actually sent or returned keeps the real
        // password. Without a password key, the original bundle itself is returned.
        Bundle masked = new Bundle(bundle);
        masked.putString("password", "***");
        return masked;
    }

    private static Bundle toBundle(Map<String, String> values) throws IllegalArgumentException {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            final String key = entry.getKey();
            // The first invalid key aborts the whole conversion, so no partial update is sent.
            AccountUtils.checkFieldKey(key);
            bundle.putString(key, entry.getValue());
        }

        return bundle;
    }

    private static Map<String, String> extractUserFields(@Nullable Bundle userFields, @Nullable Set<String> requestedFields) {
        if (userFields == null || requestedFields == null) {
            return Collections.emptyMap();
        }
        Map<String, String> result = new HashMap<>();
        // The result has exactly the requested keys. A key the bundle lacks maps to null.
        for (String key : requestedFields) {
            result.put(key, userFields.getString(key));
        }

        return result;
    }

    private static long parseTimestamp(@Nullable String timestampString) {
        // A null or non-numeric value gives 0. For example, "abc" gives 0, and "1500" gives 1500.
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(timestampString);
        } catch (NumberFormatException e) {
            // ignore
        }

        return timestamp;
    }

    /**
     * The password is held only in this package-private subclass, so it never appears in the
     * AccountInfo instances returned by getInfo and getAccounts.
     */
    static class FederatedAccountInfo extends AccountInfo {
        final String password;

        public FederatedAccountInfo(String userId, String password, @Nullable Map<String, String> values, long timestamp) {
            super(userId, values, timestamp);
            this.password = password;
        }
    }
}
