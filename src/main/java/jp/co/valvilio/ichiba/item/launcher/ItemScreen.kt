/*
 * Decides which item screen to show for an incoming intent. When the config-driven force-webview
 * check fails, the native screen is chosen. Otherwise the intent's extras pick a web view target
 * in a fixed order: smart coupon, super deal, generic ad item, explicit item URL, shop code plus
 * item ID, and finally a screen that needs the URL fetched from the item code.
 */
package jp.co.valvilio.ichiba.item.launcher

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.ichiba.api.common.item.IchibaAdItem
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon
import jp.co.valvilio.ichiba.appinfo.ForceWebviewHelper
import jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem.AdList

/**
 * Represents an item screen that should be shown for the given inputs
 */
sealed class ItemScreen {

    object NativeItemScreen : ItemScreen()

    data class ForceWebviewItemUrl(val url: String?) : ItemScreen()

    object ForceWebviewItemCode : ItemScreen()

    data class ForceWebviewAdItem(val url: String?) : ItemScreen()

    data class ForceWebviewSuperDeal(val url: String?) : ItemScreen()

    object ForceWebviewSmartCoupon : ItemScreen()

    companion object {

        fun resolveScreen(intent: Intent?, configManager: ConfigManager?, context: Context): ItemScreen {
            // A null config manager passes a null config to the helper.
            return if (ForceWebviewHelper().shouldForceWebview(context, configManager?.config)) {
                screenFromIntent(intent)
            } else {
                NativeItemScreen
            }
        }

        /**
         * Picks the web view target from the intent's ad item, item URL, or shop code and item ID.
         */
        @VisibleForTesting
        fun screenFromIntent(intent: Intent?): ItemScreen {
            val itemUrl: String? = intent?.getStringExtra("item_url")
            val shopCode: String? = intent?.getStringExtra("shop_code")
            // A missing "item_id" extra reads as 0, which the shop-code branch treats as absent. A
            // null intent gives null.
            val itemCode: Long? = intent?.getLongExtra("item_id", 0L)
            val trackingAid: String? = intent?.getStringExtra("arg_tracking_aid")
            // A parcelable of any other type becomes null here, so it falls through to the URL
            // branches.
            val adItem: IchibaAdItem? = intent?.getParcelableExtra<Parcelable>("ichiba_ad_item") as? IchibaAdItem
            val smartCoupon = adItem as? IchibaSmartCoupon
            val superDeal = adItem as? AdList
            val superDealItem = superDeal?.texts?.firstOrNull()

            // A non-null smart coupon or super deal implies a non-null ad item, so those checks
            // must come before the generic ad item branch.
            return when {
                smartCoupon != null -> ForceWebviewSmartCoupon
                superDeal != null -> ForceWebviewSuperDeal(superDealItem?.url)
                adItem != null -> {
                    // For example, a tracking aid of "x1" appends "&ai=x1". A null or empty aid
                    // appends nothing.
                    val trackingAidArg = if (!TextUtils.isEmpty(trackingAid)) "&ai=$trackingAid" else ""
                    ForceWebviewAdItem(adItem.advertisingUrl + trackingAidArg)
                }
                !itemUrl.isNullOrBlank() -> ForceWebviewItemUrl(itemUrl)
                !shopCode.isNullOrBlank() && itemCode != 0L -> {
                    // The URL is built from the shop code and the numeric item ID.
                    val cleanedUrl = "https://item.shop.example/$shopCode/$itemCode"
                    ForceWebviewItemUrl(cleanedUrl)
                }
                else -> ForceWebviewItemCode
            }
        }
    }
}
