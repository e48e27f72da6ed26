package jp.co.valvilio.ichiba.framework.api.rae

import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdResponse
import jp.co.valvilio.ichiba.framework.api.rae.notifier.click.NotifierClickResponse
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierGetResponse
import jp.co.valvilio.ichiba.framework.api.rae.notifier.open.NotifierOpenResponse
import jp.co.valvilio.ichiba.framework.network.retrofit.AuthToken
import jp.co.valvilio.ichiba.framework.network.retrofit.AuthTokenType
import jp.co.valvilio.lib.network.retrofit.converter.annotation.Gson
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit service for the RAE engine APIs. Each map built by a *Request class is sent as query
 * parameters; the token is added by AuthTokenInterceptor (a guest token when logged out).
 */
interface RaeApi {

    @GET("engine/api/IdInformation/GetEncryptedEasyId/20140617")
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getEncryptedEasyId(@QueryMap params: Map<String, String>): Call<EncryptedEasyIdResponse>

    @GET("engine/api/Notifier/Get/20170522")
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getNotifier(@QueryMap params: Map<String, String>): Call<NotifierGetResponse>

    @GET("engine/api/Notifier/GetGuest/20140922")
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getNotifierGuest(@QueryMap params: Map<String, String>): Call<NotifierGetResponse>

    @GET("engine/api/Notifier/Click/20140922")
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun sendNotifierClick(@QueryMap param: Map<String, String>): Call<NotifierClickResponse>

    @GET("engine/api/Notifier/Open/20140922")
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun sendNotifierOpen(@QueryMap param: Map<String, String>): Call<NotifierOpenResponse>

    /**
     * The full address comes from DisplayAdsParam.url.
     */
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getDisplayAds(@Url url: String): Call<DisplayAdsResponse>
}
