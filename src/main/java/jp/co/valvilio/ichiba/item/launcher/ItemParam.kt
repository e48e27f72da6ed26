/*
 * Wraps an Intent and, through ItemXParam, turns its extras into backend item-detail requests.
 * Every request method starts from getArgs, which tries five extra readers in a fixed order and
 * keeps the first non-empty list of identifying key-value pairs. It then converts that list with
 * toItemDetailRequest and layers feature inclusions, exclusions and parameters on top.
 * Smart-coupon parameters come from getCouponParams, which reads the ad item extra, and
 * asExtendedBffRequest also consults configuration flags.
 */
package jp.co.valvilio.ichiba.item.launcher

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.excludeFeature
import jp.co.valvilio.ichiba.bff.base.request.excludeFields
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.includeFeatures
import jp.co.valvilio.ichiba.bff.itemx.ItemScreenFeatures
import jp.co.valvilio.ichiba.bff.itemx.excludeForPurchaseHistoryAndBookmark

sealed class ItemParam(val intent: Intent) {
    class ItemXParam(intent: Intent) : ItemParam(intent) {

        /**
         * Null ids are stored as 0L, which evalPriorityOneArgs and evalPriorityTwoArgs treat as
         * missing, so ItemXParam(null, null, url) resolves to the itemUrl pair from
         * evalPriorityThreeArgs.
         */
        constructor(
            shopId: Long?,
            itemId: Long?,
            url: String?
        ) : this(
            Intent().putExtras(
                Bundle().apply {
                    putLong("shop_id", shopId ?: 0L)
                    putLong("item_id", itemId ?: 0L)
                    putString("item_url", url)
                }
            )
        )

        fun includeItemAndShopFeatures(): BFFRequest =
            getArgs().toItemDetailRequest()
                .includeFeatures(
                    ItemScreenFeatures.ItemInfo,
                    ItemScreenFeatures.ShopInfo
                )

        /**
         * getCouponParams is called once for the params and again inside the predicate. When the
         * ad item is not a complete smart coupon, the params fall back to an empty map and the
         * predicate is false.
         */
        fun acquireCouponRequest(): BFFRequest =
            getArgs().toItemDetailRequest()
                .includeFeatures(
                    ItemScreenFeatures.ItemInfo,
                    ItemScreenFeatures.ShopInfo,
                    ItemScreenFeatures.SmartCouponAcquisitionInfo
                )
                .forFeature(
                    feature = ItemScreenFeatures.SmartCouponAcquisitionInfo,
                    params = getCouponParams() ?: hashMapOf(),
                    predicate = { getCouponParams() != null }
                )

        /**
         * The predicate lambdas are evaluated by forFeature, but the toExclude value for
         * ConsumptionTaxInfo is computed immediately at this call. ShopInfo is configured twice:
         * once with a commonNote exclusion tied to the login-flow flag, and once with an
         * unconditional hits parameter of 20.
         */
        fun asExtendedBffRequest(configManager: ConfigManager): BFFRequest =
            getArgs().toItemDetailRequest()
                .forFeature(
                    feature = ItemScreenFeatures.SmartCouponAcquisitionInfo,
                    params = getCouponParams() ?: hashMapOf(),
                    predicate = { getCouponParams() != null }
                )
                .forFeature(
                    feature = ItemScreenFeatures.ItemInfo,
                    exclude = excludeFields { field("movieInfo") },
                    predicate = { !configManager.config.isUpdateRequired() }
                )
                .excludeFeature(
                    feature = ItemScreenFeatures.ConsumptionTaxInfo,
                    toExclude = !configManager.config.isCarrierLabelEnabled()
                )
                .forFeature(
                    feature = ItemScreenFeatures.ShopInfo,
                    exclude = excludeFields { field("commonNote") },
                    predicate = { !configManager.config.isNewLoginFlowEnabled() }
                )
                .forFeature(
                    feature = ItemScreenFeatures.ShopInfo,
                    params = hashMapOf(
                        "hits" to 20
                    )
                )

        fun asPurchaseHistoryRequest(): BFFRequest =
            getArgs().toItemDetailRequest().excludeForPurchaseHistoryAndBookmark()

        // Argument sources in priority order; the first non-empty one wins
        fun getArgs() = firstNonEmpty(
            ::evalPriorityOneArgs,
            ::evalPriorityTwoArgs,
            ::evalPriorityThreeArgs,
            ::evalPriorityFourArgs,
            ::evalPriorityFiveArgs
        )

        /**
         * Last resort: any non-null item_code is passed through unparsed. A code like "abc", which
         * evalPriorityFourArgs cannot split into two numbers, still yields an itemCode pair here.
         */
        @VisibleForTesting
        fun evalPriorityFiveArgs(): ArrayList<Pair<String, String>> {
            // Missing extras fall through to the empty list.
            intent.extras?.run {
                getString("item_code")?.let { itemCode ->
                    return arrayListOf("itemCode" to itemCode)
                }
            }
            return ArrayList()
        }

        // Reads shop and item ids from an item code of the form "shopId:itemId"
        @VisibleForTesting
        fun evalPriorityFourArgs(): ArrayList<Pair<String, String>> {
            val extras = intent.extras ?: return ArrayList()
            val itemCode = extras.getString("item_code") ?: return ArrayList()
            // Non-numeric pieces are skipped rather than rejected, so "123:x:456" gives shopId 123
            // and itemId 456, while "123" alone gives an empty list. Pieces beyond Int range also
            // fail toIntOrNull and are skipped, and anything after the second number is ignored.
            val list = itemCode.split(":")
            val listOfIntegers = mutableListOf<Int>()
            for (element in list) {
                val int: Int? = element.toIntOrNull()
                if (int != null) {
                    listOfIntegers.add(int)
                }
            }
            val itemCodeShopIdString = listOfIntegers.getOrNull(0)
                ?: return ArrayList()
            val itemCodeItemIdString = listOfIntegers.getOrNull(1)
                ?: return ArrayList()
            return arrayListOf(
                "shopId" to itemCodeShopIdString.toString(),
                "itemId" to itemCodeItemIdString.toString()
            )
        }

        @VisibleForTesting
        fun evalPriorityTwoArgs(): ArrayList<Pair<String, String>> {
            // getLong returns 0 for a missing key, so both ids must be present and non-zero. When
            // they are, this reader outranks item_url and both item_code readers.
            intent.extras?.run {
                val shopId = getLong("shop_id")
                val itemId = getLong("item_id")
                if (shopId != 0L && itemId != 0L) {
                    return arrayListOf(
                        "shopId" to shopId.toString(),
                        "itemId" to itemId.toString()
                    )
                }
            }
            return ArrayList()
        }

        /**
         * Highest priority: a shop id with a non-blank management number wins even when item_id or
         * item_url is also present.
         */
        @VisibleForTesting
        fun evalPriorityOneArgs(): ArrayList<Pair<String, String>> {
            intent.extras?.run {
                val shopId = getLong("shop_id")
                val manageNumber = getString("ManagementNumber")
                if (shopId != 0L && !manageNumber.isNullOrBlank()
                ) {
                    return arrayListOf(
                        "shopId" to shopId.toString(),
                        "manageNumber" to manageNumber
                    )
                }
            }
            return ArrayList()
        }

        @VisibleForTesting
        fun evalPriorityThreeArgs(): ArrayList<Pair<String, String>> {
            // Any non-null item_url wins over both item_code readers.
            intent.extras?.run {
                getString("item_url")?.let { itemCode ->
                    return arrayListOf("itemUrl" to itemCode)
                }
            }
            return ArrayList()
        }

        /**
         * Returns params only when the ichiba_ad_item extra is an IchibaSmartCoupon and all six of
         * its fields are non-null. A single missing field makes the whole result null rather than
         * a partial map.
         */
        @VisibleForTesting
        fun getCouponParams(): HashMap<String, Any>? =
            intent.extras?.run {
                (getParcelable<Parcelable>("ichiba_ad_item") as? IchibaSmartCoupon)
            }?.let { itemCoupon ->
                val vid = itemCoupon.vid ?: return null
                val scSid = itemCoupon.scSid ?: return null
                val scPgid = itemCoupon.scPgid ?: return null
                val scClid = itemCoupon.scClid ?: return null
                val scMcid = itemCoupon.scMcid ?: return null
                val scWcid = itemCoupon.scWcid ?: return null
                hashMapOf(
                    "vid" to vid,
                    "scSid" to scSid,
                    "scPgid" to scPgid,
                    "scClid" to scClid,
                    "scMcid" to scMcid,
                    "scWcid" to scWcid
                )
            }

        /**
         * Blocks run lazily in order, and evaluation stops at the first non-empty list, so later
         * readers are never called. If every block returns empty, the last block's empty list is
         * returned. For example, with no ManagementNumber but shop_id 5 and item_id 7, block one
         * returns empty and block two returns the two-pair list.
         */
        @VisibleForTesting
        fun firstNonEmpty(vararg blocks: () -> ArrayList<Pair<String, String>>): ArrayList<Pair<String, String>> {
            var result: ArrayList<Pair<String, String>> = ArrayList()
            for (block in blocks) {
                result = block()
                if (result.size > 0) {
                    return result
                }
            }
            return result
        }
    }
}
