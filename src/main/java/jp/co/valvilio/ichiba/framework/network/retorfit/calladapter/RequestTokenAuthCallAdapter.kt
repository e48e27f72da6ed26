package jp.co.valvilio.ichiba.framework.network.retorfit.calladapter

import java.lang.reflect.Type

import jp.co.valvilio.ichiba.framework.network.retorfit.RequestTokenType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.nm
import unnamed.om
import unnamed.pt2

@IgnoreTestReportGenerated
class RequestTokenAuthCallAdapter<Req>(
    private val adapter: om<Req, *>,
    private val map: MutableMap<Int, RequestTokenType>,
    private val tokenType: RequestTokenType
) : om<Req, Any> {

    /**
     * Different j() and g() pairs can give the same hash. When they do, the later tokenType
     * replaces the earlier one in the map.
     */
    private fun pt2.requestKey(): Int {
        return "${j()}${g()}".hashCode()
    }

    override fun adapt(call: nm<Req>): Any {
        val request: pt2 = call.request()
        // Record which token type this request needs before delegating
        map[request.requestKey()] = tokenType
        return adapter.adapt(call)
    }

    override fun responseType(): Type {
        val responseType: Type = adapter.responseType()
        return responseType
    }
}
