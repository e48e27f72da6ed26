/*
 * Adds tracking query parameters to URLs, builds the add-to-cart form body, and sends URLs either
 * to an external browser or to the in-app WebView. The three add* methods skip hosts of the Domain
 * link and otherwise delegate to setQueryParameter. openUrl picks a route with isExternalBrowser,
 * and openExternal falls back to openInWebView when nothing handles the intent.
 */
package jp.co.valvilio.ichiba.webview.main.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.InvalidParameterException
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryType
import jp.co.valvilio.ichiba.common.cookie.Domain
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import org.apache.http.client.entity.UrlEncodedFormEntity
import org.apache.http.message.BasicNameValuePair
import org.apache.http.util.EntityUtils

object WebViewHelper {

    @JvmStatic
    fun setQueryParameter(url: String?, param: String?, value: String?, needReplace: Boolean): String? {
        var newUrl = url
        if (TextUtils.isEmpty(newUrl)) {
            return newUrl
        }

        val uri = Uri.parse(newUrl)
        if (uri.getQueryParameter(param) != null) {
            if (needReplace) {
                val parts = uri.encodedQuery.orEmpty().split("&").map {
                    if (Uri.decode(it.substringBefore("=")) == param) "$param=$value" else it
                }
                // This rewrites every query pair named param, and the new value is inserted
                // without encoding.
                newUrl = uri.buildUpon().encodedQuery(parts.joinToString("&")).build().toString()
            }
            return newUrl
        }
        val builder = uri.buildUpon()
        builder.appendQueryParameter(param, value)
        return builder.build().toString()
    }

    /**
     * Hosts are matched with a substring test, so subdomains of the Domain link host are skipped
     * too. Only null returns early here; an empty string passes on and comes back unchanged.
     */
    @JvmStatic
    fun addScid(url: String?, scid: String?, needReplace: Boolean): String? {
        if (url == null) return null

        return if (Uri.parse(url).host?.contains(Domain.RAKUTEN_LINK.url) == true) {
            url
        } else {
            setQueryParameter(url, "scid", scid, needReplace)
        }
    }

    /**
     * scid is applied first and l2-id is applied to that result, both with the same needReplace. A
     * URL with no host, such as a relative path, has a null host and is still rewritten.
     */
    @JvmStatic
    fun addScidAndL2Id(url: String?, scid: String?, l2id: String?, needReplace: Boolean): String? {
        if (TextUtils.isEmpty(url)) {
            return url
        }

        if (Uri.parse(url).host?.contains(Domain.RAKUTEN_LINK.url) == true) {
            return url
        }

        return setQueryParameter(
            setQueryParameter(url, "scid", scid, needReplace),
            "l2-id", l2id, needReplace
        )
    }

    /**
     * This works like addScidAndL2Id, but the second parameter is l-id.
     */
    @JvmStatic
    fun addScidAndLId(url: String?, scid: String?, lid: String?, needReplace: Boolean): String? {
        if (TextUtils.isEmpty(url)) {
            return url
        }

        if (Uri.parse(url).host?.contains(Domain.RAKUTEN_LINK.url) == true) {
            return url
        }

        return setQueryParameter(
            setQueryParameter(url, "scid", scid, needReplace),
            "l-id", lid, needReplace
        )
    }

    /**
     * Pairs stay in the order they are added, and "choice" repeats once per non-null entry.
     */
    @JvmStatic
    fun buildAddToCartBody(
        addItemModel: BasketWrapperActionAddToCartItem,
        inventoryFlag: Int
    ): ByteArray? {

        val postData = ArrayList<BasicNameValuePair>()
        postData.add(BasicNameValuePair("__event", "ES01_003_001"))
        postData.add(BasicNameValuePair("shop_bid", addItemModel.shopId))
        postData.add(BasicNameValuePair("item_id", addItemModel.itemId))
        postData.add(BasicNameValuePair("inventory_flag", inventoryFlag.toString()))
        // inventory_id is sent only for SKU inventory.
        if (inventoryFlag == InventoryType.Sku.type) {
            postData.add(BasicNameValuePair("inventory_id", addItemModel.inventoryId))
        }
        postData.add(BasicNameValuePair("units", addItemModel.units.toString()))

        addItemModel.choiceList?.filterNotNull()?.forEach {
            postData.add(BasicNameValuePair("choice", encodeEucJp(it)))
        }

        // Encoding failures are rethrown as AssertionError, so callers get either the bytes or an
        // Error.
        return try {
            val entity = UrlEncodedFormEntity(postData)
            EntityUtils.toByteArray(entity)
        } catch (e: Exception) {
            throw AssertionError(e)
        }
    }

    @JvmStatic
    fun createViewIntent(url: String?): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    /**
     * Returns true only when the trimmed, once-decoded URL has extbrowser=true in any letter case;
     * null returns false.
     */
    @JvmStatic
    @Suppress("ReturnCount")
    fun isExternalBrowser(url: String?): Boolean {
        val urlLength = url?.length ?: return false

        var startIndex = 0
        var endIndex = urlLength - 1
        var startFound = false

        while (startIndex <= endIndex) {
            if (url[if (!startFound) startIndex else endIndex] <= ' ') {
                if (!startFound) startIndex++ else endIndex--
            } else {
                if (!startFound) startFound = true else break
            }
        }

        // trim any char <= ' ' at the begin and end
        val trimmedInput = url.subSequence(startIndex, endIndex + 1).toString()
        val decodedInput = Uri.decode(trimmedInput)
        val decodedUri = Uri.parse(decodedInput)
        val extBrowserValue = decodedUri.getQueryParameter("extbrowser")

        return "true".equals(extBrowserValue, ignoreCase = true)
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (isExternalBrowser(url)) {
            openExternal(context, url)
        } else {
            openInWebView(context, url)
        }
    }

    @JvmStatic
    fun openExternal(context: Context?, url: String?) {
        try {
            context!!.startActivity(createViewIntent(url!!))
        } catch (ignored: ActivityNotFoundException) {
            openInWebView(context, url)
        }
    }

    @JvmStatic
    fun openInWebView(context: Context?, url: String?): Unit? {
        return WebViewParams.Builder()
            .setUrl(url)
            .startActivity(context)
    }

    /**
     * This differs from openInWebView only in using startActivityInNewTask.
     */
    @JvmStatic
    fun openInWebViewAlt(context: Context?, url: String?): Unit? {
        return WebViewParams.Builder()
            .setUrl(url)
            .startActivityInNewTask(context)
    }

    /**
     * Encodes the string in EUC-JP, writing 〜 and ～ as fixed EUC-JP byte sequences
     */
    @Throws(UnsupportedEncodingException::class)
    fun encodeEucJp(src: String): String {
        // Splits on wave dash, then splits each piece on fullwidth tilde, and encodes the pieces
        // as EUC-JP with the fixed sequences between them. For example, "a〜b c" gives
        // "a%A1%C1b+c". A trailing "a〜" splits into "a" and "", so the sequence is still appended.
        val buf = StringBuilder()
        val waveDashEncoded = "%A1%C1"
        val tildeEncoded = "%8F%A2%B7"
        val waveDashParts = src.split("〜") // wave dash
        waveDashParts.indices.forEach { i ->
            val tildeParts = waveDashParts[i].split("～") // fullwidth tilde
            tildeParts.indices.forEach { j ->
                buf.append(URLEncoder.encode(tildeParts[j], "euc-jp"))
                if (j < tildeParts.size - 1) {
                    buf.append(tildeEncoded)
                }
            }
            if (i < waveDashParts.size - 1) {
                buf.append(waveDashEncoded)
            }
        }
        return buf.toString()
    }

    @Suppress("ThrowsCount")
    @Throws(InvalidParameterException::class)
    fun validateUrl(url: String?): String {
        // Blank input gives "" rather than null.
        if (url.isNullOrBlank()) {
            Logger.warn("Passed in url is empty/null")
            return ""
        } else if (url.startsWith("file:", ignoreCase = true)) {
            Logger.warn("Invalid url throw exception")
            throw InvalidParameterException(
                "Attempting to load url with 'file://' path. " +
                        "For security purposes, we do not load urls from file paths"
            )
        }
        Logger.warn("Valid Url")
        return url
    }
}
