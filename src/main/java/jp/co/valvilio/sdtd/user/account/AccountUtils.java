/*
 * Shared helpers for the account layer: checking field names and installed packages, and turning
 * authenticator replies into exceptions. checkResponse inspects a reply bundle for an intent or an
 * error message. handleError maps a caught exception to the AuthException subtype for its code,
 * preferring a message that parses as an AuthenticatorError. Those codes mirror the ones
 * AuthenticatorMaster writes when it builds error bundles.
 */
package jp.co.valvilio.sdtd.user.account;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.regex.Pattern;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.UserLog;
import jp.co.valvilio.sdtd.user.authenticator.AuthenticatorError;

public class AccountUtils {

    static Pattern namePattern = Pattern.compile("[a-zA-Z0-9_\\-]+");

    AccountUtils() {
        // Prohibit instantiation
    }

    /**
     * Accepts only non-empty strings of ASCII letters, digits, underscore and hyphen; for example
     * 'user_1-a' passes, while 'user.1' or an empty string throws IllegalArgumentException.
     */
    public static void validateField(String field) {
        if (!namePattern.matcher(field).matches()) {
            throw new IllegalArgumentException("Field "
                    + "'" + field + "'"
                    + " contains special characters");
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // The returned info is discarded; only whether the lookup succeeds or throws
            // NameNotFoundException decides the answer.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The intent key is checked before errorMessage, so a bundle holding both yields the
     * AuthIntentException; with neither key the method returns normally.
     */
    static void checkResponse(Bundle bundle) throws AuthException {
        String authenticatorId = bundle.getString("authenticatorUid");
        String authenticatorVersion = bundle.getString("authenticatorVersion");

        // Check potential intent-action
        if (bundle.containsKey("intent")) {
            // The reply's authenticator id and version, read above, become the cause so the thrown
            // exception shows which authenticator answered.
            AuthenticatorResponseException err = new AuthenticatorResponseException(authenticatorId, authenticatorVersion, "Intent response");
            Intent intent = bundle.getParcelable("intent");
            UserLog.logError("AccountUtils", "Response contained intent: %s", intent.toString());
            throw new AuthIntentException(intent, err);
        }

        // Check error result
        if (bundle.containsKey("errorMessage")) {
            String errorMessage = bundle.getString("errorMessage");
            throw new AuthException(errorMessage);
        }
    }

    static void handleError(Exception err) throws AuthException {
        // A non-null result means the message carried an authenticator error code, such as the
        // AuthenticatorError strings AuthenticatorMaster.buildErrorBundle writes; only then are
        // the codes below consulted.
        AuthenticatorError ae = AuthenticatorError.parse(err.getMessage());
        if (ae != null) {
            AuthenticatorResponseException aex = new AuthenticatorResponseException(ae.getAuthenticatorUid(), ae.getAuthenticatorVersion(), ae.getErrorMessage());

            if (ae.getErrorCode() == 1302) {
                UserLog.logError("AccountUtils", "Error response: Unsupported Operation");
                throw new AccountUnsupportedOperationException(ae.getErrorMessage(), aex);

            } else if (ae.getErrorCode() == 1301) {
                UserLog.logError("AccountUtils", "Error response: Access Forbidden");
                throw new AccountForbiddenOperationException(ae.getErrorMessage(), aex);

            } else if (ae.getErrorCode() == 1304 && ae.getErrorMessage().contains("not installed")) {
                UserLog.logError("AccountUtils", "Error response: Account not found");
                throw new AccountNotFoundException(ae.getErrorMessage(), aex);

            } else if (ae.getErrorCode() == 1351) {
                UserLog.logError("AccountUtils", "Error response: Account not Found");
                throw new AccountNotFoundException(ae.getErrorMessage(), aex);

            } else if (ae.getErrorCode() == 1350) {
                UserLog.logError("AccountUtils", "Error response: Not Logged In");
                throw new NotLoggedInException(ae.getErrorMessage(), aex);

            } else {
                UserLog.logError("AccountUtils", "Error response: Code = %d, Message = %s", ae.getErrorCode(), ae.getErrorMessage());
                throw new AuthException(ae.getErrorMessage(), aex);
            }
        } else if (err instanceof AuthException) {
            UserLog.logError("AccountUtils", "Auth Error: %s", err.toString());
            throw (AuthException) err;

        } else if (err instanceof IllegalArgumentException
                && "no such account".equals(err.getMessage())) {
            throw new AccountNotFoundException(err.getMessage(), err);

        } else {
            UserLog.logError("AccountUtils", "Unknown error: %s", err.toString());
            throw new AuthException(err.getMessage(), err);
        }
    }

    /**
     * Each call builds a new ContextAccountService bound to the given context.
     */
    public static AccountService createAccountService(final Context context) {
        return new ContextAccountService(context);
    }

}
