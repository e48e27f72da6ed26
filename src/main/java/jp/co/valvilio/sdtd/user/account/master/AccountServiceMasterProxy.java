/*
 * Forwards each AccountService call to the master authenticator as an Android AccountManager
 * getAuthToken request. The request name, such as "login" or "getInfo", is used as the token type,
 * and the arguments travel in a Bundle. Each public method logs its call, builds an Account of the
 * configured type for the given id, and hands off to sendAuthRequest. That method blocks on the
 * AccountManager future, checks the result, retries once when it gets a cached token, and returns
 * the "responseData" bundle. Callers then read typed values from that bundle or turn it into
 * AccountInfo objects through toAccountInfo.
 */
package jp.co.valvilio.sdtd.user.account.master;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.BlockingOperationOnMainThreadException;
import jp.co.valvilio.sdtd.user.LoginUtils;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.UserLog;
import jp.co.valvilio.sdtd.user.account.AccountInfo;
import jp.co.valvilio.sdtd.user.account.AccountService;
import jp.co.valvilio.sdtd.user.account.AccountUtils;

/**
 * Proxy implementation of AccountService that interacts with an AuthenticatorMaster via the Android Account Manager.
 * <p>
 * Every request is sent synchronously through {@code AccountManager.getAuthToken()}.
 * </p>
 */
public class AccountServiceMasterProxy implements AccountService {

    final Context context;
    final AccountManager accountManager;
    /**
     * Account type is read once from a string resource. Every Account built here uses it,
     * including the one in the sync-settings intent, and invalidateAuthToken is scoped by it.
     */
    final String accountType;

    public AccountServiceMasterProxy(Context context) {
        this(context, AccountManager.get(context));
    }

    private AccountServiceMasterProxy(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        this.accountType = context.getString(R.string.user__master_account_type);
    }

    @Override
    public final void login(String accountId, @Nullable String password) throws AuthException, BlockingOperationOnMainThreadException {
        // This check runs before any work because sendAuthRequest waits on future.getResult().
        // Every public method except getSyncSettingsIntent starts the same way.
        LoginUtils.checkNotMainThread();
        UserLog.enter();
        try {
            // Only whether a password was given is logged, not its value.
            UserLog.log(getLogTag(), String.format(Locale.ENGLISH, ".login() '%s', password=%s", accountId, password != null ? "yes" : "no"));
            Bundle b = new Bundle();
            // A null password is still put under "password", so the key is present in every login
            // request and the authenticator reads null.
            b.putString("password", password);
            sendAuthRequest("login", accountFor(accountId), b);
        } finally {
            UserLog.exit();
        }
    }

    @Override
    public final void logout(String accountId) throws AuthException {
        LoginUtils.checkNotMainThread();
        UserLog.enter();
        try {
            UserLog.log(getLogTag(), String.format(Locale.ENGLISH, ".logout() '%s'", accountId));
            sendAuthRequest("logout", accountFor(accountId), null);
        } finally {
            UserLog.exit();
        }
    }

    @Override
    public final boolean isLoggedIn(String accountId) throws AuthException, BlockingOperationOnMainThreadException {
        LoginUtils.checkNotMainThread();
        UserLog.enter();
        try {
            UserLog.log(getLogTag(), String.format(Locale.ENGLISH, ".isLoggedIn() '%s'", accountId));
            Bundle res = sendAuthRequest("isLoggedIn", accountFor(accountId), null);
            // Reads as false when the response has no "booleanResult" key.
            return res.getBoolean("booleanResult", false);
        } finally {
            UserLog.exit();
        }
    }

    @Override
    public final void removeAccount(String accountId) throws AuthException {
        LoginUtils.checkNotMainThread();
        UserLog.enter();
        try {
            UserLog.log(getLogTag(), String.format(Locale.ENGLISH, ".removeAccount() '%s'", accountId));
            sendAuthRequest("removeAccount", accountFor(accountId), null);
        } finally {
            UserLog.exit();
        }
    }

    @Override
    public final String getPassword(String accountId) throws AuthException, BlockingOperationOnMainThreadException {
        LoginUtils.checkNotMainThread();
        UserLog.enter();
        try {
            UserLog.log(getLogTag(), String.format(Locale.ENGLISH, "getPassword() '%s'", accountId));
            Bundle res = sendAuthRequest("getPassword", accountFor(accountId), null);
            // Returns null when the response carries no "password" entry.
            return res.getString("password");
        } finally {
            UserLog.exit();
        }
    }

    @Override
    public final AccountInfo getInfo(String accountId, Set<String> requestedKeys) throws AuthException, BlockingOperationOnMainThreadException {
        LoginUtils.checkNotMainThread();
        UserLog.enter();
        try {
            UserLog.log(getLogTag(), String.format(Locale.ENGLISH, ".getInfo() '%s', fields=%s", accountId, requestedKeys));
            // The requested keys go out as a Bundle built by BundleConverter.fromKeySet. The reply
            // is converted with the caller's accountId, so the id in the returned AccountInfo
            // comes from the argument, not from the response.
            Bundle resBundle = sendAuthRequest("getInfo", accountFor(accountId), BundleConverter.fromKeySet(requestedKeys));
            return toAccountInfo(accountId, resBundle);
        } finally {
            UserLog.exit();
        }
    }

    @Override
    public final void setInfo(String accountId, Map<String, String> values) throws AuthException, BlockingOperationOnMainThreadException {
        LoginUtils.checkNotMainThread();
        UserLog.enter();
        try {
            UserLog.log(getLogTag(), String.format(Locale.ENGLISH, ".setInfo() '%s', values=%s", accountId, values));
            // The values map is sent through BundleConverter.fromMap, and nothing is read from the
            // reply.
            sendAuthRequest("setInfo", accountFor(accountId), BundleConverter.fromMap(values));
        } finally {
            UserLog.exit();
        }
    }

    @Override
    public final List<AccountInfo> getAccounts(final @Nullable Set<String> requestedKeys) throws AuthException {
        LoginUtils.checkNotMainThread();
        UserLog.enter();
        try {
            UserLog.log(getLogTag(), String.format(Locale.ENGLISH, ".getAccounts(), fields=%s", String.valueOf(requestedKeys)));

            // A null key set becomes an empty set, so fromKeySet always gets a non-null argument.
            // Otherwise the caller's set is passed through as is.
            Set<String> requestedKeysCopy = requestedKeys == null ? new HashSet<String>() : requestedKeys;
            // Listing accounts is not tied to one user, so the request goes out under an account
            // named "dummy" of the configured type.
            Bundle accountsBundle = sendAuthRequest("getAccounts", accountFor("dummy"), BundleConverter.fromKeySet(requestedKeysCopy));
            List<AccountInfo> accountList = new ArrayList<AccountInfo>();
            // The reply holds the user ids under "__userid_list" and, for each id, a nested bundle
            // keyed by that id. For example, ids [a, b] mean sub-bundles "a" and "b", each read by
            // toAccountInfo and added in list order.
            List<String> idList = accountsBundle.getStringArrayList("__userid_list");
            for (String userId : idList) {
                UserLog.log(getLogTag(), String.format(Locale.ENGLISH, "read user '%s'", userId));
                Bundle infoB = accountsBundle.getBundle(userId);
                AccountInfo info = toAccountInfo(userId, infoB);
                accountList.add(info);
            }
            return accountList;
        } finally {
            UserLog.exit();
        }
    }

    @Override
    public final Intent getSyncSettingsIntent(String accountId) {
        // Builds an intent for the system account sync settings screen for this account. No
        // AccountManager call is made, which is why this method has no main-thread check.
        Intent intent = new Intent(Settings.ACTION_ACCOUNT_SYNC_SETTINGS);
        Account account = new Account(accountId, accountType);
        intent.putExtra("account", account);
        return intent;
    }

    /**
     * Expects a nested "values" bundle, converted to a String map, and a
     * "lastModificationTimestamp" long. A missing timestamp reads as 0 per Bundle.getLong.
     */
    private static AccountInfo toAccountInfo(String userId, Bundle accountBundle) {
        Bundle valuesBundle = accountBundle.getBundle("values");
        Map<String, String> valuesMap = BundleConverter.toMap(valuesBundle);
        long timestamp = accountBundle.getLong("lastModificationTimestamp");
        return new AccountInfo(userId, valuesMap, timestamp);
    }

    private String getLogTag() {
        return AccountServiceMasterProxy.class.getSimpleName();
    }

    private Account accountFor(String userId) {
        return new Account(userId, accountType);
    }

    /**
     * Wraps req under "requestData" together with this package's name and a fixed caller version
     * string. The authenticator reads these to check access and to record the caller.
     */
    private Bundle sendAuthRequest(String requestType, Account account, Bundle req) throws AuthException {
        // A null req is replaced by an empty bundle so the authenticator always finds request
        // data.
        if (req  == null) req = new Bundle();
        Bundle params = new Bundle();
        params.putString("androidPackageName", context.getPackageName());
        params.putString("caller_version", "3.5.7");
        params.putBundle("requestData", req);

        String clientPackageName = context.getPackageName();
        String clientVersion = "3.5.7";
        try {
            //Delegate request to account manager; only the parameter keys are logged, the values may hold a password
            UserLog.log(getLogTag(), "AM-Request: .getAuthToken() client=%s:v%s, account=%s, requestType=%s, params=%s", clientPackageName, clientVersion, account, requestType, params.keySet());
            // The request type doubles as the authTokenType. Activity, callback and handler are
            // all null, so the call returns a future and the result is fetched synchronously
            // below.
            AccountManagerFuture<Bundle> future = accountManager.getAuthToken(account, requestType, params, null, null, null);

            // Blocks until the authenticator replies, which is why callers must be off the main
            // thread.
            Bundle res = future.getResult();
            UserLog.log(getLogTag(), "AM-Response: %s", res.keySet());
            // checkResult is applied to each response before any of its content is used.
            AccountUtils.checkResult(res);

            //result could be a cached authtoken from the account manager if the API level < 11
            boolean cachedToken = !res.containsKey("authenticatorVersion");
            // A successful authenticator response includes "authenticatorVersion". A bundle
            // without it is treated as a token served from the AccountManager cache, so that token
            // is invalidated and the same request is sent once more. The retry's result is checked
            // but not tested for caching again.
            if (cachedToken) {
                UserLog.log(getLogTag(), "Got cached token (API level < 11) -> invalidate auth token and retry request");
                String authToken = res.getString("authtoken");
                accountManager.invalidateAuthToken(accountType, authToken);
                UserLog.log(getLogTag(), "AM-Request: .getAuthToken() client=%s:v%s, account=%s, requestType=%s, params=%s", clientPackageName, clientVersion, account, requestType, params.keySet());
                future = accountManager.getAuthToken(account, requestType, params, null, null, null);
                res = future.getResult();
                UserLog.log(getLogTag(), "AM-Response: %s", res.keySet());
                AccountUtils.checkResult(res);
            }

            // Only the nested "responseData" is returned; the token and account fields around it
            // are dropped.
            return res.getBundle("responseData");
        } catch (Exception e) {
            UserLog.log(getLogTag(), "AM-Error: %s", e.toString());
            // Any exception in the block is logged and passed to AccountUtils.rethrow. The
            // AssertionError after it is reached only if rethrow returns normally, and it ends the
            // method without a return value.
            AccountUtils.rethrow(e);
            throw new AssertionError(); //never get here
        }
    }
}
