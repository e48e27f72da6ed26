/*
 * Sits between Volley's dispatch and the real delivery. Each result is first checked against the
 * provider's definitions, and only matching requests are handed to the MockService while it is
 * enabled. A mock can turn a success into an error or an error into a success, because each path
 * posts whatever the service produces. Unmatched requests, and all requests while the service is
 * disabled, go to the delegate unchanged.
 */
package jp.co.valvilio.sdtd.mock;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.VolleyError;

import java.util.List;

/**
 * Wraps a ResponseDelivery and swaps in mocked results for requests that a definition matches.
 * The constructor sets mockService, mockProvider and the wrapped delegate.
 */
public class MockResponseDelivery implements ResponseDelivery {

    public MockService mockService;
    public MockProvider mockProvider;
    public ResponseDelivery delegate;

    public MockResponseDelivery(ResponseDelivery delegate, MockService mockService, MockProvider mockProvider) {
        this.delegate = delegate;
        this.mockService = mockService;
        this.mockProvider = mockProvider;
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response) {
        String definition = findMockKey(request);

        if (!mockService.isEnabled() || definition == null) {
            delegate.postResponse(request, response);
            return;
        }
        try {
            Response<?> mockedResponse = mockService.mockResponse(definition, request, response);
            delegate.postResponse(request, mockedResponse);
        } catch (VolleyError error) {
            delegate.postError(request, error);
        }
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        // Same flow as the two-argument form, keeping the runnable with the delivered response.
        String definition = findMockKey(request);

        if (!mockService.isEnabled() || definition == null) {
            delegate.postResponse(request, response, runnable);
            return;
        }
        try {
            Response<?> mockedResponse = mockService.mockResponse(definition, request, response);
            delegate.postResponse(request, mockedResponse, runnable);
        } catch (VolleyError error) {
            delegate.postError(request, error);
        }
    }

    @Override
    public void postError(Request<?> request, VolleyError error) {
        String definition = findMockKey(request);

        if (!mockService.isEnabled() || definition == null) {
            delegate.postError(request, error);
            return;
        }
        try {
            // An error can become a success: mockError returns a parsed response when a mock value
            // is set, and otherwise rethrows the original error, which the catch delivers
            // unchanged.
            Response<?> response = mockService.mockError(definition, request, error);
            delegate.postResponse(request, response);
        } catch (VolleyError mockingError) {
            delegate.postError(request, mockingError);
        }
    }

    @Nullable
    public final String findMockKey(Request<?> request) {
        List<? extends MockDefinition> providerList = mockProvider.getMockDefinitions();

        for (MockDefinition mockDefinition : providerList) {
            MockDefinition.RequestMatcher matcher = mockDefinition.getRequestMatcher();

            if (matcher != null && matcher.matches(request)) {
                return mockDefinition.getKey();
            }
        }

        return null;
    }
}
