package jp.co.valvilio.ichiba.framework.api.repository.purchasehistory

import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import jp.co.valvilio.ichiba.framework.api.ApiModule
import jp.co.valvilio.ichiba.framework.api.CacheModule
import jp.co.valvilio.ichiba.framework.api.PurchaseHistoryApiModule
import jp.co.valvilio.ichiba.framework.api.TokenApiModule
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryRequest
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.authentication.ServiceID
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.cookie.CookieHelperImpl
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProviderImpl
import jp.co.valvilio.ichiba.framework.useragent.UserAgentProviderDefault
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import r10.one.auth.AuthSession

/**
 * A member's orders as the app joins them (API, cache and purchase-history modules), from a
 * BFF on this machine that the environment preferences point the APIs at.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseHistoryRepositoryTest {

    private lateinit var server: HttpServer
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes().decodeToString()
                requests += "${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")} $body"
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, ORDERS.length.toLong())
                exchange.responseBody.use { it.write(ORDERS.toByteArray()) }
            }
            start()
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun ordersComeWithTheMembersTokensAndTheOldestOrderIsTheLastOfTheCachedTotal() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        AppEnvironmentPreferences(context).apiServer = "http://localhost:${server.address.port}"
        val sessionManager = LoggedInSession()
        val cookieHelper = CookieHelperImpl(context)
        val userAgent = UserAgentProviderDefault(context)
        val cacheInfo = CacheModule.provideCacheInfoProvider(sessionManager)
        val cacheProvider = CacheModule.provideCacheProvider(context)
        val tokenRepository = TokenApiModule.provideTokenRepository(
            context,
            TokenApiModule.provideTokenServiceNetwork(ApiModule.provideTokenApi(context, userAgent, cookieHelper)),
            TokenApiModule.provideTokenServiceCache(context, cacheInfo, cacheProvider)
        )
        val bffApi = ApiModule.provideBffApi(
            context, tokenRepository, cookieHelper, userAgent, sessionManager,
            AppScopeStateProviderImpl(emptyMap())
        )
        val repository = PurchaseHistoryApiModule.providePurchaseHistoryRepository(
            PurchaseHistoryApiModule.providePurchaseHistoryServiceLocal(context),
            PurchaseHistoryApiModule.providePurchaseHistoryServiceNetwork(bffApi, sessionManager),
            PurchaseHistoryApiModule.providePurchaseHistoryServiceCache(context, cacheInfo, cacheProvider)
        )

        val orders = repository.getPurchaseHistory("test", PurchaseHistoryParam(), false)
            ?.body?.purchaseHistoryInfo?.data?.orderDetails?.orders.orEmpty()
        val oldest = repository.getOldestOrderDate("test")

        assertEquals(listOf("100-1", "100-2", "100-3"), orders.map { it?.orderNumber })
        assertEquals(PurchaseHistoryRequest.DATE_TIME_FORMAT.parse("2020-01-03 09:00:00"), oldest)
        assertEquals(2, requests.size)
        assertTrue(requests[0], requests[0].startsWith("/mobile-bff/purchasehistory/get/v5 OAuth2 member-token"))
        assertTrue(requests[0], requests[0].contains("\"rzCookie\":\"member-rz\""))
        // The cached first page says 3 orders in all: the rest is asked for from the second on.
        assertTrue(requests[1], requests[1].contains("\"hits\":2") && requests[1].contains("\"offset\":1"))
    }

    /** The session of a member who has logged in. */
    private class LoggedInSession : SessionManager {
        override suspend fun init() = Unit
        override suspend fun login(activity: FragmentActivity, loginCallback: LoginCallback) = Unit
        override suspend fun invalidateSession() = Unit
        override suspend fun logout() = Unit
        override suspend fun refresh() = Unit
        override suspend fun fetchRaeToken(): String? = "member-token"
        override fun fetchUserId(localSession: AuthSession?): String? = "member"
        override suspend fun fetchApicExchangeToken(): String? = null
        override suspend fun fetchRbCookie(sid: ServiceID): Cookie? = null
        override suspend fun fetchRzCookie(): Cookie? = Cookie("Rz", "member-rz")
        override suspend fun fetchEasyId(): String? = null
        override suspend fun isLoggedIn(): Boolean = true
        override suspend fun fetchRaCookie(sid: ServiceID): Cookie? = null
        override suspend fun <T> onSessionReady(block: suspend () -> T): T = block()
    }

    private companion object {
        const val ORDERS = """{"status":"OK","body":{"purchaseHistoryInfo":{"data":{"summary":{"total":3},""" +
            """"myOrderDetails":{"orders":[{"orderNumber":"100-1","orderDate":"2020-01-05 09:00:00"},""" +
            """{"orderNumber":"100-2","orderDate":"2020-01-04 09:00:00"},""" +
            """{"orderNumber":"100-3","orderDate":"2020-01-03 09:00:00"}]}}}}}"""
    }
}
