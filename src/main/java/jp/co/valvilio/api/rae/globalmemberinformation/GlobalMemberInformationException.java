/*
 * Error type for the member-information calls that keeps the server's error code and description
 * apart from VolleyError's own message, optionally linked to a response and a cause.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

@Deprecated
public class GlobalMemberInformationException extends VolleyError {

    public final String errorCode;
    public final String message;

    public GlobalMemberInformationException(String errorCode, String message) {
        this(errorCode, message, null, null, null);
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the stored description, not any message held by VolleyError itself.
     */
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return super.toString() + ", Code: " + errorCode;
    }

    public GlobalMemberInformationException(String errorCode, String message, @Nullable Request<?> request,
                                            @Nullable NetworkResponse response, @Nullable Throwable t) {
        super(response);
        this.errorCode = errorCode;
        this.message = message;
        // The cause is set only when one is given, since initCause can succeed at most once per
        // throwable.
        if (t != null) {
            //noinspection ThrowableResultOfMethodCallIgnored
            initCause(t);
        }

    }
}
