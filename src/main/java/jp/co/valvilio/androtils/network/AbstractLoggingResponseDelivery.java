/*
 * Wraps another ResponseDelivery, and successful responses pass straight through. Each error is
 * first offered to shouldLog, then turned into an APIFailureException carrying a text dump of the
 * request and any network response. That exception is handed to the subclass's logException. The
 * error is then always forwarded to the delegate, so logging never changes what the request's
 * listeners receive.
 */
package jp.co.valvilio.androtils.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

/**
 * Provides a template for ResponseDeliveries which log failed requests.
 */
public abstract class AbstractLoggingResponseDelivery implements ResponseDelivery {
    private ResponseDelivery delegate;
    
    public AbstractLoggingResponseDelivery(ResponseDelivery delegate) {
        assert (delegate != null);
        
        this.delegate = delegate;
    }    
    
    @Override
    public final void postResponse(Request<?> request, Response<?> response) {
        delegate.postResponse(request, response);
    }

    @Override
    public final void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        delegate.postResponse(request, response, runnable);
    }

    @Override
    public final void postError(Request<?> request, VolleyError error) {
        if (shouldLog(request, error)) {
            // Any Throwable raised while building or logging the exception is caught, so the
            // delegate below still receives the error.
            try {
                final Exception exception = createException(request, error);
                if (error != null) {
                    logException(exception);
                }
            } catch (Throwable t) {
                getClass().getSimpleName();
            }
        }
        delegate.postError(request, error);
    }

    /**
     * The message comes from buildLogMessage, and the original VolleyError is kept as the
     * exception's cause.
     */
    public Exception createException(Request<?> request, VolleyError error) {
        final String message = buildLogMessage(request, error);
        return new APIFailureException(message, error);
    }
    
    public boolean shouldLog(Request request, VolleyError error) {
        // Timeouts and lost connections are not logged; every other error is, including a null
        // one, since instanceof is false for null.
        return !(error instanceof TimeoutError || error instanceof NoConnectionError);
    }
    
    public final String buildLogMessage(Request<?> request, VolleyError error) {
        StringBuilder logText = new StringBuilder();
        // The dump starts with the request's class name, then the URL, headers and body decoded as
        // UTF-8, with an empty string for a null body.
        logText.append(request.getClass().getCanonicalName());
        // An AuthFailureError from getHeaders or getBody ends the dump early, but whatever was
        // appended before it is still returned.
        try {
            logText.append("\n--- REQUEST ---");
            logText.append("\nUrl:    ").append(request.getUrl());
            logText.append("\nHeader: ").append(request.getHeaders());
            logText.append("\nBody:   ")
                .append(request.getBody() == null ? "" : new String(request.getBody(), "UTF-8"));
 
            // The response section appears only when the error carries a network response.
            if (error.networkResponse != null) {
                logText.append("\n--- RESPONSE ---");
                logText.append("\nStatus: ").append(error.networkResponse.statusCode);
                logText.append("\nHeader: ").append(error.networkResponse.headers);
                logText.append("\nBody:   ")
                    .append(error.networkResponse.data == null ? "" : new String(error.networkResponse.data, "UTF-8"));
            }
        } catch (AuthFailureError e) {
            getClass().getSimpleName();
        } catch (UnsupportedEncodingException e) {
            /* Intentionally empty; UTF-8 is always supported. */
        }
        return logText.toString();
    }
    
    public abstract void logException(Exception exception);
    
    public static class APIFailureException extends Exception {
        public APIFailureException(String detailMessage, Throwable exception) {
            super(detailMessage, exception);
        }
    }
}
