package jp.co.valvilio.android.common.network;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

/**
 * An abstract base class for a {@link ResponseDelivery} that simply logs some interesting things
 * out, using the template pattern.
 */
public abstract class AbstractLoggingResponseDelivery implements ResponseDelivery {

    private ResponseDelivery delegate;

    /**
     * Construct response delivery.
     *
     * @param delegate A delegate to call for actually delivering the responses
     */
    public AbstractLoggingResponseDelivery(ResponseDelivery delegate) {
        assert (delegate != null);
        this.delegate = delegate;
    }

    /**
     * Parses a response from the network or cache and delivers it.
     */
    @Override
    public void postResponse(Request<?> request, Response<?> response) {
        // Successful responses are passed through without logging.
        delegate.postResponse(request, response);
    }

    /**
     * Parses a response from the network or cache and delivers it. The provided
     * Runnable will be executed after delivery.
     */
    @Override
    public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        delegate.postResponse(request, response, runnable);
    }

    /**
     * Posts an error for the given request.
     */
    @Override
    public void postError(Request<?> request, VolleyError error) {

        // Logging happens before delivery. Any Throwable raised while logging is caught, so the
        // delegate still receives the error.
        if (shouldLogError(request, error)) {

            try {
                Exception ex = createLogException(request, error);

                // A null error is never passed to logException.
                if (error != null) {
                    logException(ex);
                }
            } catch (Throwable t) {
                Log.e(getClass().getSimpleName(), "Error while logging error :(", t);
            }
        }

        // The error is always delivered, whether or not logging ran or succeeded.
        delegate.postError(request, error);
    }


    /**
     * Creates the log exception for this API error.
     *
     * @param request The request.
     * @param error   The error.
     * @return The exception that represents this error, for logging purposes.
     */
    public Exception createLogException(Request<?> request, VolleyError error) {

        String failure = describeFailure(request, error);
        return new APIFailureException(failure, error);
    }


    /**
     * Return <code>true</code> if you wish to do logging of this error.
     *
     * @param request The request.
     * @param error   The error.
     * @return <code>true</code> if the error should be logged, otherwise <code>false</code>.
     */
    public boolean shouldLogError(Request request, VolleyError error) {

        // Don't blow a fuse over timeout or no connection errors.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            // These errors are still delivered but not logged.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Gets a human readable description of the failure including all the relevant request and
     * response parameters.
     *
     * @param request The request.
     * @param error   The error that occurred.
     * @return A string representing as much of the request/response as we can grab.
     */
    public String describeFailure(Request<?> request, VolleyError error) {

        StringBuilder b = new StringBuilder();
        b.append(request.getClass().getCanonicalName());

        try {

            b.append("\n--- REQUEST ---");
            b.append("\nUrl:    ").append(request.getUrl());
            b.append("\nHeader: ").append(request.getHeaders());
            // getHeaders and getBody can throw AuthFailureError, which ends the description early.
            b.append("\nBody:   ").append(request.getBody() == null ? "" : new String(request.getBody(), "UTF-8"));

            // The response section is added only when the error carries a network response.
            if (error.networkResponse != null) {

                b.append("\n--- RESPONSE ---");
                b.append("\nStatus: ").append(error.networkResponse.statusCode);
                b.append("\nHeader: ").append(error.networkResponse.headers);
                b.append("\nBody:   ").append(error.networkResponse.data == null ? "" : new String(error.networkResponse.data, "UTF-8"));
            }

        } catch (AuthFailureError authError) {
            // Whatever was appended before the failure is still returned.
            Log.e(getClass().getSimpleName(), "Error while logging request details", authError);
        } catch (UnsupportedEncodingException badCoding) {
            // No-op
        }

        // UTF-8 is always available in Java, so the encoding catch does not fire in practice.
        return b.toString();
    }

    /**
     * Subclasses implement this method to perform the actual logging.
     *
     * @param ex An exception representing the error that occurred.
     */
    public abstract void logException(Exception ex);

    /**
     * Special exception for logging when we receive error from an API call.
     */
    public static class APIFailureException extends Exception {
        public APIFailureException(String desc, Throwable cause) {
            // The cause is kept so that the original VolleyError's stack trace is logged with the
            // description.
            super(desc, cause);
        }
    }
}
