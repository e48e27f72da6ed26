/*
 * Builds the app-wide OkHttp client and Gson, then two Retrofit instances, one per base URL, and
 * creates BffApi and WebApi from them. Both Retrofit instances share that client and Gson, so
 * every request passes through the same interceptor chain. The tokenTypeMap field ties the token
 * interceptor to the call adapters built in createRetrofit.
 */
package jp.co.valvilio.android.common.di.module

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import jp.co.valvilio.android.Config
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.android.common.network.retrofit.AnnotationCallAdapterFactory
import jp.co.valvilio.android.common.network.retrofit.BaseRequestInterceptor
import jp.co.valvilio.android.common.network.retrofit.InflightRequestCacheInterceptor
import jp.co.valvilio.android.common.network.retrofit.TokenableRequestInterceptor
import jp.co.valvilio.android.common.network.retrofit.UserAgentInterceptor
import jp.co.valvilio.android.config.environment.Environment
import jp.co.valvilio.api.RequestTokenType
import jp.co.valvilio.ichiba.api.search.suggest.request.SearchSuggestTypeDeserializer
import jp.co.valvilio.ichiba.api.search.suggest.response.models.SearchSuggestDataType
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.TopSection
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.TopSectionDeserializer
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.www.WebApi
import jp.co.valvilio.sdtd.user.LoginService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Helper Dagger module to create network component implementations
 */
@Module
class NetworkModule {

    /**
     * The same HashMap instance is handed to TokenableRequestInterceptor and to every
     * AnnotationCallAdapterFactory this module creates, so all of them read and write one shared
     * map.
     */
    val tokenTypeMap = HashMap<Int, RequestTokenType>()

    /**
     * OkHttp runs application interceptors in the order they are added: base request, token,
     * in-flight cache and user agent, then logging when enabled. Logging therefore sees each
     * request after the others have changed it.
     */
    @Provides
    @AppScope
    fun provideOkHttpClient(context: Context,
                            loginService: LoginService,
                            clientCredentialService: ClientCredentialService,
                            cookieHelper: CookieHelper): OkHttpClient {

        // Sends OkHttp's log lines to the app Logger at info level.
        val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Logger.info(message)
            }
        })
        // BODY logs full request and response bodies, so this interceptor is only added when
        // Config.MOCKS_ENABLED.
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // The connect timeout is 30 seconds; read and write timeouts keep OkHttp's defaults.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .addInterceptor(BaseRequestInterceptor())
            .addInterceptor(TokenableRequestInterceptor(loginService, clientCredentialService, cookieHelper, tokenTypeMap))
            .addInterceptor(InflightRequestCacheInterceptor())
            .addInterceptor(UserAgentInterceptor(context))

        if (Config.MOCKS_ENABLED) {
            okHttpClientBuilder.addInterceptor(logInterceptor)
        }

        return okHttpClientBuilder.build()
    }

    /**
     * Registers custom deserializers, so fields declared exactly as SearchSuggestDataType or
     * TopSection are parsed by them instead of by reflection.
     */
    @Provides
    @AppScope
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(SearchSuggestDataType::class.java, SearchSuggestTypeDeserializer())
            .registerTypeAdapter(TopSection::class.java, TopSectionDeserializer())
            .create()
    }

    /**
     * The BFF base URL is resolved through environment.endpointOf, while provideRaeRetrofit uses
     * raeEndPoint as configured.
     */
    @Provides
    @Named("bff")
    @AppScope
    fun provideBffRetrofit(client: OkHttpClient,
                           gson: Gson,
                           environment: Environment): Retrofit
            = createRetrofit(client, gson, environment.endpointOf(environment.getConfiguration().bffEndPoint))

    @Provides
    @AppScope
    fun provideBffApi(@Named("bff") retrofit: Retrofit): BffApi = retrofit.create(BffApi::class.java)

    @Provides
    @Named("rae")
    @AppScope
    fun provideRaeRetrofit(client: OkHttpClient,
                           gson: Gson,
                           environment: Environment): Retrofit
            = createRetrofit(client, gson, environment.getConfiguration().raeEndPoint)

    @Provides
    @AppScope
    fun provideWebApi(@Named("rae") retrofit: Retrofit): WebApi = retrofit.create(WebApi::class.java)

    /**
     * Both named Retrofit providers call this. Rx calls subscribe on the io scheduler and are
     * wrapped by AnnotationCallAdapterFactory with tokenTypeMap. Retrofit's baseUrl throws if
     * endPoint is malformed or its path does not end in a slash.
     */
    fun createRetrofit(client: OkHttpClient, gson: Gson, endPoint: String): Retrofit {
        return Retrofit.Builder()
                .addCallAdapterFactory(
                        AnnotationCallAdapterFactory.create(
                                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()),
                                tokenTypeMap
                        )
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(endPoint)
                .build()
    }
}
