package jp.co.valvilio.sdtd.mock;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Supplies mocked network results and typed mock values. mockResponse and mockError answer with a
 * response when a mock applies. mockError rethrows the original error when no mock applies, so
 * returning a response turns a failure into success. The typed getters always fall back to the
 * given default while the service is disabled. Mock values are plain strings identified by a
 * definition key.
 */
public interface MockService {

    /**
     * Mocks a given response. If Mocked service is disabled it just returns the given response.
     * @param forKey key that identifies the mock response
     * @param originalRequest a request that when executed returns the real response
     * @param originalResponse actual response that would have been returned if no mocking is needed.
     */
    Response<?> mockResponse(String forKey, Request<?> originalRequest, Response<?> originalResponse) throws VolleyError;

    /**
     * Mocks an error
     * @param forKey key that identifies the error origin
     * @param originalRequest a request that when executed returns the real response
     * @param originalError actual error that would have been thrown if no mocking is needed.
     */
    Response<?> mockError(String forKey, Request<?> originalRequest, VolleyError originalError) throws VolleyError;

    /**
     * Returns Mock value associated to given key
     * @return Mock value
     */
    @Nullable
    String getMockValue(String forKey);

    /**
     * Sets new Mock value
     * @param forKey Mock value identifier
     * @param value new Mock value
     */
    void setMockValue(String forKey, @Nullable String value);

    /**
     * Reads long or a default value if unable to parse or service disabled
     *
     * @param forKey       mock key
     * @param defaultValue default value
     * @return mocked value or default
     */
    long getLongValue(String forKey, long defaultValue);

    /**
     * Reads boolean or a default value if service disabled
     *
     * @param forKey       mock key
     * @param defaultValue default value
     * @return mocked value or default
     */
    boolean getBooleanValue(String forKey, boolean defaultValue);

    /**
     * Reads enum or a default value if it can't be parsed.
     * @param forKey enum key
     * @param defaultValue default value
     * @param <T> enum type.
     */
    <T extends Enum<T>> T getEnumValue(String forKey, T defaultValue);

    /**
     * @return true if mock service is enabled.
     */
    boolean isEnabled();

    /**
     * Enable or disable mocking.
     * @param enable true if mock service should be enabled.
     */
    void setEnabled(boolean enable);
}
