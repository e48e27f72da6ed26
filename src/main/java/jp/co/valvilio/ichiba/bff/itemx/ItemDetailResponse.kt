/*
 * Holds the item detail response, which Gson maps from the "status" and "body" keys and which can
 * be parcelled; item, shop and cart are null whenever body is.
 */
package jp.co.valvilio.ichiba.bff.itemx

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.status.BFFResponseStatus
import jp.co.valvilio.ichiba.bff.itemx.features.cart.CartInfo
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfo
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemDetailResponse(

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("body")
	val body: ItemDetailBody? = null

) : Parcelable {

	val item : ItemInfo?
		get() = body?.itemInfo

	val shop : ShopInfo?
		get() = body?.shopInfo

	val cart : CartInfo?
		get() = body?.cartInfo

	/**
	 * Cart is not checked, and a null item or shop counts as no error, since null == true is
	 * false.
	 */
	fun hasError() : Boolean = item?.hasError() == true || shop?.hasError() == true

	fun responseStatus(): BFFResponseStatus {
		return BFFResponseStatus.parse(status)
	}
}
