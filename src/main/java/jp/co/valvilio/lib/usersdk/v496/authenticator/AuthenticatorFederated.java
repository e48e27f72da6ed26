package jp.co.valvilio.lib.usersdk.v496.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.lib.usersdk.v496.AuthenticatorError;
import jp.co.valvilio.lib.usersdk.v496.internal.AES256Crypto;

/**
 * Account authenticator for federated ID management.
 *
 * <p>This is the core implementation of the federated Android account
 * authenticator. It allows locker apps to manage core user data. This
 * includes adding and modifying accounts, login data, as well as other
 * basic information. An {@link AccessChecker} is used to restrict access
 * to authenticator functionality.
 *
 * <p>The major supported operations include the following:
 *
 * <ul>
 * <li> {@link #addAccount}
 * <li> {@link #getAuthToken}
 * <li> {@link #updateCredentials}
 * </ul>
 *
 * This class must be used with an {@link android.app.Service} to be available
 * for calling applications.
 *
 * @see AuthenticatorFederatedService
 *
 */
@Deprecated
@SuppressWarnings("deprecation")
public final class AuthenticatorFederated extends AbstractAccountAuthenticator
{
    // Behavior configuration
    public boolean debug;

    // Immutable data
    public final String packageName;
    public final String version;
    public final Context context;
    public final AccountManager accountManager;
    public final AccessChecker accessChecker;

    /**
     * Returns a new authenticator with the specified {@link Context} and the
     * default {@link AccessChecker}.
     *
     * @param base Application context
     */
    public AuthenticatorFederated(final Context base)
    {
        this(base, AccountManager.get(base), AuthenticatorUtils.createAccessChecker(base));
    }

    /**
     * Returns a new authenticator with the specified {@link Context},
     * {@link AccountManager}, and {@link AccessChecker}.
     *
     * @param base Application context
     * @param manager Account manager
     * @param checker Access checker
     */
    public AuthenticatorFederated(
            final Context base,
            final AccountManager manager,
            final AccessChecker checker)
    {
        super(base);

        context = base;

        debug = false;

        accountManager = manager;
        packageName = context.getPackageName();
        version = "4.9.6";
        accessChecker = checker;

        migrateLegacyPasswords();
        if (Build.VERSION.SDK_INT >= 26)
        {
            makeLegacyVisible();
        }
    }

    /**
     * For all pre-existing legacy accounts: ensure that their visibility is set to "visible".
     */
    @TargetApi(26)
    public final synchronized void makeLegacyVisible()
    {
        for (final Account account : accountManager.getAccountsByType("jp.co.valvilio.sdtd.federated"))
        {
            if (accountManager.getAccountVisibility(account,
                    "android:accounts:key_legacy_visible") !=
                    AccountManager.VISIBILITY_VISIBLE)
            {
                accountManager.setAccountVisibility(account,
                        "android:accounts:key_legacy_visible",
                        AccountManager.VISIBILITY_VISIBLE);
            }
        }
    }

    /**
     * Migrates account passwords stored in a separate Shared Preferences file
     * to the official Account Storage, then clears that file.
     */
    public final synchronized void migrateLegacyPasswords()
    {
        try
        {
            final SharedPreferences legacyPasswords = context.getSharedPreferences(
                    "jp.co.valvilio.sdtd.user.authenticator_federated", Context.MODE_PRIVATE);
            final Map<String, ?> legacyAccounts;
            try
            {
                legacyAccounts = legacyPasswords.getAll();
                if (legacyAccounts.isEmpty())
                {
                    return;
                }
            }
            catch (final NullPointerException npe)
            {
                return;
            }
            final Map<String, Account> activeAccounts = new HashMap<>();
            for (final Account account : accountManager
                    .getAccountsByType("jp.co.valvilio.sdtd.federated"))
            {
                activeAccounts.put(account.name, account);
            }
            for (final Map.Entry<String, ?> legacyAccount : legacyAccounts.entrySet())
            {
                final String keyName = legacyAccount.getKey();
                if (!keyName.endsWith(".password"))
                {
                    Log.print("Bogus key [", keyName, "] found during account migration.");
                    continue;
                }
                final String accountName = keyName.substring(0, keyName.length() - 9);
                final Account account = activeAccounts.get(accountName);
                if (account == null)
                {
                    Log.print("Lingering account [", accountName, "] found during migration.");
                    continue;
                }
                String password = (String) legacyAccount.getValue();
                if (password != null)
                {
                    @SuppressWarnings("deprecation") final String key = accountManager.getUserData(
                            account, "encryptionKey");
                    if (key == null)
                    {
                        Log.print("Couldn't migrate account [", accountName,
                                "] as key is missing.");
                        continue;
                    }
                    try
                    {
                        password = AES256Crypto.decrypt(password, key);
                    }
                    catch (final GeneralSecurityException gse)
                    {
                        Log.print("Couldn't migrate account [", accountName,
                                "] as data is corrupt:");
                        Log.debug(debug, "Error", gse);
                        continue;
                    }
                }
                accountManager.setPassword(account, password);
                Log.debug(debug, "Successfully migrated account [", accountName, "].");
            }
            legacyPasswords.edit().clear().apply();
        }
        catch (final Throwable throwable)
        {
            // Migration failures are ignored.
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bundle editProperties(final AccountAuthenticatorResponse response,
                                 final String accountType)
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bundle addAccount(
            final AccountAuthenticatorResponse response,
            final String accountType,
            final String authTokenType,
            final String[] requiredFeatures,
            final Bundle options)
    {
        try
        {
            // Check parameters
            checkAccountType(accountType);

            // If options is null, create a new options bundle in order to avoid
            // duplicate code
            final Bundle safeOptions = options != null ? options : new Bundle();
            debug = safeOptions.getBoolean("debug", false);

            // Get parameters
            final String name = safeOptions.getString("authAccount");
            final String password = safeOptions.getString("password");
            final String packageNameFromSafeOptions = safeOptions.getString("androidPackageName");
            final Map<String, String> userFields = AuthenticatorUtils
                    .toMap(safeOptions.getBundle("userFields"));

            Log.debug(debug, "addAccount(\"", name, "\", ",
                    TextUtils.isEmpty(password) ? "null" : "\"<redacted>\"", ")");

            if (name != null)
            {
                if (findAccount(name) != null)
                {
                    requireCallerPackage(packageNameFromSafeOptions,
                            safeOptions.getInt(AccountManager.KEY_CALLER_UID, -1));
                    checkPackageAccess(packageNameFromSafeOptions);
                }
                // Add account
                final Account account = new Account(name, accountType);
                saveAccount(account, password, userFields, packageNameFromSafeOptions);
                final Bundle result = buildInfoBundle();
                result.putString("authAccount", account.name);
                result.putString("accountType", account.type);
                return result;
            }
            else if ("com.android.settings".equals(packageNameFromSafeOptions))
            {
                // No account was provided and we were called from the system.
                // Start login activity.
                Log.debug(debug, " > no username provided, start login activity");
                final Intent intent = new Intent(context, RakutenHome.class);
                final Bundle result = buildInfoBundle();
                result.putParcelable("intent", intent);
                return result;
            }
            else
            {
                // No account was provided and we were called from a third party
                // app: report the request as canceled.
                Log.debug(debug, " > skipping login activity because we were "
                        + "called from an app");
                final Bundle result = buildInfoBundle();
                result.putInt("errorCode", AccountManager.ERROR_CODE_CANCELED);
                result.putString("errorMessage", "canceled");
                return result;
            }
            // Whew, that's a lot of return values!
        }
        catch (final Exception exception)
        {
            if (debug)
            {
                Log.print(" > error", exception);
            }
            return toErrorBundle(exception);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Bundle getAuthToken(
            final AccountAuthenticatorResponse response,
            final Account account,
            final String authTokenType,
            final Bundle options)
    {
        String packageName = null;
        try
        {
            // Check parameters
            checkAccountType(account.type);
            requireAccount(account.name);
            checkTokenType(authTokenType);

            // If options is null, create a new options bundle in order to avoid
            // duplicate code
            final Bundle safeOptions = options != null ? options : new Bundle();
            debug = safeOptions.getBoolean("debug", false);
            packageName = safeOptions.getString("androidPackageName");
            final int callerUid = safeOptions.getInt(AccountManager.KEY_CALLER_UID, -1);
            final boolean includePassword = "password".equals(authTokenType);
            final String[] userFieldNames = safeOptions.getStringArray("requestUserFields");

            Log.debug(debug, packageName, "calling getAuthToken(\"", account.name, "\", \"",
                    authTokenType, "\", \"", Arrays.toString(userFieldNames), "\")");

            requireCallerPackage(packageName, callerUid);
            checkPackageAccess(packageName);

            // Build result bundle
            final Bundle result = buildInfoBundle();
            result.putString("authAccount", account.name);
            result.putString("accountType", account.type);
            result.putString("authtoken", UUID.randomUUID().toString());
            if (includePassword)
            {
                @SuppressWarnings("ConstantConditions") final String password = accountManager
                        .getPassword(account);
                result.putString("password", password);
            }
            if (userFieldNames != null)
            {
                final Map<String, String> fields = readUserFields(account, userFieldNames);
                result.putBundle("userFields", AuthenticatorUtils.toBundle(fields));
            }

            // Whoa, we made it all the way through!
            response.onResult(result);
            return null;
            // Whew, that's a lot of return values!
        }
        catch (final Exception exception)
        {
            if (debug)
            {
                Log.print(" > error", exception);
            }
            final Map<String, String> extraParams = new HashMap<>();
            if (packageName != null)
            {
                extraParams.put("caller", packageName);
            }
            return toErrorBundle(exception);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAuthTokenLabel(final String authTokenType)
    {
        return context.getString(R.string.user__token_label);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bundle confirmCredentials(final AccountAuthenticatorResponse response,
                                     final Account account, final Bundle options)
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bundle updateCredentials(final AccountAuthenticatorResponse response,
                                    final Account account, final String authTokenType,
                                    final Bundle options)
    {
        try
        {
            // Check parameters
            checkAccountType(account.type);
            requireAccount(account.name);
            checkTokenType(authTokenType);

            // If options is null, create a new options bundle in order to avoid
            // duplicate code
            final Bundle safeOptions = options != null ? options : new Bundle();
            debug = safeOptions.getBoolean("debug", false);

            // Get parameters
            final String password = safeOptions.getString("password");
            final Map<String, String> userFields = AuthenticatorUtils
                    .toMap(safeOptions.getBundle("userFields"));

            Log.debug(debug, "updateCredentials(\"", account.name, "\", \"", authTokenType,
                    "\", ", userFields, ") with password = ",
                    TextUtils.isEmpty(password) ? "null" : "\"<redacted>\"");

            // Update account
            saveAccount(account, password, userFields, null);
            final Bundle result = buildInfoBundle();
            result.putString("authAccount", account.name);
            result.putString("accountType", account.type);
            return result;
        }
        catch (final Exception exception)
        {
            if (debug)
            {
                Log.print(" > error", exception);
            }
            return toErrorBundle(exception);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bundle hasFeatures(final AccountAuthenticatorResponse response,
                              final Account account, final String[] features)
    {
        return null;
    }

    ///////////////////////////////////////////////////////////////////////////

    /**
     * Checks if an account is installed on the phone. Throws an
     * {@link IllegalArgumentException} if no matching account is found.
     *
     * @param name username of the account
     * @throws IllegalArgumentException no matching account exists
     */
    public final void requireAccount(final String name)
            throws IllegalArgumentException
    {
        if (findAccount(name) == null)
        {
            throw new IllegalArgumentException("Account '" + name + "' not installed");
        }
    }

    /**
     * Verifies <code>accountType</code> to match the account type of this
     * authenticator, otherwise throws corresponding exception.
     *
     * @param accountType account type to check
     * @throws IllegalArgumentException account type does not match
     */
    public final void checkAccountType(final String accountType)
            throws IllegalArgumentException
    {
        if (!"jp.co.valvilio.sdtd.federated".equals(accountType))
        {
            throw new IllegalArgumentException(
                    "Unsupported account type '" + accountType + "'");
        }
    }

    /**
     * Verifies <code>tokenType</code> to be the password token type.
     *
     * @param tokenType token type to check
     * @throws UnsupportedOperationException token type not supported
     */
    public final void checkTokenType(final String tokenType)
            throws UnsupportedOperationException
    {
        if (!"password".equals(tokenType))
        {
            throw new UnsupportedOperationException(
                    "Unsupported token request '" + tokenType + "' not supported");
        }
    }

    /**
     * Finds an account for the username. Compares account names exactly.
     * Returns the corresponding {@link Account} object or null if no match
     * was found. If multiple accounts match the name, the first in the list
     * will be returned.
     *
     * @param name account name
     * @return corresponding account object
     */
    @Nullable
    public final Account findAccount(final String name)
    {
        final Account[] accounts = accountManager.getAccountsByType(
                "jp.co.valvilio.sdtd.federated");
        for (final Account account : accounts)
        {
            if (account.name.equals(name))
            {
                return account;
            }
        }
        return null;
    }

    /**
     * Create a real user data key from a client-specified user field key.
     * This allows mapping the public keys (user-level) to protected keys
     * (developer-specified). The current scheme uses a constant prefix.
     *
     * @param key client-specified key
     * @return internal key
     */
    public final String userDataKey(final String key)
    {
        return "user__" + key;
    }

    /**
     * Saves the specified account using the provided
     * account manager. The password is stored first, either
     * by creating a new account if none previously existed or
     * by setting the password, then all user fields are stored.
     *
     * @param account           stored account
     * @param password          account password
     * @param userFields        user-specific protected data
     * @param packageNameCaller name of the caller package
     */
    public void saveAccount(final Account account, @Nullable final String password,
                            final Map<String, String> userFields, @Nullable final String packageNameCaller)
    {
        checkAccountType(account.type);
        boolean exists = findAccount(account.name) != null;
        if (!exists)
        {
            Log.debug(debug, " > add account \"", account.name, "\"");
            if (Build.VERSION.SDK_INT >= 26)
            {
                HashMap<String, Integer> userData = new HashMap<>(2);
                userData.put("android:accounts:key_legacy_visible", AccountManager.VISIBILITY_VISIBLE);
                if (packageNameCaller != null)
                {
                    userData.put(packageNameCaller, AccountManager.VISIBILITY_VISIBLE);
                }
                //noinspection ConstantConditions
                accountManager.addAccountExplicitly(
                        account,
                        password,
                        null,
                        userData);
            }
            else
            {
                //noinspection ConstantConditions
                accountManager.addAccountExplicitly(account, password, null);
            }
        }
        else
        {
            // Update an existing account (password)
            if (password != null)
            {
                Log.debug(debug, " > set password");
                accountManager.setPassword(account, password);
                if (Build.VERSION.SDK_INT >= 26 && packageNameCaller != null)
                {
                    accountManager.setAccountVisibility(account,
                            packageNameCaller,
                            AccountManager.VISIBILITY_VISIBLE);
                }
            }
        }
        for (final Map.Entry<String, String> userField : userFields.entrySet())
        {
            Log.debug(debug, " > set property: ", userField.getKey(), "=", userField.getValue());
            accountManager.setUserData(account, userDataKey(userField.getKey()),
                    userField.getValue());
        }
    }

    /**
     * Checks if the calling third-party package is allowed to access account
     * data.
     *
     * @param callerPackageName caller's application
     * @throws AccessException caller not allowed to access account
     */
    public final void checkPackageAccess(final String callerPackageName)
            throws AccessException
    {
        Log.debug(debug, " > check access for package \"", callerPackageName, "\"");
        accessChecker.checkAccess(callerPackageName);
    }

    /**
     * Ensures that the given package name belongs to the calling uid.
     *
     * @param callerPackageName package name reported for the caller
     * @param callerUid uid of the calling process
     * @throws AccessException package does not belong to the caller
     */
    private void requireCallerPackage(@Nullable final String callerPackageName,
                                      final int callerUid) throws AccessException
    {
        final String[] packages = callerUid < 0 ? null
                : context.getPackageManager().getPackagesForUid(callerUid);
        if (callerPackageName == null || packages == null
                || !Arrays.asList(packages).contains(callerPackageName))
        {
            throw new AccessException("Application '" + callerPackageName
                    + "' does not match the calling process.");
        }
    }

    /**
     * Reads all requested user fields from the account.
     *
     * @param account stored account
     * @param fields  user fields to read
     * @return all user fields, stored as key-value pairs
     */
    public final Map<String, String> readUserFields(final Account account,
                                                    @Nullable final String[] fields)
    {
        if (fields == null)
        {
            return Collections.emptyMap();
        }
        int i;
        final int length = fields.length;
        final Map<String, String> values = new HashMap<>();
        for (i = 0; i < length; i++)
        {
            values.put(fields[i], accountManager.getUserData(account, userDataKey(fields[i])));
        }
        return values;
    }

    /**
     * Builds a {@link Bundle} for the{@link AccountAuthenticatorResponse}
     * containing generic information useful to all responses. Currently, the
     * current package name and version are added.
     *
     * @return bundle for account manager response
     */
    public final Bundle buildInfoBundle()
    {
        final Bundle data = new Bundle();
        data.putString("authenticatorUid", packageName);
        data.putString("authenticatorVersion", version);
        return data;
    }

    /**
     * Creates a bundle with the specified exception. Account-related
     * exceptions are translated to an error code as follows:
     *
     * <ul>
     * <li> {@link IllegalArgumentException} &rarr; 1304
     * <li> {@link UnsupportedOperationException} &rarr; 1302
     * <li> {@link AccessException} &rarr; 1301
     * <li> other &rarr; 1300
     * </ul>
     *
     * @param exception exception thrown or caught during call handling
     * @return bundle for account manager response
     * @see AuthenticatorConst.Error
     */
    public final Bundle toErrorBundle(final Exception exception)
    {
        final Bundle result = new Bundle();
        @AuthenticatorConst.Error
        int errorCode;
        if (exception instanceof IllegalArgumentException)
        {
            errorCode = 1304;
        }
        else if (exception instanceof UnsupportedOperationException)
        {
            errorCode = 1302;
        }
        else if (exception instanceof AccessException)
        {
            errorCode = 1301;
        }
        else
        {
            errorCode = 1300;
        }
        final AuthenticatorError error = new AuthenticatorError(
                packageName, version, errorCode, exception.getMessage());
        result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_REMOTE_EXCEPTION);
        result.putString(AccountManager.KEY_ERROR_MESSAGE, error.toString());
        return result;
    }
}
