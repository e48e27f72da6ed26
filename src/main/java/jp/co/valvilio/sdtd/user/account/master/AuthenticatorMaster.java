/*
 * Serves client requests that arrive through AccountManager.getAuthToken, where the token type
 * names the operation. getAuthToken checks the calling package with the AccessChecker and records
 * the caller in the thread's InvocationContext. It then passes the request type, account and
 * nested "requestData" to the RequestHandler, and wraps the handler's reply with the authenticator
 * uid, version and a random token. Any exception along that path is returned as an error bundle
 * instead of propagating. The other AccountManager entry points throw
 * UnsupportedOperationException, except getAuthTokenLabel, which returns null.
 */
package jp.co.valvilio.sdtd.user.account.master;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;
import java.util.UUID;

import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.account.AccountForbiddenOperationException;
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException;
import jp.co.valvilio.sdtd.user.account.AccountUnsupportedOperationException;
import jp.co.valvilio.sdtd.user.authenticator.AccessChecker;
import jp.co.valvilio.sdtd.user.authenticator.AccessException;
import jp.co.valvilio.sdtd.user.authenticator.AuthenticatorError;

/**
 * Android Account Manager Authenticator (Authenticator) that handles requests from clients via the Account Manager from any
 * application in the android device (SSO). This authenticator provides only blocking methods to the consuming Account Manager!
 * <p>
 * Blocking:
 * <p>- {@link #getAuthToken(android.accounts.AccountAuthenticatorResponse, android.accounts.Account, String, android.os.Bundle) AuthenticatorMaster.getAuthToken()}</p>
 * </p>
 * <p>
 * The following methods are not implemented by this Authenticator and throw an UnsupportedOperationException:
 * </p>
 * <p>- {@link #addAccount(android.accounts.AccountAuthenticatorResponse, String, String, String[], android.os.Bundle) AuthenticatorMaster.addAccount()}</p>
 * <p>- {@link #confirmCredentials(android.accounts.AccountAuthenticatorResponse, android.accounts.Account, android.os.Bundle) AuthenticatorMaster.confirmCredentials()}</p>
 * <p>- {@link #updateCredentials(android.accounts.AccountAuthenticatorResponse, android.accounts.Account, String, android.os.Bundle) AuthenticatorMaster.updateCredentials()}</p>
 * <p>- {@link #hasFeatures(android.accounts.AccountAuthenticatorResponse, android.accounts.Account, String[]) AuthenticatorMaster.hasFeatures()}</p>
 * <p>- {@link #editProperties(android.accounts.AccountAuthenticatorResponse, String) AuthenticatorMaster.editProperties()}</p>
 */
public class AuthenticatorMaster extends AbstractAccountAuthenticator {

    /**
     * Gates the diagnostic branches in getAuthToken and checkAccess. Because it is static, it is
     * shared by all instances.
     */
    public static boolean debug = false;

    String uid;
    String version;
    /**
     * requestHandler and accessChecker are dereferenced on every getAuthToken call, and uid and
     * version go into every response, so all four need values before the first request.
     */
    RequestHandler requestHandler;
    AccessChecker accessChecker;

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public synchronized Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String requestType, Bundle req) throws NetworkErrorException {
        // synchronized makes requests on one instance run one at a time, so the handler never sees
        // two overlapping calls from this entry point.
        Bundle result = null;
        try {
            // A null options bundle becomes empty, so the client package, version and request data
            // all read as null.
            if (req == null) req = new Bundle();
            String clientPackageName = req.getString("androidPackageName");
            String clientVersion = req.getString("caller_version");

            if (debug) String.format(Locale.ENGLISH, "%s.getAuthToken(), client=%s:v%s, account=%s, requestType=%s, requestData=%s [authenticator=%s:v%s]", AuthenticatorMaster.class.getSimpleName(), clientPackageName, clientVersion, account, requestType, req, uid, version);

            //check access if client is allowed to interact with this authenticator
            checkAccess(clientPackageName);
            // The context is set only after access passes, so a rejected caller never installs
            // one. The value stays on the thread after the call returns.
            InvocationContext.setCurrent(new InvocationContext(clientPackageName, clientVersion));

            //delegate to the request handler
            if (debug) String.format(Locale.ENGLISH, " > dispatch request");
            Bundle requestData = req.getBundle("requestData");
            // The handler's bundle becomes "responseData", which is what the proxy hands back to
            // its caller.
            Bundle requestResponse = requestHandler.handle(requestType, account, requestData);

            //create response and send it back
            result = createResponse();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            // A fresh random UUID is the token on every success, so no two responses share a token
            // value.
            result.putString(AccountManager.KEY_AUTHTOKEN, UUID.randomUUID().toString());
            result.putBundle("responseData", requestResponse);
            if (debug) String.format(Locale.ENGLISH, " > send response=%s", result);
        } catch (Exception e) {
            Log.e(AuthenticatorMaster.class.getSimpleName(), String.format(Locale.ENGLISH, " > error: %s", e.toString()), e);
            // Exceptions never leave this method: the caught one is logged and turned into an
            // error bundle for the AccountManager.
            result = createErrorResponse(e);
        }

        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle bundle) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String s) {
        //not implemented
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String s, Bundle bundle) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] strings) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String s) {
        throw new UnsupportedOperationException();
    }

    private void checkAccess(String clientPackageName) throws AccessException {
        if (debug) String.format(Locale.ENGLISH, " > check access of '%s'", clientPackageName);
        accessChecker.checkAccess(clientPackageName);
    }

    /**
     * Puts "authenticatorVersion" into every success response. The proxy relies on that key to
     * tell a live reply from a cached token.
     */
    private Bundle createResponse() {
        Bundle bundle = new Bundle();
        bundle.putString("authenticatorUid", uid);
        bundle.putString("authenticatorVersion", version);
        return bundle;
    }

    /**
     * An AuthIntentException is returned as just its intent under "intent". Every other exception
     * is mapped to a code, wrapped with uid and version in an AuthenticatorError, and reported
     * with that error's toString as the message.
     */
    private Bundle createErrorResponse(Exception e) {
        Bundle errorRes = new Bundle();
        if (e instanceof AuthIntentException) {
            Intent intent = ((AuthIntentException) e).intent;
            errorRes.putParcelable("intent", intent);
        } else {
            // The tests run in order and the first match wins. For example, an
            // AccountNotFoundException gives 1351, an AccessException from checkAccess gives 1301,
            // and anything unlisted falls to 1300.
            int errorCode;
            if (e instanceof IllegalArgumentException)
                errorCode = 1304;
            else if (e instanceof AccountUnsupportedOperationException | e instanceof UnsupportedOperationException)
                errorCode = 1302;
            else if (e instanceof AccountForbiddenOperationException | e instanceof AccessException)
                errorCode = 1301;
            else if (e instanceof AccountNotFoundException)
                errorCode = 1351;
            else if (e instanceof NotLoggedInException)
                errorCode = 1350;
            else
                errorCode = 1300;
            AuthenticatorError error = new AuthenticatorError(uid, version, errorCode, e.getMessage());

            // The specific code travels only inside the message text; the bundle's "errorCode" is
            // always the AccountManager remote-exception code.
            errorRes.putInt("errorCode", AccountManager.ERROR_CODE_REMOTE_EXCEPTION);
            errorRes.putString("errorMessage", error.toString());
        }
        return errorRes;
    }

    /**
     * Protected, so instances come from this package or from subclasses. Null is passed as the
     * base class context.
     */
    protected AuthenticatorMaster() {
        super(null);
    }
}
