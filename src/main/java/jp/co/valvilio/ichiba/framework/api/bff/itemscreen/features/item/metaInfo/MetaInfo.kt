/*
 * Parcelable Gson model of item meta flags. The event status is not stored: it is derived from the
 * sale discount tag each time it is read, so it is not written into the parcel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.metaInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class MetaInfo(
    @SerializedName("referencePriceVerified")
    val isReferencePriceVerified: Boolean = false,
    @SerializedName("superSaleDiscountTag")
    val superSaleDiscountTag: String? = null
) : Parcelable {

    /**
     * Recomputed on every access, and a null tag is still passed through to getEventStatusFromTag.
     */
    val eventStatus: EventStatus
        get() = EventStatus.getEventStatusFromTag(superSaleDiscountTag)
}
