/*
 * Classifies shop URLs. isItemUrl accepts item.shop.example paths of exactly two segments whose
 * second segment is neither c nor s. isMatchingItemDescriptionHandlingCriteria adds query and
 * fragment limits to that test, or else falls back to a shop category check through
 * ShopLinkHelper.
 */
package jp.co.valvilio.ichiba.framework.item

import android.net.Uri
import com.braze.ui.support.UriUtils
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node

object ItemLinkHelper {

    fun isItemUrl(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        val segments = uri.pathSegments.filterNotNull()
        val segmentSize = segments.size

        // The size check runs first, so segments[1] is read only when two segments exist;
        // /myshop/abc123 passes and /myshop/c fails.
        return uri.host.contentEquals("item.shop.example") &&
            segmentSize == 2 &&
            !listOf("c", "s").contains(segments[1])
    }

    /**
     * A group of common criteria used for item page and section page
     * @return true if matches item description handling criteria
     */
    fun isMatchingItemDescriptionHandlingCriteria(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        val segments = uri.pathSegments.filterNotNull()
        val segmentSize = segments.size
        val query = UriUtils.getQueryParameters(uri)
        val fragment = uri.fragment

        return isItemUrl(uri.host, segmentSize, "c", "s", segments, fragment, query) ||
            isShopCategoryUrl(url)
    }

    /**
     * Same host and segment test as the public isItemUrl, plus no fragment and only variantId or
     * scid query keys; /myshop/abc?scid=x passes, while /myshop/abc#top fails.
     */
    private fun isItemUrl(
        host: String?,
        segmentSize: Int,
        itemUrl: String,
        sectionUrl: String,
        segments: List<String>,
        fragment: String?,
        query: Map<String, String>
    ): Boolean {
        // only variantId and scid query keys are allowed
        return host.contentEquals("item.shop.example") &&
            segmentSize == 2 &&
            !listOf(itemUrl, sectionUrl).contains(segments[1]) &&
            fragment == null &&
            (query.isEmpty() || query.keys.all { it in listOf("variantId", "scid") })
    }

    /**
     * True only when ShopLinkHelper parses the URI to an entry point other than Node.ShopTop; a
     * null parse result gives false.
     */
    private fun isShopCategoryUrl(url: String) =
        ShopLinkHelper.parseShopUri(Uri.parse(url))?.let { it.entryPoint != Node.ShopTop } ?: false
}
