package jp.co.valvilio.ichiba.framework.network.retrofit.calladapter

import java.lang.reflect.Type

import jp.co.valvilio.ichiba.framework.network.retrofit.AuthTokenType

import unnamed.ds
import unnamed.es
import unnamed.xt3

class AuthTokenCallAdapter<Req>(
    private val adapter: es<Req, *>,
    private val authTokenTypeMap: MutableMap<Int, AuthTokenType>,
    private val authTokenType: AuthTokenType
) : es<Req, Any> {

    override fun adapt(call: ds<Req>): Any {
        val request = call.request()
        // Records the token type before delegating, so lookups with the same key find it.
        authTokenTypeMap[requestKey(request)] = authTokenType
        return adapter.adapt(call)!!
    }

    override fun responseType(): Type = adapter.responseType()

    /**
     * Hash of k() text followed by h(); equal values share one entry, and later writes overwrite
     * it.
     */
    private fun requestKey(request: xt3): Int {
        return (request.k().toString() + request.h()).hashCode()
    }
}
