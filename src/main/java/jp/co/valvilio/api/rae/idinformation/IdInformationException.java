/*
 * A VolleyError that carries a service error code and message, and optionally the request and
 * network response involved. The short constructor is for errors found while checking a body.
 * IdInformationBaseRequest rewraps those with the long constructor to attach the request, response
 * and cause.
 */
package jp.co.valvilio.api.rae.idinformation;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

public class IdInformationException extends VolleyError {

    private final String mErrorCode;

    private final String mErrorMessage;

    private final Request<?> mRequest;

    public IdInformationException(String errorCode, String message) {
        // Delegates with request, response and cause all null.
        this(errorCode, message, null, null, null);
    }

    public IdInformationException(String errorCode, String message, @Nullable Request<?> request,
            @Nullable NetworkResponse networkResponse, @Nullable Throwable cause) {
        // A null network response is passed on as is, leaving the Volley error without a response.
        super(networkResponse);

        mErrorCode = errorCode;

        mErrorMessage = message;

        mRequest = request;

        // initCause is called only when a cause is given, because the super constructor takes none
        // and initCause can only be used once.
        if (cause != null) {
            initCause(cause);

        }
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getMessage() {
        // Returns the message given at construction, not one derived by the superclass.
        return mErrorMessage;
    }

    @Nullable
    public Request<?> getRequest() {
        return mRequest;
    }

    @Override
    public String toString() {
        // Appends the error code to the superclass text, so logs show the service code with the
        // message.
        return super.toString() + ", Code: " + mErrorCode;
    }

}
