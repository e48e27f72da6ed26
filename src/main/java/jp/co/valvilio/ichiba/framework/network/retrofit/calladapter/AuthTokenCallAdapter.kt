/*
 * Records the token type for each adapted call in the shared map, keyed by the request's URL and
 * method, and then hands the call to the wrapped adapter.
 */
package jp.co.valvilio.ichiba.framework.network.retrofit.calladapter

import java.lang.reflect.Type

import jp.co.valvilio.ichiba.framework.network.retrofit.AuthTokenType

import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter

class AuthTokenCallAdapter<Req>(
    private val adapter: CallAdapter<Req, *>,
    private val authTokenTypeMap: MutableMap<Int, AuthTokenType>,
    private val authTokenType: AuthTokenType
) : CallAdapter<Req, Any> {

    override fun adapt(call: Call<Req>): Any {
        val request = call.request()
        // Two calls with the same URL and method produce one key, so the later call's type
        // replaces the earlier one.
        authTokenTypeMap[requestKey(request)] = authTokenType
        return adapter.adapt(call)!!
    }

    override fun responseType(): Type = adapter.responseType()

    private fun requestKey(request: Request): Int {
        return (request.url.toString() + request.method).hashCode()
    }
}
