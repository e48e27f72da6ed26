package jp.co.valvilio.android.common.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * An abstract base class for an {@link HttpStack} that simply logs some interesting things out,
 * using the template pattern.
 */
public abstract class AbstractLoggingHttpStack implements HttpStack {

    public static final String logTag = AbstractLoggingHttpStack.class.getSimpleName();

    final HttpStack delegate;

    /**
     * The assert only runs when assertions are enabled. Otherwise a null delegate fails on the
     * first request.
     */
    public AbstractLoggingHttpStack(HttpStack delegate) {
        assert (delegate != null);
        this.delegate = delegate;
    }

    /**
     * {@inheritDoc}
     * <p/>
     * Basically, using the template pattern, this class calls an abstract subclass method or
     * two to accomplish the logging.
     */
    @Override
    public HttpResponse performRequest(Request<?> request,
                                       Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {

        // Execute network operation, timing it.
        final long startTime = System.nanoTime();
        // If the delegate throws, nothing is logged and the exception propagates unchanged.
        final HttpResponse response = delegate.performRequest(request, additionalHeaders);

        if (shouldLog(request, response)) {

            // For calculating the execution time later.
            final long endTime = System.nanoTime();
            // The time is taken after shouldLog, so it includes that call. Division truncates, so
            // 1,500,000 ns becomes 1 ms.
            final long networkTimeMs = (endTime - startTime) / 1000000L;

            logResponse(request, response, isSuccessStatus(response), networkTimeMs);
        }

        return response;
    }

    /**
     * Returns whether the response code was a '200'-y response or not.
     *
     * @param response The response.
     * @return <code>true</code> if the status code is either <code>200</code>, <code>204</code>, or
     * a <code>304</code>.
     */
    protected boolean isSuccessStatus(HttpResponse response) {
        int statusCode = response.getStatusLine().getStatusCode();
        // Any other code counts as a failure, including other 2xx codes such as 201.
        return ((statusCode == 200)
                || (statusCode == 204)
                || (statusCode == 304));
    }

    /**
     * Subclass hook to allow logging to be conditional on the request or response, for example
     * whether an error occurred.
     *
     * @param request  The request.
     * @param response The response.
     * @return <code>true</code> if logging should occur, <code>false</code> if not.
     */
    public boolean shouldLog(Request<?> request, HttpResponse response) {
        // By default every response is logged.
        return true;
    }

    /**
     * Subclass hook to do the actual logging.
     *
     * @param request      The request.
     * @param response     The response.
     * @param success      <code>true</code> if the http operation was successful (ie response code was '200'-y),
     *                     or <code>false</code> otherwise.
     * @param executionMs  The length of time in milliseconds that the actual request to the server took.
     */
    public abstract void logResponse(Request<?> request,
                                     HttpResponse response,
                                     boolean success,
                                     long executionMs);
}
