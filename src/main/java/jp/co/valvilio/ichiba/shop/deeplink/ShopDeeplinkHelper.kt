/*
 * Turns shop web links into ShopTopBuilder launch settings by matching the URI host and its path
 * segments. buildShopTopBuilder accepts four shapes and takes the shop code from the first
 * segment, adding an entry point and a numeric id where the shape has them; any other link gives
 * null. isItemUrl separately reports whether a link has the two-segment item-host shape that is
 * not the c or s list.
 */
package jp.co.valvilio.ichiba.shop.deeplink

import android.net.Uri

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.shop.launcher.ShopTopBuilder

import kotlin.jvm.JvmStatic

object ShopDeeplinkHelper {

    @JvmStatic
    fun buildShopTopBuilder(uri: Uri): ShopTopBuilder? {
        val paths = uri.pathSegments.toList()
        val pathSize = paths.size
        val host = uri.host
        // Links with more than three segments are rejected before any host check, for example
        // /abc/c/1/2. A null host makes every host equals check below false, so such URIs reach
        // the else branch.
        if (pathSize > 3) {
            return null
        }
        when {
            // shop top: /{shop_code}
            host.equals("www.store.example") && pathSize == 1 -> {
                return ShopTopBuilder()
                    .setShopCode(paths[0])
                    .setShopUrl(uri.toHttpsUri().toString())
            }
            // shop item list: /{shop_code}/c
            host.equals("item.store.example") && pathSize == 2 && paths[1].contentEquals(
                "c"
            ) -> {
                return ShopTopBuilder()
                    .setShopCode(paths[0])
                    .setEntryPoint(ShopTop.item)
                    .setShopUrl(uri.toHttpsUri().toString())
            }
            // shop category item list: /{shop_code}/c/{category_id}
            host.equals("item.store.example") && pathSize == 3 && paths[1].contentEquals(
                "c"
            ) -> {
                // A non-numeric id ends the whole call with null. Parsing and then reprinting
                // normalises the id, so /abc/c/007 sets the category id "7".
                val categoryId = parseItemId(paths[2]) ?: return null
                return ShopTopBuilder()
                    .setShopCode(paths[0])
                    .setCategoryId(categoryId.toString())
                    .setEntryPoint(ShopTop.category.item)
                    .setShopUrl(uri.toHttpsUri().toString())
            }
            // shop coupon item list: /{shop_code}/s/{category_set_id}
            host.equals("item.store.example") && pathSize == 3 && paths[1].contentEquals(
                "s"
            ) -> {
                // Unlike the category case, a non-numeric id here skips the let block and falls
                // through to the final return null, which gives the same result.
                parseItemId(paths[2])?.let { couponId ->
                    return ShopTopBuilder()
                        .setShopCode(paths[0])
                        .setCategorySetId(couponId.toString())
                        .setEntryPoint(ShopTop.coupon)
                        .setShopUrl(uri.toHttpsUri().toString())

                }
            }
            else -> {
                return null
            }
        }
        return null
    }

    fun isItemUrl(url: String?): Boolean {
        url ?: return false
        val uri = Uri.parse(url)
        val paths = uri.pathSegments.toList()
        val pathSize = paths.size

        return uri.host.equals("item.store.example") && pathSize == 2 && !listOf(
            "c",
            "s"
        ).contains(
            paths[1]
        )

    }

    fun parseItemId(id: String): Int? {
        // Returns null for non-digit input and for values outside the Int range such as
        // "3000000000", so callers treat overflow as an invalid id.
        return id.toIntOrNull()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun Uri.toHttpsUri(): Uri {
        return this.buildUpon().scheme("https").build()
    }
}
