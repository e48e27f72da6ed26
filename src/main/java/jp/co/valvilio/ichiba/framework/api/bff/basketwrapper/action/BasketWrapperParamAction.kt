/*
 * Pairs a service name with a request payload as one Parcelable, Gson-mapped object.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null; request accepts any BasketWrapperRequestRequest, such as
 * BasketWrapperActionAddToCartItem.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BasketWrapperParamAction(
    @SerializedName("service")
    val service: String? = null,
    @SerializedName("request")
    val request: BasketWrapperRequestRequest? = null
) : Parcelable
