package jp.co.valvilio.ichiba.item.iteminfo.sections.share

import android.content.Context
import android.content.Intent
import android.net.Uri

import jp.co.valvilio.ichiba.bff.itemx.type.DetailSellType
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType as SellType
import jp.co.valvilio.ichiba.framework.util.ShareUtil as SharedShareUtil

/**
 * The share intents of the older screens (item screen, shop tab, shop top, popup menus), built
 * from their item and shop data by the app's share helper.
 */
object ShareUtil {

    /**
     * True for a normal or pre-order item of a shop that may be shared to ROOM.
     */
    fun canShareToRoom(data: ItemDetailInfoHolder?): Boolean {
        val sellType = when (data?.itemInfoData?.detailSellType()) {
            DetailSellType.Normal -> SellType.Normal.type
            DetailSellType.Preorder -> SellType.Preorder.type
            else -> null
        }
        return SharedShareUtil.isRoomSharable(sellType, data?.shopInfoData?.shopId)
    }

    fun createRoomShareIntent(data: ItemDetailInfoHolder?, scid: String?): Intent? =
        createPostToRoomIntent(data?.itemInfoData?.itemCode, scid)

    /**
     * Opens ROOM's post page for the item code (shop:item), or null without a code.
     */
    fun createPostToRoomIntent(itemCode: String?, scid: String?): Intent? {
        if (itemCode.isNullOrEmpty()) {
            return null
        }
        val url = String.format(SharedShareUtil.ROOM_SHARE_URL, itemCode, scid.orEmpty())
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    fun isViberInstalled(context: Context): Boolean = SharedShareUtil.isViberInstalled(context)

    fun isLineInstalled(context: Context): Boolean = SharedShareUtil.isLineInstalled(context)

    fun createViberShareIntent(context: Context, data: ItemDetailInfoHolder?): Intent? =
        SharedShareUtil.createShareItemToViberIntent(
            context,
            data?.itemInfoData?.itemTitle,
            data?.itemInfoData?.itemUrl
        )

    fun createLineShareIntent(context: Context, data: ItemDetailInfoHolder?): Intent? =
        SharedShareUtil.createShareItemToLineIntent(
            context,
            data?.itemInfoData?.itemTitle,
            data?.itemInfoData?.itemUrl
        )

    fun createShareIntent(context: Context, data: ItemDetailInfoHolder?): Intent? =
        SharedShareUtil.createShareItemIntent(
            context,
            data?.itemInfoData?.itemTitle,
            data?.itemInfoData?.itemUrl
        )

    fun createShareIntent(context: Context, url: String?, title: String?, scid: String?): Intent? =
        SharedShareUtil.createShareIntent(context, url, title, scid.orEmpty())
}
