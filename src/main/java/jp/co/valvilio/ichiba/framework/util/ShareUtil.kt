package jp.co.valvilio.ichiba.framework.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import java.net.URLEncoder
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceQueryParameter
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.lib.extensions.applicableApps
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.logger.Logger

object ShareUtil {
    private const val SHARE_CONTENT_PAGE_SCID =
        "wi_ich_androidapp_contents_share"
    const val SCID_SHARE_FROM_ITEM = "wi_ich_androidapp_item_roomshare"
    const val SHARE_ITEM_SCID = "wi_ich_androidapp_item_share"
    const val SHARE_SHOP_SCID = "wi_ich_androidapp_shop_share"
    const val ROOM_SHARE_URL = "https://room.shop.example/mix?itemcode=%s&scid=%s"

    const val SHARE_NAME_MAX_LENGTH = 40

    /**
     * This returns a chooser when more than one app can handle the intent, and the intent itself
     * when exactly one can. It returns null when none can, or when the chooser cannot be resolved.
     */
    @Synchronized
    fun applicableIntentCheck(intent: Intent, context: Context): Intent? {
        if (intent.applicableApps(context) > 1) {
            var intender = Intent.createChooser(
                intent,
                context.getString(R.string.share_chooser_title)
            )
            if (intender.isResolvable(context))
                return intender
        } else if (intent.applicableApps(context) == 1) {
            return intent
        }
        return null
    }

    /**
     * Create share content page intent.
     *
     * @param context  context
     * @param pageUrl  content page url
     * @param pageName content page name
     * @return share to third part app intent
     */
    @Synchronized
    fun createShareContentPageIntent(
        context: Context,
        pageUrl: String?,
        pageName: String?
    ): Intent? {
        return createShareIntent(
            context,
            pageUrl,
            pageName,
            SHARE_CONTENT_PAGE_SCID,
            R.string.share_content_page_message
        )
    }

    /**
     * Add scid tracking at sharing
     *
     * @param url   dest url
     * @param title share title
     * @param scid  tracking code
     * @param shareMessage  share message
     * @return share to third part app intent
     */
    fun createShareIntent(
        context: Context,
        url: String?,
        title: String?,
        scid: String,
        @StringRes shareMessage: Int = R.string.share_item_message
    ): Intent? {
        // synchronized(this) takes the same ShareUtil monitor as the @Synchronized methods. The
        // lock is reentrant, so createShareItemIntent and createShareShopIntent can call this
        // while already holding it.
        synchronized(this) {
            // A null or empty url or title gives no intent, so callers never share a message
            // without a link or a name.
            if (url.isNullOrEmpty() || title.isNullOrEmpty()) {
                return null
            }

            // The scid value passed in is set on the url itself, so the shared link carries the
            // tracking code for this share source.
            val shareUrl = Uri.parse(url).buildUpon()
                .appendOrReplaceQueryParameter(
                    "scid",
                    scid
                )
                .build()
                .toString()
            var shareTitle = title
            // Titles longer than SHARE_NAME_MAX_LENGTH are cut to their first 40 characters and
            // passed through the ellipse format. For example, a 50-character title becomes its
            // first 40 characters in that format.
            if (title.length > SHARE_NAME_MAX_LENGTH) {
                shareTitle = context.getString(
                    R.string.share_item_ellipse_format,
                    title.substring(0, SHARE_NAME_MAX_LENGTH)
                )
            }
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                context.getString(shareMessage, shareTitle, shareUrl)
            )
            // The result can still be null when no installed app accepts text/plain.
            return applicableIntentCheck(shareIntent, context)
        }
    }

    /**
     * Create an intent that can be used with the share button on the detail page.
     * @param context
     * @param itemTitle item name
     * @param itemUrl item sp url, without tracking
     * @return share intent
     */
    @Synchronized
    fun createShareItemIntent(
        context: Context,
        itemTitle: String?,
        itemUrl: String?
    ): Intent? {
        return createShareIntent(context, itemUrl, itemTitle, SHARE_ITEM_SCID)
    }

    /**
     * Create an intent to share item to LINE.
     * @param context
     * @param itemTitle item title
     * @param itemUrl item sp url, without tracking
     * @return share to LINE intent
     */
    @Synchronized
    fun createShareItemToLineIntent(
        context: Context,
        itemTitle: String?,
        itemUrl: String?
    ): Intent? {
        // Unlike createShareIntent, only null is rejected here; empty strings still build an
        // intent.
        if (itemTitle != null && itemUrl != null) {
            val itemUri = Uri.parse(itemUrl).buildUpon()
                .appendOrReplaceQueryParameter(
                    "scid",
                    "wi_ich_androidapp_item_share_line"
                )
                .build().toString()

            val shareContent = context.getString(
                R.string.share_item_to_line_message,
                itemTitle,
                itemUri
            )

            // The whole message is form-encoded, so spaces become '+', and it is placed after the
            // text path of the LINE URL. If encoding throws, the URL carries empty text.
            val url: String = runCatching {
                URLEncoder.encode(shareContent, Charsets.UTF_8.name())
            }.getOrElse { "" }
            val lineUrl = "https://line.me/R/msg/text/?$url"

            val shareIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(lineUrl)
            }

            // A LINE URL that no app can open returns null after logging.
            if (shareIntent.isResolvable(context)) {
                return shareIntent
            } else {
                Logger.e("Failed to launch LINE app after verifying LINE package is there $shareIntent")
            }
        }
        return null
    }

    /**
     * Create an intent to share item to Room, allows any roomShareSCID (as long as its non-null not blank)
     * @param context
     * @param itemCode item code
     * @param roomShareSCID roomShare SCID
     * @return share to Room intent
     */
    fun createShareItemToRoomIntent(
        context: Context,
        itemCode: String?,
        roomShareSCID: String?
    ): Intent? {
        // Without an item code no intent is built. An empty or null roomShareSCID still builds the
        // URL, with an empty scid value.
        if (!itemCode.isNullOrEmpty()) {
            val roomShareUrl = String.format(
                ROOM_SHARE_URL, itemCode,
                if (roomShareSCID.isNullOrEmpty()) "" else roomShareSCID
            )
            val deeplinkReferralUri = DeeplinkUtil.getDeeplinkReferralUri(
                context,
                Uri.parse(roomShareUrl),
                true
            )
            val shareIntent = Intent(Intent.ACTION_VIEW).apply {
                data = deeplinkReferralUri
            }

            // When nothing can handle the deeplink, the result is null and nothing is logged.
            if (shareIntent.isResolvable(context)) {
                return shareIntent
            }
        }
        return null
    }

    /**
     * Check if Line app is installed in device.
     * @param context
     * @return Return true if Line app exists in device
     */
    @Synchronized
    fun isLineInstalled(context: Context): Boolean {
        // getPackageInfo throws when the package is not visible, and that throw is mapped to
        // false.
        return runCatching {
            context.packageManager.getPackageInfo("jp.naver.line.android", 0)
            true
        }.getOrNull() ?: false
    }

    /**
     * Check if Room button should be there, show only for OK/予約.
     * Also check that the item's shop is not excluded from Room sharing.
     * @param itemNormalSelltype parse this elsewhere
     * @param shopId item's shopId
     * @return Return true if we can show Room Button and sellType is OK / 予約
     */
    @Synchronized
    fun isRoomSharable(itemNormalSelltype: String?, shopId: Int?): Boolean {
        // A null sell type or a null shop id always hides the Room button.
        if (itemNormalSelltype == null || shopId == null) return false
        return (itemNormalSelltype == DetailSellType.Normal.type ||
            itemNormalSelltype == DetailSellType.Preorder.type) &&
            shopId.toLong() != 278256L
    }

    /**
     * Check if Viber app is installed in device.
     * @param context
     * @return Return true if Viber app exists in device
     */
    @Synchronized
    fun isViberInstalled(context: Context): Boolean {
        return runCatching {
            context.packageManager.getPackageInfo("com.viber.voip", 0)
            true
        }.getOrNull() ?: false
    }

    /**
     * Create an intent to share item to Viber.
     * @param context
     * @param itemTitle item title
     * @param itemUrl item sp url, without tracking
     * @return share to Viber intent
     */
    @Synchronized
    fun createShareItemToViberIntent(
        context: Context,
        itemTitle: String?,
        itemUrl: String?
    ): Intent? {
        if (itemTitle != null && itemUrl != null) {
            val shareContent = context.getString(R.string.share_item_to_viber_message, itemTitle)
            val itemUri = Uri.parse(itemUrl).buildUpon()
                .appendOrReplaceScid("wi_ichi_androidapp_item_share_viber")
                .build().toString()

            val url: String = runCatching {
                // If encoding throws, the Viber URL is built with empty text.
                URLEncoder.encode(shareContent, Charsets.UTF_8.name()) + itemUri
            }.getOrElse { "" }
            val viberUrl = "viber://forward?text=$url"

            val shareIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(viberUrl)
            }

            if (shareIntent.isResolvable(context)) {
                return shareIntent
            } else {
                Logger.e("Failed to launch Viber app after verifying Viber package is there $shareIntent")
            }
        }
        return null
    }

    /**
     * Create an intent to share shop to LINE.
     * @param context
     * @param shopInfo response from fetchShopInfo
     * @return Share to LINE intent
     */
    @Synchronized
    fun createShareShopToLineIntent(
        context: Context,
        shopInfo: ShopInfo?
    ): Intent? {
        // Null shop fields are passed to getString as they are, and the message is still built.
        if (shopInfo?.data != null) {
            val shopName = shopInfo.data.shopName
            val shopCode = shopInfo.data.shopCode
            val shopUrl = shopInfo.data.shopUrl

            val shareContent = context.getString(
                R.string.share_shop_to_line_message,
                shopName,
                shopCode,
                shopUrl,
                SHARE_SHOP_SCID
            )

            val url: String = runCatching {
                URLEncoder.encode(shareContent, Charsets.UTF_8.name())
            }.getOrElse { "" }
            val lineUrl = "https://line.me/R/msg/text/?$url"

            val shareIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(lineUrl)
            }

            if (shareIntent.isResolvable(context)) {
                return shareIntent
            } else {
                Logger.e("Failed to launch LINE app after verifying LINE package is there $shareIntent")
            }
        }
        return null
    }

    /**
     * Create an intent to share shop to Viber.
     * @param context
     * @param shopInfo response from fetchShopInfo
     * @return Share to Viber intent
     */
    @Synchronized
    fun createShareShopToViberIntent(
        context: Context,
        shopInfo: ShopInfo?
    ): Intent? {
        if (shopInfo?.data != null) {
            val shopName = shopInfo.data.shopName
            val shopCode = shopInfo.data.shopCode
            val shopUrl = shopInfo.data.shopUrl

            val shareContent = context.getString(
                R.string.share_shop_to_viber_message,
                shopName,
                shopCode,
                shopUrl,
                SHARE_SHOP_SCID
            )

            val url: String = runCatching {
                URLEncoder.encode(shareContent, Charsets.UTF_8.name())
            }.getOrElse { "" }
            val viberUrl = "viber://forward?text=$url"

            val shareIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(viberUrl)
            }

            if (shareIntent.isResolvable(context)) {
                return shareIntent
            } else {
                Logger.e("Failed to launch Viber app after verifying Viber package is there $shareIntent")
            }
        }
        return null
    }

    /**
     * Create an intent that can be used with the share button on the shop page.
     * @param context
     * @param shopInfo shop info data
     * @return share intent
     */
    @Synchronized
    fun createShareShopIntent(context: Context, shopInfo: ShopInfo?): Intent? {
        // Only null shopUrl or shopName is checked here. Empty strings are rejected by
        // createShareIntent, which returns null.
        return if (shopInfo?.data?.shopUrl == null || shopInfo.data.shopName == null) {
            null
        } else {
            createShareIntent(
                context,
                shopInfo.data.shopUrl, shopInfo.data.shopName,
                SHARE_SHOP_SCID
            )
        }
    }
}
