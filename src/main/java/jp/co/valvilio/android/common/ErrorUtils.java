package jp.co.valvilio.android.common;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.network.Error;
import jp.co.valvilio.ichiba.network.ErrorParser;

/**
 * Tells the legacy screens what kind of failure a request ended in (no network or a timeout, the
 * server's maintenance, an error of the API with its status code, a missing login) and gives the
 * error dialogs their title and text. The kinds come from the app's ErrorParser.
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    /** What the screens read of a failure. */
    public static final class ErrorInfo {
        private final Error error;

        ErrorInfo(Error error) {
            this.error = error;
        }

        /** No connection, or the request timed out. */
        public boolean isNetworkError() {
            return error.getType() == Error.Type.Network.INSTANCE
                    || error.getType() == Error.Type.Timeout.INSTANCE;
        }

        /** The server is in maintenance (503). */
        public boolean isMaintenance() {
            return error.isMaintenance();
        }

        /** The API answered with an error status (neither a network failure nor maintenance). */
        public boolean isApiError() {
            return !isNetworkError() && !isMaintenance() && error.getStatusCode() > 0;
        }

        /** The login is missing or expired. */
        public boolean isAuthError() {
            return error.getType() == Error.Type.UserNotLoggedIn.INSTANCE
                    || error.getType() == Error.Type.AccountNotFound.INSTANCE
                    || error.getCause() instanceof AuthFailureError;
        }

        /**
         * The API's status code: the HTTP status, or -3 when the login has to be renewed; 0 when
         * there is none.
         */
        public int getErrorCode() {
            return isAuthError() ? -3 : error.getStatusCode();
        }

        /** Whether trying again may succeed: a network failure or a server error, not maintenance. */
        public boolean isRetryable() {
            return isNetworkError() || (!isMaintenance() && !isAuthError()
                    && !error.isBadRequest() && !error.isNotFound());
        }

        public Error getError() {
            return error;
        }
    }

    /** The kind of the failure. */
    public static ErrorInfo analyze(Throwable throwable) {
        Error error = ErrorParser.INSTANCE.parse(throwable);
        if (error.getStatusCode() <= 0 && throwable instanceof VolleyError) {
            NetworkResponse response = ((VolleyError) throwable).networkResponse;
            if (response != null) {
                error = new Error(throwable, response.statusCode);
            }
        }
        return new ErrorInfo(error);
    }

    public static boolean isMaintenanceError(Throwable throwable) {
        return analyze(throwable).isMaintenance();
    }

    /** The title of the failure's dialog. */
    public static String getErrorTitle(Context context, Throwable throwable) {
        return context.getString(R.string.desc_error);
    }

    /** The text of the failure's dialog. */
    public static String getErrorMessage(Context context, Throwable throwable) {
        ErrorInfo info = analyze(throwable);
        if (info.isNetworkError()) {
            return context.getString(R.string.error_msg_try_again_under_better_network_condition);
        }
        return context.getString(R.string.error_occurred);
    }
}
