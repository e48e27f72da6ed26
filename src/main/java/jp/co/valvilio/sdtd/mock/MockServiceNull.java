/*
 * Used where mocking is off. It reports itself disabled, stores nothing, returns real responses
 * and defaults unchanged, and rethrows original errors. MockUtils returns it for a disabled
 * preferences service and for the non-mocking service.
 */
package jp.co.valvilio.sdtd.mock;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Do nothing service.
 */
public class MockServiceNull implements MockService {
    @Override
    public Response<?> mockResponse(String forKey, Request<?> originalRequest, Response<?> originalResponse) {
        return originalResponse;
    }

    @Override
    public Response<?> mockError(String forKey, Request<?> originalRequest, VolleyError originalError) throws VolleyError {
        // Rethrowing keeps a real error an error if a caller asks this service to mock it.
        throw originalError;
    }

    @Override
    @Nullable
    public String getMockValue(String forKey) {
        return null;
    }

    @Override
    public void setMockValue(String forKey, @Nullable String value) {

    }

    @Override
    public long getLongValue(String forKey, long defaultValue) {
        return defaultValue;
    }

    @Override
    public boolean getBooleanValue(String forKey, boolean defaultValue) {
        return defaultValue;
    }

    @Override
    public <T extends Enum<T>> T getEnumValue(String forKey, T defaultValue) {
        return defaultValue;
    }

    @Override
    public boolean isEnabled() {
        // Because it reports disabled, MockResponseDelivery sends results straight to its
        // delegate.
        return false;
    }

    @Override
    public void setEnabled(boolean enable) {

    }
}
