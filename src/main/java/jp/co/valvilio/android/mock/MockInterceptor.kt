package jp.co.valvilio.android.mock

import jp.co.valvilio.api.mocks.AllMocks
import jp.co.valvilio.sdtd.mock.MockService
import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor : Interceptor {

    var mockService: MockService? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val mockKey = chain.request().url.pathSegments.joinToString(prefix = "/", separator = "/")

        // With no mock service set, or no mock value for this key, the request goes to the
        // network.
        val number = mockService?.getMockValue(mockKey)
        if (number != null) {
            val responseBuilder =
                AllMocks.mocks.firstOrNull { it.id == mockKey }?.responses?.get(number)
            val response = responseBuilder!!.request(chain.request()).build()
            // The mock's builder holds one body for every request, so each response gets a copy
            // of it, and reading one leaves the body whole for the next.
            return response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
        } else {
            return chain.proceed(chain.request())
        }
    }
}
