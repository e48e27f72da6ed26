/*
 * Carries optional extra context, a single from value, attached to
 * BasketWrapperActionAddToCartItem through infoMap.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Because from defaults to null, InfoMap() yields an empty instance.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class InfoMap(
    @SerializedName("from")
    val from: String? = null
) : Parcelable
