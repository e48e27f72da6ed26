/*
 * Implements the Braze rename over HTTP through WebApi.brazeRenameMigration. The BrazeRequest
 * built from the param supplies the header, URL and body. The raw response body is read as a
 * string and parsed into BrazeResponse with a Gson that has RenameErrorDeserializer registered, so
 * any RenameError values in the reply are read from their array form.
 */
package jp.co.valvilio.ichiba.framework.api.service.braze

import com.google.gson.GsonBuilder

import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeParam
import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeRequest
import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeResponse
import jp.co.valvilio.ichiba.framework.api.www.braze.RenameError
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class BrazeServiceNetwork(private val webApi: WebApi) : BrazeService {

    override suspend fun rename(param: BrazeParam): BrazeResponse = inIO {
        val request = BrazeRequest(param)
        // A new Gson is built on every call; Gson.fromJson returns null when the body string is
        // null.
        GsonBuilder()
            .registerTypeAdapter(RenameError::class.java, RenameErrorDeserializer())
            .create()
            .fromJson(
                webApi.brazeRenameMigration(request.getHeader(), request.getUrl(), request.createBody())
                    .executeWithLog().bodyElseException()?.string(), BrazeResponse::class.java
            )
    }
}
