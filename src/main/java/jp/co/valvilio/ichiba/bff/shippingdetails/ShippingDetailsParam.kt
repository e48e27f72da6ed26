/*
 * Holds the inputs of one shipping details lookup as an immutable Parcelable value, so it can be
 * placed in Android bundles and intents. New values come from Builder, whose constructor is
 * internal, so code outside this module cannot start an empty builder. It must call edit() on an
 * existing param instead. edit() copies every field into a fresh Builder, so a caller can change a
 * few fields and build a new value while the original stays unchanged.
 */
package jp.co.valvilio.ichiba.bff.shippingdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingDetailsParam(
    val shopId: Long,
    val itemId: Long,
    val prefectureId: Int,
    val postalCode: String?,
    val price: Long,
    val includedPostage: Boolean,
    val postage: Int?,
    val postageSegment1: Int?,
    val postageSegment2: Int?,
    val deliverySetId: Int?,
    val asurakuDelvId: String?,
    val asurakuDelvAreas: String?,
    val customTariffId: Int?,
    val individualShipping: Boolean,
    val is39Shop: Boolean,
    ) : Parcelable {

  /**
   * Copies all fifteen fields. A field added to the constructor but left out here falls back to
   * the Builder default when edit() is followed by build().
   */
  fun edit(): Builder {
    return Builder()
        .shopId(shopId)
        .itemId(itemId)
        .prefectureId(prefectureId)
        .postalCode(postalCode)
        .price(price)
        .includedPostage(includedPostage)
        .postage(postage)
        .postageSegment1(postageSegment1)
        .postageSegment2(postageSegment2)
        .deliverySetId(deliverySetId)
        .asurakuDelvId(asurakuDelvId)
        .asurakuDelvAreas(asurakuDelvAreas)
        .customTariffId(customTariffId)
        .individualShipping(individualShipping)
        .is39Shop(is39Shop)
  }

  /**
   * Mutable and not synchronized, so one instance should be filled and built from a single thread.
   */
  class Builder internal constructor() {
    /**
     * shopId and itemId start at 0 and build() does not check them, so an unset id is sent as "0".
     */
    private var shopId: Long = 0
    private var itemId: Long = 0
    /**
     * Unlike the other numeric fields, prefectureId does not start at zero: a builder that never
     * sets it yields 13.
     */
    private var prefectureId: Int = 13
    /**
     * Each nullable field starts as null, and ShippingDetailsRequest passes these values to
     * putIfExists rather than putting them in the map directly.
     */
    private var postalCode: String? = null
    private var price: Long = 0L
    private var includedPostage: Boolean = false
    private var postage: Int? = null
    private var postageSegment1: Int? = null
    private var postageSegment2: Int? = null
    private var deliverySetId: Int? = null
    private var asurakuDelvId: String? = null
    private var asurakuDelvAreas: String? = null
    private var customTariffId: Int? = null
    private var individualShipping: Boolean = false
    private var is39Shop: Boolean = false

    /**
     * Each setter stores its argument and returns the same builder, so calls chain, as in edit().
     */
    fun shopId(shopId: Long): Builder {
      this.shopId = shopId
      return this
    }

    fun itemId(itemId: Long): Builder {
      this.itemId = itemId
      return this
    }

    fun prefectureId(prefectureId: Int): Builder {
      this.prefectureId = prefectureId
      return this
    }

    fun postalCode(postalCode: String?): Builder {
      this.postalCode = postalCode
      return this
    }

    fun price(price: Long): Builder {
      this.price = price
      return this
    }

    fun includedPostage(includedPostage: Boolean): Builder {
      this.includedPostage = includedPostage
      return this
    }

    fun postage(postage: Int?): Builder {
      this.postage = postage
      return this
    }

    fun postageSegment1(postageSegment1: Int?): Builder {
      this.postageSegment1 = postageSegment1
      return this
    }

    fun postageSegment2(postageSegment2: Int?): Builder {
      this.postageSegment2 = postageSegment2
      return this
    }

    fun deliverySetId(deliverySetId: Int?): Builder {
      this.deliverySetId = deliverySetId
      return this
    }

    fun asurakuDelvId(asurakuDelvId: String?): Builder {
      this.asurakuDelvId = asurakuDelvId
      return this
    }

    fun asurakuDelvAreas(asurakuDelvAreas: String?): Builder {
      this.asurakuDelvAreas = asurakuDelvAreas
      return this
    }

    fun customTariffId(customTariffId: Int?): Builder {
      this.customTariffId = customTariffId
      return this
    }

    fun individualShipping(individualShipping: Boolean): Builder {
      this.individualShipping = individualShipping
      return this
    }

    fun is39Shop(is39Shop: Boolean): Builder {
      this.is39Shop = is39Shop
      return this
    }

    /**
     * Creates the param from whatever the builder currently holds. It does no validation, and the
     * builder stays usable for further edits and builds.
     */
    fun build(): ShippingDetailsParam {
      return ShippingDetailsParam(
          shopId = shopId,
          itemId = itemId,
          prefectureId = prefectureId,
          postalCode = postalCode,
          price = price,
          includedPostage = includedPostage,
          postage = postage,
          postageSegment1 = postageSegment1,
          postageSegment2 = postageSegment2,
          deliverySetId = deliverySetId,
          asurakuDelvId = asurakuDelvId,
          asurakuDelvAreas = asurakuDelvAreas,
          customTariffId = customTariffId,
          individualShipping = individualShipping,
          is39Shop = is39Shop,
      )
    }
  }
}
