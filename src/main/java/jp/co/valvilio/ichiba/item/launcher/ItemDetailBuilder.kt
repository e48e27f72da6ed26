/*
 * Gathers optional item-detail values through chainable setters. Each setter stores one field and
 * returns the same builder via apply, so calls can come in any order and a later call overwrites
 * an earlier one. buildIntent then copies the fields into a Bundle under fixed string keys and
 * returns an Intent aimed at ItemDetailActivity that carries those extras. ItemParam.ItemXParam
 * reads several of these keys back to decide how the item is requested: item_code, shop_id,
 * item_id, item_url, ManagementNumber and ichiba_ad_item.
 */
package jp.co.valvilio.ichiba.item.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle

import jp.co.valvilio.ichiba.api.common.item.IchibaAdItem
import jp.co.valvilio.ichiba.api.common.item.IchibaItem
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.item.ItemDetailActivity

class ItemDetailBuilder {
    private var ichibaItem: IchibaItem? = null
    private var ichibaAdItem: IchibaAdItem? = null
    private var prefecture: ItemScreenAsurakuInfoPrefecture? = null
    /**
     * Nullable rather than defaulting to 0, so buildIntent can leave the asuraku_delivery extra
     * out entirely until setAsurakuDelivery is called.
     */
    private var asurakuDelivery: Int? = null
    /**
     * Unlike the nullable fields, search_from is always written, so a builder that never calls
     * setSearchFrom sends 0.
     */
    private var searchFrom = 0
    private var itemCode: String? = null
    private var searchEventType: String? = null
    private var trackingAid: String? = null
    private var shopName: String? = null
    private var itemName: String? = null
    private var managementNumber: String? = null
    private var abTestParam: String? = null
    private var shopCode: String? = null
    private var trackingParam: TransitionTrackerParam? = null
    private var shopId: Long? = null
    private var itemId: Long? = null
    private var itemUrl: String? = null

    fun setItemCode(itemCode: String?) = apply {
        this.itemCode = itemCode
    }

    fun setSearchFrom(searchFrom: Int) = apply {
        this.searchFrom = searchFrom
    }

    fun setTrackingParam(param: TransitionTrackerParam?) = apply {
        trackingParam = param
    }

    fun setItem(ichibaItem: IchibaItem?) = apply {
        this.ichibaItem = ichibaItem
    }

    fun setAbTestParam(abTestParam: String?) = apply {
        this.abTestParam = abTestParam
    }

    fun setAdItem(ichibaAdItem: IchibaAdItem?) = apply {
        this.ichibaAdItem = ichibaAdItem
    }

    fun setPrefecture(prefecture: ItemScreenAsurakuInfoPrefecture?) = apply {
        this.prefecture = prefecture
    }

    fun setAsurakuDelivery(delivery: Int) = apply {
        asurakuDelivery = delivery
    }

    fun setTrackingAid(aid: String?) = apply {
        trackingAid = aid
    }

    fun setShopName(shopName: String?) = apply {
        this.shopName = shopName
    }

    fun setItemName(itemName: String?) = apply {
        this.itemName = itemName
    }

    fun setManagementNumber(managementNumber: String?) = apply {
        this.managementNumber = managementNumber
    }

    fun setShopCode(shopCode: String?) = apply {
        this.shopCode = shopCode
    }

    fun setShopId(shopId: Long?) = apply {
        this.shopId = shopId
    }

    fun setItemId(itemId: Long?) = apply {
        this.itemId = itemId
    }

    fun setItemUrl(url: String?) = apply {
        itemUrl = url
    }

    /**
     * Strings and parcelables are put even when null, but prefecture, asuraku_delivery, shop_id,
     * item_id and item_url are added only when set. Bundle.getLong reads a missing shop_id or
     * item_id as 0, and ItemXParam treats 0 as absent. For example, calling only
     * setItemCode("12:34") leaves ItemXParam to fall back to parsing the item code.
     */
    fun buildIntent(context: Context?): Intent {
        val extras = Bundle().apply {
            putString("item_code", itemCode)
            putString("search_event_type", searchEventType)
            putString("arg_tracking_aid", trackingAid)
            putString("ShopName", shopName)
            putString("ItemName", itemName)
            putString("ManagementNumber", managementNumber)
            putString("ABTestParam", abTestParam)
            putString("shop_code", shopCode)
            putInt("search_from", searchFrom)
            putParcelable("rat_transition_param", trackingParam)
            putParcelable("item", ichibaItem)
            putParcelable("ichiba_ad_item", ichibaAdItem)
            prefecture?.let { putParcelable("prefecture", it) }
            asurakuDelivery?.let { putInt("asuraku_delivery", it) }
            shopId?.let { putLong("shop_id", it) }
            itemId?.let { putLong("item_id", it) }
            itemUrl?.let { putString("item_url", it) }
        }
        return Intent(
            context,
            ItemDetailActivity::class.java
        ).apply {
            putExtras(extras)
        }
    }

    companion object
}
