/*
 * Defines a closed set of error cases. Each case is a singleton that pairs a code string with an
 * optional message. Because the base class is sealed and Parcelable, any case can travel through
 * Android parcels, and a when expression can match every case exhaustively.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Subclasses supply the code. Every code string below is distinct, so a code identifies exactly
 * one case.
 */
sealed class ErrorCode(
    val code: String,
    val message: String = "",
) : Parcelable {
    /**
     * Parcelize on a data object writes no fields, so unparcelling gives back the same singleton
     * and equality checks still hold.
     */
    @Parcelize
    data object ItemDataNotFound : ErrorCode("SC0009")

    @Parcelize
    data object ItemVariantDataNotFound : ErrorCode("SC0022")

    @Parcelize
    data object ShopDataNotFound : ErrorCode("SC0010")

    /**
     * This is the only case that passes a message; every other case keeps the constructor default.
     */
    @Parcelize
    data object ShippingFeeDataNotFound : ErrorCode("SC0007", "No shipping fee data found")

    @Parcelize
    data object ExternalServiceError : ErrorCode("SC0021")

    @Parcelize
    data object ExternalServiceNotProcessable : ErrorCode("SC0017")

    @Parcelize
    data object ExternalServiceTimeout : ErrorCode("SC0018")

    @Parcelize
    data object ExternalServiceBusy : ErrorCode("SC0019")

    @Parcelize
    data object ExternalServiceNetworkError : ErrorCode("SC0020")

    @Parcelize
    data object NoApplicableShippingMethod : ErrorCode("SC0015")

    @Parcelize
    data object ShippingMethodCannotBeUsedForItem : ErrorCode("SC0016")

    @Parcelize
    data object IndefiniteDelay : ErrorCode("SC0028")

    @Parcelize
    data object ShippingMethodCannotBeUsedForShop : ErrorCode("SC0029")

    @Parcelize
    data object DestinationNotSupportedForMarketplace : ErrorCode("SC0030")

    @Parcelize
    data object ShippingFeeCannotBeCalculatedForRemoteArea : ErrorCode("SC0053")

    @Parcelize
    data object ExternalServiceMaintenance : ErrorCode("SC0035")

    @Parcelize
    data object InvalidDeliveryDate : ErrorCode("SC0032")

    @Parcelize
    data object OrderDateNotSupported : ErrorCode("SC0031")

    @Parcelize
    data object NotSupported : ErrorCode("SC0027")

    @Parcelize
    data object NoDeliveryData : ErrorCode("SC0025")

    @Parcelize
    data object ExpeditedDeliveryNotSupportedForShop : ErrorCode("SC0037")

    /**
     * Codes are not declared in numeric order, so mapping a string to a case has to match on code
     * rather than position.
     */
    @Parcelize
    data object ExpeditedDeliveryCalculationNotAvailable : ErrorCode("SC0038")
}
