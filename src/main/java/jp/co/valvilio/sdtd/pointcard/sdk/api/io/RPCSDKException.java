/*
 * Carries a server-side error code and message as a VolleyError, optionally linked to the failing
 * request, its response and an underlying cause.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

@SuppressWarnings("WeakerAccess")
public class RPCSDKException extends VolleyError {

    private final String mErrorCode;
    private final String mErrorMessage;
    private final Request<?> mRequest;

    /**
     * Form used by RequestUtils.checkJsonError, which has no request or response;
     * RPCSDKBaseRequest later rebuilds it with both.
     */
    public RPCSDKException(String errorCode, String errorMessage) {
        this(errorCode, errorMessage, null, null, null);
    }

    public RPCSDKException(String errorCode, String errorMessage,
                           @Nullable Request<?> request, @Nullable NetworkResponse networkResponse,
                           @Nullable Throwable cause) {
        super(networkResponse);
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
        mRequest = request;
        // initCause may be called only once, so a null cause leaves the cause unset instead of
        // fixing it to null.
        if (cause != null) {
            initCause(cause);
        }
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * Returns the server's message rather than any message passed to the superclass.
     */
    @Override
    public String getMessage() {
        return mErrorMessage;
    }

    @Nullable
    public Request<?> getRequest() {
        return mRequest;
    }

    @Override
    public String toString() {
        // Throwable.toString uses getMessage, giving for example "...RPCSDKException: msg, Code:
        // E1".
        return super.toString() + ", Code: " + mErrorCode;
    }
}
