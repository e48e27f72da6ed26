package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * parsedDiscountType is recomputed on each read from the raw discountType string, and any value
 * other than "exact" or "percentage", including null, gives null.
 */
@Parcelize
public data class ItemCoupon(
    @SerializedName("discount")
    public val discount: Int? = null,
    @SerializedName("discountType")
    public val discountType: String? = null
) : Parcelable {

    /**
     * @return [discountType] as [ItemCouponDiscountType]
     */
    public val parsedDiscountType: ItemCouponDiscountType?
        get() = ItemCouponDiscountType.parse(discountType)
}
