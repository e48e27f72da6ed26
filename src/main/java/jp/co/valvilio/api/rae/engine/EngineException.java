package jp.co.valvilio.api.rae.engine;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Holds the server's error code and description. getMessage returns the description, not Volley's
 * own message.
 */
public class EngineException extends VolleyError {

    private final String mErrorCode;

    private final String mErrorMessage;

    @Nullable
    private final Request<?> mRequest;


    public EngineException(String errorCode, String errorMessage) {
        this(errorCode, errorMessage, null, null, null);
    }

    /**
     *
     * @param errorCode Error code of the exception.
     * @param errorMessage Error message of the exception.
     * @param request Request object which this exception occured.
     * @param response Response object which this exception occured.
     * @param cause Cause of the exception.
     */
    public EngineException(String errorCode, String errorMessage, @Nullable Request<?> request, @Nullable NetworkResponse response, @Nullable Throwable cause) {
        // The response may be null, for example when the exception is raised while parsing a body.
        super(response);
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
        mRequest = request;
        // A Throwable's cause may be set at most once, so it is set only when one is given.
        if (cause != null) {
            initCause(cause);
        }
    }

    public String getErrorCode() {
        return mErrorCode;
    }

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
        // Appends the error code, e.g. "..., Code: token_invalid".
        return super.toString() + ", Code: " + mErrorCode;
    }
}
