/*
 * Pairs each shipping disclaimer variant with the string resource shown for it and an expand or
 * contract state. Every variant is Parcelable, so it can travel in a Bundle. Only Dcp carries
 * data, and only Info uses the Contract state; the rest use Expand.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import kotlinx.parcelize.Parcelize
import unnamed.StringResourceIds17

sealed class ShippingDisclaimerType(
    @StringRes val messageRes: Int,
    val state: ShippingDisclaimerState
) : Parcelable {
    /**
     * The flag picks the message: true gives the saikyo string and false the other dcp string,
     * while the state is Expand either way.
     */
    @Parcelize
    data class Dcp(val isSaikyoNextDayEnabled: Boolean) : ShippingDisclaimerType(
        if (isSaikyoNextDayEnabled)
            StringResourceIds17.shipping_disclaimer_message_dcp_contracted_search_saikyo
        else StringResourceIds17.shipping_disclaimer_message_dcp_contracted_search,
        ShippingDisclaimerState.Expand
    ), Parcelable

    @Parcelize
    data object DeliveryDate : ShippingDisclaimerType(
        StringResourceIds17.shipping_disclaimer_message_delivery_date_expanded_search,
        ShippingDisclaimerState.Expand
    ), Parcelable

    @Parcelize
    data object Info : ShippingDisclaimerType(
        StringResourceIds17.shipping_disclaimer_message_contracted_search,
        ShippingDisclaimerState.Contract
    ), Parcelable

    @Parcelize
    data object Sku : ShippingDisclaimerType(
        StringResourceIds17.shipping_disclaimer_message_expanded_search,
        ShippingDisclaimerState.Expand
    ), Parcelable
}
