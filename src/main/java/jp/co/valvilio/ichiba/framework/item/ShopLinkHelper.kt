/*
 * Turns a shop web link into a ShopNavigatorParam that names the shop screen to open, or returns
 * null when the link fits no known pattern. parseShopUri picks a case from the host and from the
 * count and layout of the path segments. It then copies either the caller's param or a fresh
 * default one, filling in the shop code, the entry point, the https form of the link and any IDs
 * that case needs. requiresMigrationCheck carries the caller's flag over only when the shop is the
 * same. getShopCategoryUrlInfo reads the sort and stock filters from the query.
 * parseCategoryIdFromUrl rejects non-numeric IDs, and that turns the whole result into null.
 */
package jp.co.valvilio.ichiba.framework.item

import android.net.Uri

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam

/**
 * Provide the util function for handling ShopLink
 */
internal object ShopLinkHelper {
    /**
     * Links on this host map to the shop top or to its topics list.
     */
    private const val HOST_RAKUTEN = "www.mall.example"
    /**
     * Links on this host map to category pages: the category top, a single category or a category
     * set.
     */
    private const val HOST_SHOP_CATEGORY_ITEM = "item.mall.example"
    /**
     * Query keys that getShopCategoryUrlInfo reads only for single-category links.
     */
    private const val CATEGORY_ITEM_SORT_QUERY_PARAM_KEY = "s"
    private const val CATEGORY_ITEM_STOCK_QUERY_PARAM_KEY = "i"
    const val PATH_CONTENTS = "contents"
    const val PATH_TOPICS = "topicslist"
    private const val PATH_CATEGORY = "c"
    private const val PATH_CATEGORY_SET = "s"


    internal const val SHOP_LINK_INTERCEPT_EXCEPTION = "skipIntercept"

    fun parseShopUri(
        uri: Uri,
        shopData: ShopNavigatorParam? = null
    ): ShopNavigatorParam? {
        // Null segments are dropped, so the count and indexes below refer only to real path parts;
        // for example, the path /abc/c/12/ gives [abc, c, 12], a count of 3.
        val segments = uri.pathSegments.filterNotNull()
        val urlLength = segments.size
        val host = uri.host

        // Starting from the caller's param keeps its other fields in each copy below; without one,
        // a default param is the base.
        var newShopData = shopData ?: ShopNavigatorParam()

        return when {
            // Any path longer than three segments is rejected before the host is even checked.
            urlLength > 3 -> null
            // {HOST_RAKUTEN}/{shopCode}/
            host == HOST_RAKUTEN && urlLength == 1 -> {
                // Shop top: the first segment is the shop code, and no entry point is set, so the
                // base keeps its own; for example, a caller param for shop abc with the migration
                // flag false keeps false for /abc/, but a link to /xyz/ gets true.
                newShopData.copy(
                    shopCode = segments[0],
                    shopUrl = uri.withHttpsSchema().toString(),
                    requiresMigrationCheck = requiresMigrationCheck(
                        segments[0],
                        shopData
                    ),
                    transitionTrackingParam = shopData?.transitionTrackingParam
                )
            }
            // {HOST_RAKUTEN}/{shopCode}/contents/topicslist/
            host == HOST_RAKUTEN && urlLength == 3 && segments
                .getOrNull(1) == PATH_CONTENTS && segments.getOrNull(2) == PATH_TOPICS -> {
                // Topics list: the caller's tracking param goes into topicsTransitionParams, and
                // the fallback is set to the topics list web view.
                newShopData.copy(
                    shopCode = segments[0],
                    entryPoint = Node.ShopTopics,
                    shopUrl = uri.withHttpsSchema().toString(),
                    requiresMigrationCheck = requiresMigrationCheck(
                        segments[0],
                        shopData
                    ),
                    fallbackType = FallbackType.TopicsListWebView,
                    topicsTransitionParams = shopData?.transitionTrackingParam

                )
            }
            // {HOST_SHOP_CATEGORY_ITEM}/{ShopCode}/c/
            host == HOST_SHOP_CATEGORY_ITEM && urlLength == 2 && segments[1] == PATH_CATEGORY -> {
                newShopData.copy(
                    shopCode = segments[0],
                    entryPoint = Node.ShopCategoryTop,
                    shopUrl = uri.withHttpsSchema().toString(),
                    requiresMigrationCheck = requiresMigrationCheck(
                        segments[0],
                        shopData
                    ),
                    transitionTrackingParam = shopData?.transitionTrackingParam

                )
            }
            // {HOST_SHOP_CATEGORY_ITEM}/{ShopCode}/c/{CategoryID}/
            host == HOST_SHOP_CATEGORY_ITEM && urlLength == 3 && segments[1] == PATH_CATEGORY -> {
                // The https link, query included, feeds both shopUrl and the sort and stock
                // lookup.
                val externalLinkUrl = uri.withHttpsSchema().toString()
                val urlInfo = getShopCategoryUrlInfo(externalLinkUrl)
                // A non-numeric category ID makes the whole result null; a numeric one is stored
                // in its re-rendered form, so "0123" becomes "123".
                val categoryId = parseCategoryIdFromUrl(segments[2])
                // parseCategoryIdFromUrl return null if parsing the categoryId is failed
                categoryId?.let {
                    newShopData.copy(
                        shopCode = segments[0],
                        entryPoint = Node.ShopCategoryItem,
                        categoryId = it.toString(),
                        shopUrl = externalLinkUrl,
                        requiresMigrationCheck = requiresMigrationCheck(segments[0], shopData),
                        transitionTrackingParam = shopData?.transitionTrackingParam,
                        inStockOnly = urlInfo.second,
                        sortType = urlInfo.first
                    )
                }
            }

            // {HOST_SHOP_CATEGORY_ITEM}/{ShopCode}/s/{CategoryId}
            host == HOST_SHOP_CATEGORY_ITEM && urlLength == 3 && segments[1] == PATH_CATEGORY_SET -> {
                // The same rule applies as for category IDs: "42" gives categorySetId "42", and
                // "new" gives null.
                val setCategoryId = parseCategoryIdFromUrl(segments[2])
                // parseCategoryIdFromUrl return null if parsing the categoryId is failed
                setCategoryId?.let {
                    newShopData.copy(
                        shopCode = segments[0],
                        entryPoint = Node.ShopCategorySet,
                        categorySetId = it.toString(),
                        shopUrl = uri.withHttpsSchema().toString(),
                        requiresMigrationCheck = requiresMigrationCheck(segments[0], shopData),
                        transitionTrackingParam = shopData?.transitionTrackingParam
                    )
                }
            }
            else -> null
        }
    }


    /**
     * Returns the migration check flag of [shopData] when [shopCode] matches its shop code,
     * otherwise true.
     */
    @VisibleForTesting
    fun requiresMigrationCheck(
        shopCode: String,
        shopData: ShopNavigatorParam?
    ) = if (shopData != null && shopCode == shopData.shopCode) shopData.requiresMigrationCheck else true

    /**
     * Replace the scheme of this uri with "https".
     */
    @VisibleForTesting
    fun Uri.withHttpsSchema(): Uri = buildUpon().scheme("https").build()

    /**
     * Retrieve the value of Shop category item sort and stock query parameter from given [shopUrl]
     */
    @VisibleForTesting
    fun getShopCategoryUrlInfo(shopUrl: String):Pair<CategoryItemSortType?, Boolean?> {
        val uri = Uri.parse(shopUrl)
        // A missing or non-integer s value gives a null sort; an integer is mapped through
        // CategoryItemSortType.fromSortId.
        val sort = uri.getQueryParameter(CATEGORY_ITEM_SORT_QUERY_PARAM_KEY)?.toIntOrNull()?.let {
            CategoryItemSortType.fromSortId(it)
        }
        // For example, i=1 gives true, i=0 or i=5 gives false, and a missing or non-numeric i
        // gives null.
        val stock = uri.getQueryParameter(CATEGORY_ITEM_STOCK_QUERY_PARAM_KEY)?.toIntOrNull()?.let { it==1 } // [i=1] isStock [i=0] is not Stock
        // First holds the sort and second the stock flag; parseShopUri maps them to sortType and
        // inStockOnly.
        return Pair(sort, stock)
    }

    /**
     * Parsing the category ID from given [id]
     */
    @VisibleForTesting
    fun parseCategoryIdFromUrl(id: String) = id.toIntOrNull()


}
