/*
 * Replaces Volley results with mock content chosen by per-key values held in MockStorage. A stored
 * value names a source: an asset path, a file under external storage, or any other string, which
 * is fetched as a URL with a GET through the RequestQueue. The fetched text goes to the original
 * request's own parseNetworkResponse, so the mock comes back as the same typed Response the
 * request would have produced. Typed getters read the same storage for long, boolean and enum
 * overrides, falling back to the caller's default when mocking is off, the key is unset or the
 * value cannot be parsed. setRequestQueue must be called before any mock is built.
 */
package jp.co.valvilio.sdtd.mock;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutionException;

public class MockServiceImpl implements MockService {
    public MockStorage storage;
    public RequestQueue requestQueue;
    public Context context;

    public MockServiceImpl(Context context, MockStorage storage) {
        this.context = context;
        this.storage = storage;
    }

    @Override
    public Response<?> mockResponse(String forKey, Request<?> originalRequest, Response<?> originalResponse) throws VolleyError {
        // Mocks only when mocking is enabled, a value is stored for the key, and the request is
        // not the service's own mock fetch; otherwise the real response passes through.
        if (isEnabled() && getMockValue(forKey) != null && !"MockServiceRequest".equals(originalRequest.getTag())) {
            return buildMockResponse(originalRequest, getMockValue(forKey));
        }
        return originalResponse;
    }

    @Override
    public Response<?> mockError(String forKey, Request<?> originalRequest, VolleyError originalError) throws VolleyError {
        if (isEnabled() && getMockValue(forKey) != null && !"MockServiceRequest".equals(originalRequest.getTag())) {
            return buildMockResponse(originalRequest, getMockValue(forKey));
        }

        // With no mock configured, the original error is rethrown, so the caller delivers it
        // unchanged.
        throw originalError;
    }

    @Override
    @Nullable
    public String getMockValue(String forKey) {
        return storage.getValue(forKey);
    }

    @Override
    public void setMockValue(String forKey, @Nullable String value) {
        storage.setValue(forKey, value);
    }

    @Override
    public long getLongValue(String forKey, long defaultValue) {
        if (!isEnabled()) {
            return defaultValue;
        }
        String mockValue = resolveMockValue(forKey, String.valueOf(defaultValue));
        return MockUtils.parseLongOrDefault(mockValue, defaultValue);
    }

    @Override
    public boolean getBooleanValue(String forKey, boolean defaultValue) {
        if (!isEnabled()) {
            return defaultValue;
        }

        String mockValue = resolveMockValue(forKey, String.valueOf(defaultValue));
        // Any stored text other than "true", ignoring case, reads as false rather than as the
        // default.
        return Boolean.parseBoolean(mockValue);
    }

    @Override
    public <T extends Enum<T>> T getEnumValue(String forKey, T defaultValue) {
        if (!isEnabled()) {
            return defaultValue;
        }

        // A null default has no enum class to parse against, so null is returned.
        if (defaultValue == null) {
            return defaultValue;
        }

        try {
            // Enum.valueOf is case-sensitive. With a default of ON and a stored "OFF" it gives
            // OFF, while "off" or an unknown name falls back to the default.
            return Enum.valueOf(defaultValue.getDeclaringClass(), resolveMockValue(forKey, defaultValue.name()));
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public final Response<?> buildMockResponse(Request<?> originalRequest, String mockSource) throws VolleyError {
        if (requestQueue == null) {
            throw new AssertionError("Queue not initialized. Forgot to call 'MockServiceImpl#setupRequestMocking()?'");
        }
        String response = "";
        try {
            if (mockSource.startsWith("asset://")) {
                String fileName = mockSource.substring("asset://".length());
                response = MockUtils.readStream(context.getAssets().open(fileName), Charset.forName("UTF-8"));
            } else if (mockSource.startsWith("file://")) {
                String fileName = mockSource.substring("file://".length());
                // The rest of the source is resolved relative to the external storage root.
                File file = new File(Environment.getExternalStorageDirectory(), fileName);
                response = MockUtils.readFile(file, Charset.forName("UTF-8"));
            } else {
                RequestFuture<String> future = RequestFuture.newFuture();
                // Method 0 is GET in Volley. The future is both the listener and the error
                // listener, so future.get() blocks this thread until the fetch ends.
                Request<String> mockRequest = new StringRequest(0, mockSource, future, future);
                // Tagged so that the mock request itself is never mocked
                mockRequest.setTag("MockServiceRequest");
                requestQueue.add(mockRequest);
                response = future.get();
            }

            // We create a response out of given mock
            NetworkResponse networkResponse = new NetworkResponse(response.getBytes());
            // parseNetworkResponse is protected on Request, so it is reached by reflection. The
            // call dispatches to the subclass override, so a JSON request gets back its parsed
            // JSON type.
            Method parseResponse = Request.class.getDeclaredMethod("parseNetworkResponse", NetworkResponse.class);
            parseResponse.setAccessible(true); // Just to get it invoked
            Response<?> originalResponse = (Response<?>) parseResponse.invoke(originalRequest, networkResponse);

            String message = String.format("Mock '%s' using '%s'",
                    originalRequest.getClass().getSimpleName(), mockSource);

            return originalResponse;
        } catch (Exception e) {
            // Unwraps reflection and future wrappers so that a VolleyError raised while parsing or
            // fetching reaches the caller as itself. Any other exception is wrapped in a new
            // VolleyError.
            if (e instanceof InvocationTargetException) {
                e = (Exception) e.getCause();
            }
            if (e instanceof ExecutionException) {
                e = (Exception) e.getCause();
            }
            VolleyError error = e instanceof VolleyError ? (VolleyError) e : new VolleyError(e);

            String message = String.format("Mock '%s' using '%s' -> Error: %s",
                    originalRequest.getClass().getSimpleName(), mockSource, e.getMessage());
            throw error;
        }
    }

    @Nullable
    public String resolveMockValue(String forKey, @Nullable String defaultValue) {
        if (!isEnabled()) {
            return defaultValue;
        }

        if (getMockValue(forKey) == null) {
            return defaultValue;
        }

        String mockValue = getMockValue(forKey);
        String message = String.format("Mock '%s' using '%s'",
                forKey,
                mockValue);
        return mockValue;
    }

    @Override
    public boolean isEnabled() {
        return storage.isEnabled();
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    @Override
    public void setEnabled(boolean enable) {
        storage.setEnabled(enable);
    }
}
