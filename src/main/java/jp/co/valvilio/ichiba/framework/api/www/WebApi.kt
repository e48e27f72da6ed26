/*
 * Declares the Retrofit calls the app makes to various web endpoints, each returning an unexecuted
 * Call that the caller must execute or enqueue. Most methods take the full target via @Url, so the
 * base URL is replaced on each request; only the push settings call uses a fixed relative path.
 * The Gson or Xml annotation chooses how the response is converted, and AuthToken tags calls with
 * the RAE_TOKEN type.
 */
package jp.co.valvilio.ichiba.framework.api.www

import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeRequest
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaCampaignConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner.RakumaRedisplayConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPResponse
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResponse
import jp.co.valvilio.ichiba.framework.network.retrofit.AuthToken
import jp.co.valvilio.ichiba.framework.network.retrofit.AuthTokenType
import jp.co.valvilio.lib.network.retrofit.converter.annotation.Gson
import jp.co.valvilio.lib.network.retrofit.converter.annotation.Xml
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface WebApi {

    @Gson
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getSearchSuggestion(@Url url: String, @QueryMap params: Map<String, String>): Call<SearchSuggestResponse>

    /**
     * The only call whose response is converted from XML rather than JSON.
     */
    @Xml
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getAppInfoConfig(@Url url: String): Call<AppInfoConfigResponse>

    @Gson
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getAppUpdateConfig(@Url url: String): Call<AppUpdateConfigResponse>

    @Gson
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getABTestConfig(@Url url: String): Call<ABTestConfigResponse>

    @Gson
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getSokuhaiMiniAppConfig(@Url url: String): Call<SokuhaiMiniAppConfigResponse>

    @Gson
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getRakumaCampaignConfig(@Url url: String): Call<RakumaCampaignConfigResponse>

    @Gson
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getRakumaRedisplayConfig(@Url url: String): Call<RakumaRedisplayConfigResponse>

    /**
     * The Unit result means the response body is not used; the headers map is added to this one
     * request as given.
     */
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun reportAdsClick(@Url url: String, @HeaderMap headers: Map<String, String>): Call<Unit>

    @Gson
    @GET
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getEventSettings(@Url url: String): Call<EventSettingsResponse>

    /**
     * Parameters go in the query string, not the body; AdRollTrackingRequest builds a URL and a
     * string map of this shape.
     */
    @POST
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun sendAdRollTracking(@Url url: String, @QueryMap params: Map<String, String>): Call<Unit>

    /**
     * Resolved against the Retrofit base URL; this path must stay equal to
     * WebApiEndPoints.URL_PUSH_TYPE_SETTINGS.
     */
    @Gson
    @GET("/com/inc/dist/smart/app/push/push_v01.json")
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getPushTypeSettings(): Call<PushTypeResponse>

    @POST
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun sendBrandBannerTracking(@Url url: String): Call<Unit>

    @POST
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun trackUrl(@Url url: String): Call<Unit>

    /**
     * Multipart is required for the image part. JvmSuppressWildcards keeps wildcards off the maps'
     * value types, which Retrofit would reject. Retrofit also rejects a null value in either map
     * when the request is built, so callers should drop such keys.
     */
    @Multipart
    @POST
    @Gson
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @JvmSuppressWildcards
    fun imageSearch(@HeaderMap headers: Map<String, String?>, @Url endpoint: String, @QueryMap params: Map<String, Any?>, @Part part: MultipartBody.Part): Call<RISPResponse>

    /**
     * A null cookie leaves the Cookie header out; the caller must close the raw response body.
     */
    @GET
    @Gson
    @AuthToken(AuthTokenType.RAE_TOKEN)
    fun getAffiliate(@Url url: String, @Header("Cookie") cookie: String?): Call<ResponseBody>

    /**
     * The only call without an AuthToken tag; its headers map is sent as given.
     */
    @POST
    @Gson
    fun brazeRenameMigration(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: BrazeRequest.RenameRequestBody
    ): Call<ResponseBody>
}
