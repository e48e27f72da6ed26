/*
 * Wraps another HttpStack and passes each request through unchanged while timing it. It then hands
 * the request, a success flag and the duration in milliseconds to the subclass's logRequest.
 * Subclasses may override shouldLog to skip requests. The response is returned exactly as the
 * delegate produced it.
 */
package jp.co.valvilio.androtils.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * Provides a template for {@link com.android.volley.toolbox.HttpStack}s
 * which log the outcome and duration of each request.
 */
public abstract class AbstractLoggingHttpStack implements HttpStack {
    public static final String simpleName = AbstractLoggingHttpStack.class.getSimpleName();

    final HttpStack delegate;
    
    public AbstractLoggingHttpStack(HttpStack delegate) {
        assert (delegate != null);
        
        this.delegate = delegate;
    }
    
    @Override
    public final HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
                throws IOException, AuthFailureError {
        long start = System.nanoTime();
        // If the delegate throws, the exception propagates and nothing is logged for this request.
        HttpResponse response = delegate.performRequest(request, additionalHeaders);
        if (shouldLog(request)) {
            // Integer division truncates, so 2,999,999 ns elapsed is reported as 2 ms.
            long elapsed = (System.nanoTime() - start) / 1000000;
            logRequest(request, isSuccessful(response), elapsed);
        }
        return response;
    }
    
    /**
     * Treats 200, 204 and 304 responses as successful.
     */
    private static boolean isSuccessful(HttpResponse response) {
        int statusCode = response.getStatusLine().getStatusCode();
        // Any other status, including other 2xx codes such as 201, is reported as unsuccessful.
        return (statusCode == 200 ||
                statusCode == 204 ||
                statusCode == 304);
    }
    
    public boolean shouldLog(Request<?> request) {
        return true;
    }

    public abstract void logRequest(Request<?> request, boolean isSuccessful, long elapsed);
}
