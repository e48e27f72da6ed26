/*
 * Resolves an affiliate tracking url to its final destination by calling the affiliate API,
 * following redirects and retrying failures. fetchFinalUrl wraps a blocking Volley request in an
 * RxJava Single, and the response or error handler decides whether to call fetchFinalUrl again,
 * report success or report an error. The request carries selected stored cookies, and cookies
 * returned with redirects or the final response are saved back through cookieHelper. retryCounter
 * is shared state on the instance: the error handler lowers or zeroes it, and nothing here raises
 * it again.
 */
package jp.co.valvilio.android.applinks.affiliate

import android.annotation.SuppressLint
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture
import io.reactivex.Single
import jp.co.valvilio.android.common.async.Async
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.api.core.BaseRequest
import jp.co.valvilio.ichiba.api.affiliate.AffiliateRequestParam
import jp.co.valvilio.ichiba.api.affiliate.AffiliateResponse
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.cookie.CookieKey
import jp.co.valvilio.ichiba.logger.Logger

class AffiliateServiceImpl(
    val cookieHelper: CookieHelper,
    private val client: IchibaClient,
    private val queue: RequestQueue
) : AffiliateService {

    /**
     * Remaining retries after a failed request. Starting from 2, a url that keeps failing is
     * requested three times before error is called.
     */
    internal var retryCounter = 2
    /**
     * A response url containing this host is another hop through the affiliate service and is
     * fetched again.
     */
    internal var affiliateDomain = "track.partner.example"

    @SuppressLint("CheckResult")
    override fun fetchFinalUrl(
        url: String,
        success: (String) -> Unit,
        error: (String, Throwable) -> Unit
    ) {
        // The callable blocks until the response arrives, so it must run off the main thread;
        // fetchAffiliateResponse asserts this.
        val single = Single.fromCallable {
            fetchAffiliateResponse(url)
        }

        single.compose(Transformers.defaultAndroidSingle())
            .subscribe(
                { response -> handleAffiliateResponse(error, url, success, response) },
                { e -> handleAffiliateError(error, url, success, e) }
            )
    }

    private fun handleAffiliateResponse(
        error: (String, Throwable) -> Unit,
        url: String,
        success: (String) -> Unit,
        response: AffiliateResponse
    ) {
        when {
            response.url?.contains(affiliateDomain) == true -> {
                // Redirection case
                response.url?.let { redirectUrl ->
                    Logger.debug("Redirect success calling API with url = $redirectUrl")
                    fetchFinalUrl(redirectUrl, success, error)
                }
            }

            // A non-200 status that comes with a url is treated as a redirect: its cookie is saved
            // and the url is fetched. Without a url, error gets the original url.
            response.httpCode != 200 -> {
                response.url?.let { redirectUrl ->
                    Logger.debug("Redirect success calling API with url = $redirectUrl")
                    response.cookie?.let { cookie -> saveCookie(cookie) }
                    fetchFinalUrl(redirectUrl, success, error)
                } ?: error(url, Exception())
            }

            else -> {

                // Success case
                response.url?.let { redirectUrl ->
                    Logger.debug("Redirect success now evaluating final url = $redirectUrl")
                    // The cookie is stored before the caller's success callback runs.
                    response.cookie?.let { cookie -> saveCookie(cookie) }
                    success(redirectUrl)
                } ?: error(url, Exception())
            }
        }
    }

    private fun handleAffiliateError(
        error: (String, Throwable) -> Unit,
        url: String,
        success: (String) -> Unit,
        e: Throwable
    ) {
        when {
            // Error Case same url no retry logic
            ((e.cause ?: e) as? VolleyError)?.networkResponse?.statusCode == 403 -> {
                Logger.debug("Error is 403 no retry")
                retryCounter = 0
                error(url, e)
            }

            retryCounter == 0 -> {
                Logger.debug("Counter is expired calling error on receiver")
                error(url, e)
            }

            else -> {
                //If retry counter is not zero, call api again
                Logger.debug("Retry API as Counter is $retryCounter")
                // Retries reuse the same url and go through fetchFinalUrl, so a success after a
                // retry still follows redirects.
                retryCounter--
                fetchFinalUrl(url, success, error)
            }
        }
    }

    private fun fetchAffiliateResponse(url: String): AffiliateResponse {
        Async.assertNotOnMainThread()

        // The future serves as both the response and the error listener, and get() blocks until
        // Volley delivers one. A Volley error surfaces as an exception thrown from get().
        val future = RequestFuture.newFuture<AffiliateResponse>()

        client.affiliate(AffiliateRequestParam(url, createCookies()), future, future)
            .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
            .queue(queue)

        return future.get()
    }

    private fun createCookies(): String {
        val list = mutableListOf<Cookie>()
        cookieHelper.findCookie(CookieKey.RP)?.let { list.add(it) }
        cookieHelper.findCookie(CookieKey.RZ)?.let { list.add(it) }
        cookieHelper.findCookie(CookieKey.WEB_TO_APP_TRACKING)?.let { list.add(it) }
        cookieHelper.findCookie(CookieKey.TG_AF_HISTID)?.let { list.add(it) }

        // Cookies are joined in the order found, for example "a=1;b=2". With none stored, the
        // string is empty.
        return list.joinToString(";") { cookie ->
            "${cookie.name}=${cookie.value}"
        }
    }

    private fun saveCookie(it: Cookie?) {
        if (it != null) {
            Logger.debug("Saving cookie tg_af_histid in cookie store = $it")
            cookieHelper.saveCookie(it)
        }
    }
}
