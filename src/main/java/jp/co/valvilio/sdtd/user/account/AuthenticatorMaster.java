/*
 * Account authenticator whose only working operation is getAuthToken, used as a request channel. A
 * caller's options carry its package, its version and a requestData bundle. Once the access
 * checker approves the package for the request type, the thread's InvocationContext is set and the
 * dispatcher turns the request into responseData, which is returned with a random token. A failure
 * becomes an error bundle whose message is an AuthenticatorError string with a specific code, or
 * for an AuthIntentException just its intent. The other operations throw
 * UnsupportedOperationException.
 */
package jp.co.valvilio.sdtd.user.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;
import java.util.UUID;

import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.authenticator.AccessChecker;
import jp.co.valvilio.sdtd.user.authenticator.AccessException;
import jp.co.valvilio.sdtd.user.authenticator.AuthenticatorError;

public class AuthenticatorMaster extends AbstractAccountAuthenticator {

    /**
     * When true, getAuthToken and checkAccess log each step, including the full options and result
     * bundles, under the userlog-authenticator tag.
     */
    public static boolean debug = false;

    /**
     * Stamped into every success bundle and into each AuthenticatorError message;
     * AccountUtils.checkResponse reads the same keys back.
     */
    String authenticatorUid;
    String authenticatorVersion;
    /**
     * Both must be assigned before getAuthToken runs; a null dispatcher or checker raises a
     * NullPointerException that is caught and returned as a 1300 error.
     */
    RequestDispatcher dispatcher;
    AccessChecker accessChecker;

    /**
     * Add account
     *
     * @throws UnsupportedOperationException if called
     */
    @Override
    public Bundle addAccount(
            AccountAuthenticatorResponse response,
            String accountType,
            String authTokenType,
            String[] requiredFeatures,
            Bundle options) throws NetworkErrorException {

        throw new UnsupportedOperationException();
    }

    /**
     * Get auth token
     */
    @Override
    public synchronized Bundle getAuthToken(
            AccountAuthenticatorResponse response,
            Account account,
            String requestType,
            Bundle options) throws NetworkErrorException {

        // The method is synchronized, so one request per instance runs at a time; any Exception on
        // the way is turned into an error bundle, so callers always get a bundle back.
        Bundle resultBundle;
        try {
            // An empty bundle makes the lookups below yield null package, version and requestData
            // instead of throwing.
            if (options == null) {
                options = new Bundle();
            }
            String callerPackage = options.getString("androidPackageName");
            String callerVersion = options.getString("caller_version");

            if (debug) {
                Log.d("userlog-authenticator", String.format(Locale.ENGLISH, "%s.getAuthToken(), "
                                + "client=%s:v%s, account=%s, requestType=%s, requestData=%s "
                                + "[authenticator=%s:v%s]",
                        "AuthenticatorMaster",
                        callerPackage, callerVersion, account,
                        requestType, options,
                        authenticatorUid, authenticatorVersion));
            }

            // Check access rights of caller package
            checkAccess(callerPackage, requestType);
            // Set only after the access check passes, so a rejected caller never becomes the
            // thread's current context.
            InvocationContext.setCurrent(new InvocationContext(callerPackage, callerVersion));


            // Load request-data from options
            if (debug) {
                Log.d("userlog-authenticator", String.format(Locale.ENGLISH, " > dispatch request"));
            }

            Bundle requestData = options.getBundle("requestData");
            // requestData is null when the caller sent none; the dispatcher receives it as is.
            Bundle responseData = dispatcher.dispatch(requestType, account, requestData);

            resultBundle = createResponseBundle();

            resultBundle.putString("authAccount", account.name);
            resultBundle.putString("accountType", account.type);
            // A fresh random UUID on every call; the actual payload travels in responseData.
            resultBundle.putString("authtoken", UUID.randomUUID().toString());
            resultBundle.putBundle("responseData", responseData);
            if (debug) {
                Log.d("userlog-authenticator", String.format(Locale.ENGLISH, " > send response=%s", resultBundle));
            }
        } catch (Exception e) {
            Log.e("AuthenticatorMaster", String.format(Locale.ENGLISH, " > error: %s", e.toString()));
            resultBundle = buildErrorBundle(e);
        }
        return resultBundle;
    }

    /**
     * Confirm credentials
     *
     * @throws UnsupportedOperationException if called
     */
    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response,
                                     Account account,
                                     Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    /**
     * Get Auth token label
     */
    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // null means we do not support labels
        return null;
    }

    /**
     * Update credentials
     *
     * @throws UnsupportedOperationException if called
     */
    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response,
                                    Account account,
                                    String authTokenType,
                                    Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    /**
     * Has features
     *
     * @throws UnsupportedOperationException if called
     */
    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response,
                              Account account,
                              String[] features) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    /**
     * Edit properties
     *
     * @throws UnsupportedOperationException if called
     */
    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response,
                                 String accountType) {
        throw new UnsupportedOperationException();
    }

    private void checkAccess(String packageName, String requestType) throws AccessException {
        if (debug) {
            Log.d("userlog-authenticator", String.format(Locale.ENGLISH, " > check access of '%s'", packageName));
        }
        accessChecker.checkAccess(packageName, requestType);
    }

    private Bundle createResponseBundle() {
        Bundle resultBundle = new Bundle();
        resultBundle.putString("authenticatorUid", authenticatorUid);
        resultBundle.putString("authenticatorVersion", authenticatorVersion);
        return resultBundle;
    }

    private Bundle buildErrorBundle(Exception err) {
        Bundle resultBundle = new Bundle();

        // An intent reply carries only the intent, without authenticatorUid or version.
        if (err instanceof AuthIntentException) {
            // Intent-Action
            Intent intent = ((AuthIntentException) err).getIntent();
            resultBundle.putParcelable("intent", intent);

        } else {
            // Error
            int errorCode = 1300;
            String errorMessage = err.getMessage();

            // Checked in this order, defaulting to 1300; for example a NotLoggedInException yields
            // code 1350, which AccountUtils.handleError maps back to NotLoggedInException.
            if (err instanceof IllegalArgumentException) {
                errorCode = 1304;

            } else if (err instanceof AccountUnsupportedOperationException
                    | err instanceof UnsupportedOperationException) {
                errorCode = 1302;

            } else if (err instanceof AccountForbiddenOperationException
                    | err instanceof AccessException) {
                errorCode = 1301;

            } else if (err instanceof AccountNotFoundException) {
                errorCode = 1351;

            } else if (err instanceof NotLoggedInException) {
                errorCode = 1350;

            }
            AuthenticatorError ae = new AuthenticatorError(authenticatorUid, authenticatorVersion, errorCode, errorMessage);
            // The bundle's own errorCode is always 1; the specific code travels only inside the
            // message string.
            resultBundle.putInt("errorCode", 1);
            resultBundle.putString("errorMessage", ae.toString());
        }
        return resultBundle;
    }

    /**
     * Protected, so instances come from subclasses or this package; no Context is passed to the
     * base class.
     */
    protected AuthenticatorMaster() {
        super(null);
    }

}
