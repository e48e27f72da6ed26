/*
 * Uploads an image for image search as one multipart call through WebApi. uploadImage reads the
 * current RISP environment, builds a RISPRequest from the caller's param and that environment's
 * key value, and sends its headers, the resolved endpoint, its request fields and the image part
 * together. RISPResponse.parseResponse turns the raw result into the nullable RISPResponse.
 */
package jp.co.valvilio.ichiba.framework.api.service.imagesearch

import android.content.Context
import java.util.UUID
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPParam
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPRequest
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.executeWithLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageSearchServiceNetwork(
    private val context: Context,
    private val webApi: WebApi
) : ImageSearchService {
    override suspend fun uploadImage(
        byteArray: ByteArray,
        param: RISPParam
    ): RISPResponse? = inIO {
        // Preferences are read again on every upload, so a change of environment applies to the
        // next call.
        val preferences = AppEnvironmentPreferences(context)
        val env = preferences.appEnvironment.rispEnvironment
        // This random UUID becomes the part's filename, so each upload carries a distinct file
        // name.
        val boundary = UUID.randomUUID().toString()
        // content type of the picked image, if the resolver knows it
        val mediaType = context.contentResolver.getType(param.imageUri)?.toMediaTypeOrNull()
        // request body over the whole byte array
        val fileBody = byteArray.toRequestBody(mediaType)
        val request = RISPRequest(param, env.keyValue)
        // multipart form part named "image"
        val multipart = MultipartBody.Part.createFormData("image", boundary, fileBody)

        val rispResponse =
            webApi.imageSearch(request.getHeader(), preferences.endpointOf(env.endpoint), request.createRequest(), multipart)
                .executeWithLog()
        RISPResponse.parseResponse(rispResponse)
    }
}
