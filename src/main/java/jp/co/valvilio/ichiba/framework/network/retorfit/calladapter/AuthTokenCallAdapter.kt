/*
 * Wraps another call adapter so that adapting a call first records the method's AuthTokenType in a
 * shared map, under a key built from the request. The response type and the adapted result both
 * come from the inner adapter.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit.calladapter

import java.lang.reflect.Type

import jp.co.valvilio.ichiba.framework.network.retorfit.AuthTokenType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter

@IgnoreTestReportGenerated
class AuthTokenCallAdapter<Req> : CallAdapter<Req, Any> {

    private val adapter: CallAdapter<Req, *>
    private val authTokenType: AuthTokenType
    private val authTokenTypeMap: MutableMap<Int, AuthTokenType>

    constructor(
        adapter: CallAdapter<Req, *>,
        authTokenTypeMap: MutableMap<Int, AuthTokenType>,
        authTokenType: AuthTokenType
    ) : super() {
        this.adapter = adapter
        this.authTokenTypeMap = authTokenTypeMap
        this.authTokenType = authTokenType
    }

    // Key shared with the interceptor to find the token type of a request
    private fun requestKey(request: Request): Int {
        // Example: method GET and URL string u give (u + "GET").hashCode(); two requests with the
        // same URL and method share one entry, and the last adapt wins.
        return (request.url.toString() + request.method).hashCode()
    }

    override fun responseType(): Type {
        return adapter.responseType()
    }

    override fun adapt(call: Call<Req>): Any {
        val requestKey = requestKey(call.request())
        this.authTokenTypeMap[requestKey] = authTokenType
        return adapter.adapt(call)
    }
}
