/*
 * Wraps another CallAdapter so that adapting a call first records its RequestTokenType in a shared
 * map and then delegates. The map key is a hash of the request's URL and method, and the response
 * type passes through unchanged.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit.calladapter

import java.lang.reflect.Type

import jp.co.valvilio.ichiba.framework.network.retorfit.RequestTokenType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter

@IgnoreTestReportGenerated
class RequestTokenAuthCallAdapter<Req>(
    private val adapter: CallAdapter<Req, *>,
    private val map: MutableMap<Int, RequestTokenType>,
    private val tokenType: RequestTokenType
) : CallAdapter<Req, Any> {

    private fun Request.requestKey(): Int {
        // The key hashes the URL text followed by the method, such as the URL then GET, so repeat
        // calls to the same endpoint overwrite one entry.
        return "${url}${method}".hashCode()
    }

    override fun adapt(call: Call<Req>): Any {
        val request: Request = call.request()
        // Record which token type this request needs before delegating
        map[request.requestKey()] = tokenType
        return adapter.adapt(call)
    }

    override fun responseType(): Type {
        val responseType: Type = adapter.responseType()
        return responseType
    }
}
