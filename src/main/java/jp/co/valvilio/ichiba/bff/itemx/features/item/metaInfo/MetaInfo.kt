/*
 * Holds item meta details read by Gson: a reference-price-verified flag defaulting to false and a
 * nullable sale discount tag that yields an event status.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.metaInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.itemx.type.EventStatus
import kotlinx.parcelize.Parcelize

/**
 * Holds any specific meta details of the item
 */
@Parcelize
data class MetaInfo(
    @SerializedName("referencePriceVerified")
    val isReferencePriceVerified: Boolean = false,

    @SerializedName("superSaleDiscountTag")
    val superSaleDiscountTag: String? = null
) : Parcelable {
  /**
   * Derived from the tag on each read and has no backing field, so it is not parcelled; a null tag
   * is passed on as is.
   */
  val eventStatus: EventStatus
    get() = EventStatus.getEventStatusFromTag(superSaleDiscountTag)
}
