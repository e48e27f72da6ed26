package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import jp.co.valvilio.ichiba.framework.api.ApiModule
import jp.co.valvilio.ichiba.framework.api.BookmarkApiModule
import jp.co.valvilio.ichiba.framework.api.CacheModule
import jp.co.valvilio.ichiba.framework.api.TokenApiModule
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteParam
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
 * The bookmarked items as the app joins them (API, token, cache and bookmark modules), from a
 * BFF and token server on this machine that the environment preferences point the APIs at.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkRepositoryTest {

    private lateinit var server: HttpServer
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val body = exchange.requestBody.readBytes().decodeToString()
                requests += "$path ${exchange.requestHeaders.getFirst("Authorization")} $body"
                val reply = if (path.endsWith("engine/token")) TOKEN else BOOKMARKS
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, reply.length.toLong())
                exchange.responseBody.use { it.write(reply.toByteArray()) }
            }
            start()
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun bookmarkedItemsComeFromTheServerWithAGuestTokenAndAreKeptInTheCache() = runBlocking {
        val repository = repository()

        val fetched = repository.getBookmarkItem("test", BookmarkItemListParam(), true)
        val cached = repository.getBookmarkItem("test", BookmarkItemListParam(), false)

        val items = fetched.body?.itemBookmarkListInfo?.data?.bookmarkList.orEmpty()
        assertEquals(listOf("Blue mug", "Tea set"), items.map { it?.itemName })
        assertEquals(items, cached.body?.itemBookmarkListInfo?.data?.bookmarkList)
        assertTrue(requests[0], requests[0].startsWith("/engine/token"))
        assertTrue(requests[1], requests[1].startsWith("/mobile-bff/itembookmark/list/v2/ OAuth2 guest-token"))
        assertEquals(2, requests.size)
    }

    @Test
    fun deletingAMemoMakesTheNextListReadAskTheServerAgain() = runBlocking {
        val repository = repository()
        repository.getBookmarkItem("test", BookmarkItemListParam(), true)
        repository.deleteBookmarkMemo(BookmarkItemMemoDeleteParam(1))
        repository.getBookmarkItem("test", BookmarkItemListParam(), false)

        assertEquals(2, requests.count { it.startsWith("/mobile-bff/itembookmark/list/") })
    }

    /** The bookmark repository as the app's modules join it, against the server on this machine. */
    private fun repository(): BookmarkRepository {
        val context = RuntimeEnvironment.getApplication()
        AppEnvironmentPreferences(context).apiServer = "http://localhost:${server.address.port}"
        val sessionManager = LoggedOutSession()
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
        return BookmarkApiModule.provideBookmarkRepository(
            BookmarkApiModule.provideBookmarkMainServiceLocal(context),
            BookmarkApiModule.provideBookmarkServiceNetwork(bffApi),
            BookmarkApiModule.provideBookmarkServiceCache(context, cacheInfo, cacheProvider)
        )
    }

    /** The session of a user who has not logged in. */
    private class LoggedOutSession : SessionManager {
        override suspend fun init() = Unit
        override suspend fun login(activity: FragmentActivity, loginCallback: LoginCallback) = Unit
        override suspend fun invalidateSession() = Unit
        override suspend fun logout() = Unit
        override suspend fun refresh() = Unit
        override suspend fun fetchRaeToken(): String? = null
        override fun fetchUserId(localSession: AuthSession?): String? = null
        override suspend fun fetchApicExchangeToken(): String? = null
        override suspend fun fetchRbCookie(sid: ServiceID): Cookie? = null
        override suspend fun fetchRzCookie(): Cookie? = null
        override suspend fun fetchEasyId(): String? = null
        override suspend fun isLoggedIn(): Boolean = false
        override suspend fun fetchRaCookie(sid: ServiceID): Cookie? = null
        override suspend fun <T> onSessionReady(block: suspend () -> T): T = block()
    }

    private companion object {
        const val TOKEN =
            """{"access_token":"guest-token","token_type":"BEARER","expires_in":3600,"scope":"guest"}"""
        const val BOOKMARKS = """{"status":"OK","body":{"itemBookmarkListInfo":{"data":{"bookmarkList":[""" +
            """{"id":1,"itemName":"Blue mug","shopId":10},{"id":2,"itemName":"Tea set","shopId":11}]}}}}"""
    }
}
