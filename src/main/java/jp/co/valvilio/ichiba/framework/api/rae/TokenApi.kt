package jp.co.valvilio.ichiba.framework.api.rae

import jp.co.valvilio.ichiba.framework.api.rae.token.TokenResponse
import jp.co.valvilio.lib.network.retrofit.converter.annotation.Gson
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit service for the RAE token endpoint. It carries no AuthToken annotation: the client that
 * TokenRepository builds on it adds no token itself.
 */
interface TokenApi {

    /**
     * The TokenRequest fields are sent form-encoded in the body.
     */
    @FormUrlEncoded
    @POST("engine/token")
    @Gson
    fun getToken(@FieldMap params: Map<String, String>): Call<TokenResponse>
}
