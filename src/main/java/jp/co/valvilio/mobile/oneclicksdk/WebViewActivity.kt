/*
 * Hosts a web portal in a WebView and lets that page install an eSIM on the device. onCreate
 * configures the WebView, adds a JavaScript bridge and custom clients, and then calls launchSSP.
 * launchSSP posts a form built from the intent extras with OkHttp, copying cookies between the
 * WebView's store and the HTTP client. The response's URL and status decide whether the WebView
 * loads that URL or shows an error page. Bridge calls act only while the host recorded in
 * onPageStarted equals the host saved just before loadUrl. Camera requests from the page go
 * through the runtime permission flow.
 */
package jp.co.valvilio.mobile.oneclicksdk

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import android.util.Xml
import android.view.View
import android.webkit.CookieManager as WebCookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.io.IOException
import java.net.CookieManager
import java.net.URI
import java.net.URL
import java.net.URLEncoder

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var closeButton: ImageButton
    private lateinit var loaderFrame: FrameLayout
    /**
     * Holds the page's request between checkPermission and onRequestPermissionsResult; the result
     * handler relies on checkPermission having set it first.
     */
    private lateinit var permissionRequest: PermissionRequest
    /**
     * Set by installESim and read later by MyBroadcastReceiver, so the receiver depends on
     * installESim having run first.
     */
    private lateinit var esimManager: EsimManager

    // The host of the page that launchSSP loads and the host of the page shown now; the bridge acts
    // only while they match. Both are read on the bridge's thread.
    @Volatile private var loadedHost: String? = null
    @Volatile private var pageHost: String? = null

    private fun closeWebViewActivity() {
        finish()
    }

    /**
     * If camera permission is already held, grants every resource the page asked for at once.
     * Otherwise it stores the request and asks the user, and onRequestPermissionsResult answers it
     * under the same request code 12345.
     */
    private fun checkPermission(permission: PermissionRequest) {
        permissionRequest = permission

        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // No permission has been granted
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA),
                12345
            )
        } else
            permissionRequest.grant(permission.resources)
    }

    internal fun getDomainName(url: String): String {
        val uri = URI(url)
        val domain: String = uri.host
        return if (domain.startsWith("www.")) domain.removePrefix("www.") else domain
    }

    private fun launchSSP(bundle: Bundle?) {
        val url: String? =
            bundle?.getString(
                "portalUrl",
                "https://portal.mobile.valvilio.co.jp/oneclick?action=datasimoneclick"
            )
        // Swaps the path segment, so ".../oneclick?action=x" becomes
        // ".../technical-operation?action=x"; a URL without "/oneclick?" is posted to unchanged.
        val technicalURL = url?.replace("/oneclick?", "/technical-operation?")
        val oCode = bundle?.getString("Rae Token")
        val locale = bundle?.getString("Locale", "ja")
        val sApplication = bundle?.getString("Application", "DEFAULT_APP")
        val esimSupported = bundle?.getBoolean("eSIM supported", false)

        // The locale falls back to "en" only when the bundle is null, because getString already
        // supplies "ja" for a missing key. With a null bundle, sApplication and esimSupported are
        // sent as the text "null".
        val requestFormBodyBuilder = FormBody.Builder()
            .add("iswebview", "Yes")
            .add("source-application", "$sApplication")
            .add("source-platform", "Android")
            .add("locale", locale ?: "en")
            .add("isdevicesupportesim", "$esimSupported")

        // The code field is sent only when that extra exists, so the form carries five or six
        // fields.
        if (oCode != null)
            requestFormBodyBuilder.add("code", oCode)

        val requestFormBody = requestFormBodyBuilder.build()

        // Keeps the raw Set-Cookie values of responses so that onResponse can find the JSESSIONID
        // the server issued.
        val cookieManager = MyCookieManager()
        val client = OkHttpClient.Builder()
            .cookieJar(
                object : CookieJar {
                    // Builds this request's cookies from the WebView's store for the same URL. It
                    // splits a header string such as "a=1; b=2" and drops any entry OkHttp cannot
                    // parse.
                    override fun loadForRequest(
                        url: HttpUrl
                    ): List<Cookie> {
                        try {
                            val cookieUrl = url.toString();
                            val cookie =
                                WebCookieManager.getInstance().getCookie(cookieUrl);
                            val cookiesList = mutableListOf<Cookie>();
                            var JSESSIONID = false;
                            if (cookie != null) {
                                for (cookieValue in cookie.split(";")
                                    .map { cookieValue -> cookieValue.trim() }) {
                                    val deserializing = Cookie.parse(url, cookieValue);
                                    if (deserializing != null) {
                                        cookiesList.add(deserializing);
                                        if (deserializing.name == "JSESSIONID") JSESSIONID = true;
                                    }
                                }
                            }

                            // When the WebView holds cookies for this URL but none is named
                            // JSESSIONID, its whole cookie store is cleared and flushed. The
                            // cookies already read are still sent with this request.
                            if (!JSESSIONID && cookiesList.size > 0) {
                                WebCookieManager.getInstance().removeAllCookies(null);
                                WebCookieManager.getInstance().flush();
                            }

                            return cookiesList;

                        } catch (e: Exception) {
                            // Any failure while reading or parsing sends the request with no
                            // cookies instead of failing the call.
                            return listOf()
                        }
                    }

                    // Turns OkHttp's parsed cookies back into Set-Cookie header strings so that
                    // MyCookieManager can store and record them.
                    override fun saveFromResponse(
                        url: HttpUrl,
                        cookies: List<Cookie>
                    ) {
                        val uri = url.toUri();
                        val headers = mutableMapOf<String, MutableList<String>>()
                        for (cookie in cookies) {
                            headers.getOrPut(
                                "Set-Cookie"
                            ) { mutableListOf() }.add(cookie.toString())
                        }

                        cookieManager.put(uri, headers);
                    }
                }
            )
            .build()

        val requestSheetBuilder = Request.Builder()


        // The Origin header takes the scheme and host of the portal URL and carries no port, even
        // when the URL has one.
        val urlObj = URL(url)

        requestSheetBuilder.addHeader(
            "Origin",
            "${urlObj.protocol}://${urlObj.host}"
        )
        requestSheetBuilder.url("$technicalURL")
        requestSheetBuilder.post(requestFormBody)
        val request = requestSheetBuilder.build()

        // enqueue runs these callbacks on an OkHttp worker thread, so every WebView call inside
        // them is posted to the view's thread.
        client.newCall(request).enqueue(object : Callback {

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    try {
                        val responseString = response.toString()
                            .replace("{", "")
                            .replace("}", "")
                            .split(",")
                            .map { cookie -> cookie.trim() }

                        var urlString = ""
                        var uuidCode = ""

                        // Pieces match by substring, so the last piece containing "url" or "code"
                        // wins; each value stays empty when nothing matches.
                        for (param in responseString) {
                            if (param.contains("url"))
                                urlString = param
                            if (param.contains("code"))
                                uuidCode = param
                        }

                        val urlToLoad =
                            urlString.split("url=").toMutableList()

                        val codeResponse =
                            uuidCode.split("code=").toMutableList()

                        var jSessionIdValue: String? = null


                        // Takes the value of the last recorded JSESSIONID cookie; "JSESSIONID=abc;
                        // Path=/" gives "abc".
                        cookieManager.getCookiesStrings().forEach { cookie ->
                            if (cookie.startsWith("JSESSIONID")) {
                                jSessionIdValue = cookie.split(";")[0].split("=")[1]
                            }
                        }

                        if (jSessionIdValue != null) {
                            val cookieDomain = getDomainName(technicalURL!!)
                            WebCookieManager.getInstance().setCookie(cookieDomain, "JSESSIONID=${jSessionIdValue}")
                            WebCookieManager.getInstance().flush()
                        }

                        // Only code 200 loads the returned URL. Any other code becomes an
                        // HttpResponseException that carries the body text, and the first catch
                        // shows it as HTML.
                        if (codeResponse[1] == "200") {
                            webView.post {
                                // Stuff that updates the UI
                                loadedHost = Uri.parse(urlToLoad[1]).host
                                webView.loadUrl(urlToLoad[1])
                            }
                        } else {
                            val body = response.body?.string() ?: "Something went wrong"
                            throw HttpResponseException(responseBody = body)
                        }

                    } catch (e: HttpResponseException) {
                        webView.post {
                            webView.loadData(e.responseBody, "text/html", "UTF-8")
                        }
                    } catch (ignored: Exception) {
                        // Any other failure, such as a missing url or code piece, shows a fixed
                        // message.
                        webView.post {
                            webView.loadData("Something went wrong", "text/html", "UTF-8")
                        }
                    }
                }
            }

            override fun onFailure(call: Call, e: IOException) {
            }
        })
    }

    /**
     * Stores cookies through java.net.CookieManager and also keeps every raw Set-Cookie string in
     * arrival order, duplicates included, for launchSSP to search.
     */
    inner class MyCookieManager : CookieManager() {

        private val cookiesStrings = mutableListOf<String>()

        override fun put(
            uri: URI,
            responseHeaders: Map<String, List<String>>
        ) {
            super.put(uri, responseHeaders)
            for (cookieValues in responseHeaders.get("Set-Cookie") ?: emptyList()) {
                cookiesStrings.add(cookieValues)
            }
        }

        fun getCookiesStrings(): List<String> = cookiesStrings
    }

    /**
     * Carries the body of a non-200 response from the parsing code to the catch that displays it.
     */
    inner class HttpResponseException(val responseBody: String) : Exception(responseBody)

    /**
     * Joins entries as key=value pairs separated by "&" in the map's own order, URL-encoding only
     * String values as UTF-8. For example {a:"x y", n:2} gives "a=x+y&n=2".
     */
    private fun mapToPostBody(params: Map<String, Any>): String {
        var post = ""
        for ((index, pair) in params.entries.withIndex()) {
            val key = pair.key
            val value = pair.value
            if (index != 0) post += "&"
            post += if (value is String) "$key=" + URLEncoder.encode(value, Xml.Encoding.UTF_8.name)
            else "$key=$value"
        }
        return post
    }

    private fun setupExternalLinks(view: WebView) {
        // Lets the page open new windows so that CustomWebChromeClient.onCreateWindow receives
        // them.
        view.settings.setSupportMultipleWindows(true)
        view.settings.javaScriptCanOpenWindowsAutomatically = true
        view.settings.allowFileAccess = true
        view.webChromeClient = CustomWebChromeClient()

    }

    private fun setupJSIInterface(view: WebView) {
        // Exposes WebViewInterface to page scripts as window.OneClickSdkInterface. Its methods run
        // on a WebView background thread, not the main thread.
        view.addJavascriptInterface(WebViewInterface(), "OneClickSdkInterface")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_layout)

        this.webView = findViewById(R.id.webview)
        loaderFrame = findViewById(R.id.loader)
        closeButton = findViewById(R.id.close)
        closeButton.setOnClickListener {
            closeWebViewActivity()
        }

        val bundle = intent.extras

        // The client must be set before launchSSP starts a load, so that onPageStarted records
        // pageHost for the first page.
        webView.webViewClient = CustomWebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.setSupportZoom(true)

        setupJSIInterface(webView)
        setupExternalLinks(webView)

        // Runs last, after the bridge and clients are in place, because its response can load a
        // page at any time.
        launchSSP(bundle)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Answers only request code 12345, the one checkPermission uses; the first result decides
        // whether the page is granted or denied.
        when (requestCode) {
            12345 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionRequest.grant(permissionRequest.resources)
                } else {
                    permissionRequest.deny()
                }
            }
        }
    }

    inner class WebViewInterface {

        @JavascriptInterface
        fun closeWebView() {
            // Closing is refused unless the current page is on the host that launchSSP loaded.
            if (pageHost == null || pageHost != loadedHost) return
            closeWebViewActivity()
        }

        @RequiresApi(Build.VERSION_CODES.P)
        @JavascriptInterface
        fun installESim(val1: String, val2: String) {
            if (pageHost == null || pageHost != loadedHost) return
            // A new EsimManager replaces any earlier one, and MyBroadcastReceiver later uses
            // whichever is current.
            esimManager = EsimManager()

            if (esimManager.isEsimSupported(this@WebViewActivity)) {
                // Step 1: Set up downloadable subscription
                val code =
                    String.format("LPA:1\$%s\$%s", val1, val2)
                // The activation code takes the form "LPA:1$<val1>$<val2>"; for example, val1 "a"
                // and val2 "b" give "LPA:1$a$b".
                val subscription = DownloadableSubscription.forActivationCode(code)

                // Step 2: Set up the callback
                val callbackIntent = Intent("download_subscription").setPackage(packageName)
                // The intent is limited to this app's package and carries the same action the
                // receiver below filters on, so the download result reaches MyBroadcastReceiver.
                val flags = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

                val pendingIntent =
                    PendingIntent.getBroadcast(
                        this@WebViewActivity,
                        0,
                        callbackIntent,
                        flags
                    )

                // Registered as not exported, so it receives only broadcasts sent by this app,
                // including the PendingIntent above.
                ContextCompat.registerReceiver(
                    this@WebViewActivity,
                    MyBroadcastReceiver(),
                    IntentFilter("download_subscription"),
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )

                // Step 3: Call downloadSubscription
                esimManager.manager.downloadSubscription(subscription, true, pendingIntent)
            }
        }
    }

    /**
     * Handles the result of downloadSubscription. It acts only on the resolvable-error result, by
     * starting the system's resolution flow with the received intent.
     */
    inner class MyBroadcastReceiver : BroadcastReceiver() {

        @RequiresApi(Build.VERSION_CODES.P)
        override fun onReceive(context: Context, intent: Intent) {
            val resultCode = getResultCode()
            intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0)

            if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                try {
                    val flags = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    val pendingIntent =
                        PendingIntent.getBroadcast(
                            this@WebViewActivity,
                            0,
                            intent,
                            flags
                        )

                    esimManager.manager.startResolutionActivity(
                        this@WebViewActivity,
                        0,
                        intent,
                        pendingIntent
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Hides the loading overlay when a page finishes; nothing here makes it visible again.
            loaderFrame.visibility = View.INVISIBLE
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Recording the host when a page starts lets the bridge reject calls as soon as
            // navigation leaves the launched host. A null url leaves pageHost null, which also
            // blocks the bridge.
            pageHost = url?.let { Uri.parse(it).host }
            super.onPageStarted(view, url, favicon)
        }
    }

    inner class CustomWebChromeClient : WebChromeClient() {
        /**
         * If the hit test under the touch yields a link or image URL, that URL opens in an
         * external app and no window is created. Otherwise an unattached WebView is handed back
         * through resultMsg, so that the popup's first navigation can be caught and sent outside.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)

            val result = view?.hitTestResult
            val data = result?.extra

            if (data != null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
                // Returning false tells the WebView that no new window was created.
                return false
            } else {
                val newWebView = WebView(this@WebViewActivity)
                newWebView.webChromeClient = WebChromeClient()
                newWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Returning true stops the hidden WebView from loading the URL itself.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString())))
                        return true
                    }
                }
                // The new WebView is never added to the layout; it exists only to receive the
                // popup's navigation.
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
            }
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            // The request is passed on as it stands, and checkPermission tests only the camera
            // permission, whatever resources the request names.
            checkPermission(request!!)
        }
    }
}
