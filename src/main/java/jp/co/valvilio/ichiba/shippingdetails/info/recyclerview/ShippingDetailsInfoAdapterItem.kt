/*
 * Defines the row models for the shipping details info list. Each subclass passes its own
 * ShippingDetailsInfoAdapter.ViewType to the open base, so a row's layout can be chosen from
 * viewType and a view helper can cast the item back to its subclass. Spacer rows carry only a
 * height in dp, and data rows carry API results or display strings. ShippingMethod and
 * ShippingCarrier each derive a sort key, free shipping text and term discount from a single
 * ShippingDetailsV2InfoDataResults.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.recyclerview

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataTermDiscount
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsUtils

/**
 * viewType is fixed by each subclass constructor, and the view helpers cast on it, so a subclass
 * must pass the view type whose helper expects that subclass.
 */
open class ShippingDetailsInfoAdapterItem(
    val viewType: ShippingDetailsInfoAdapter.ViewType
) {
    // Card
    class CardHeader : ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.CardHeader)

    class CardFooter : ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.CardFooter)

    class CardSeparator : ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.CardSeparator)

    /**
     * heightInDp is in density-independent pixels and is turned into whole pixels only when
     * CardEmptySpaceViewHelper binds the row.
     */
    class CardEmptySpace(val heightInDp: Float) :
        ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.CardEmptySpace)

    // Separators
    class EmptySpace(val heightInDp: Float) :
        ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.EmptySpace)

    // Data
    class PrefectureSelector(val prefecture: PrefectureProvider.Prefecture) : ShippingDetailsInfoAdapterItem(
        ShippingDetailsInfoAdapter.ViewType.PrefectureSelector
    )

    class AsurakuDueTime(val time: String?) :
        ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.AsurakuDueTime)

    class ShippingMethod(
        val shippingMethodWithCarriers: List<ShippingDetailsV2InfoDataResults>,
        val showDetails: Boolean,
        val showPrice: Boolean,
        val isIndividualShipping: Boolean,
        val supportOneTariff: Boolean
    ) : ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.ShippingMethod) {
        /**
         * Only the first entry of the list feeds the derived properties below. An empty list makes
         * carrier null, so freeShippingText and termDiscount give null, hasExpeditedShipping gives
         * false, and sortOrder passes null to getFinalFee.
         */
        val carrier: ShippingDetailsV2InfoDataResults? = shippingMethodWithCarriers.firstOrNull()

        /**
         * The value is recomputed by getFinalFee on every access rather than stored.
         */
        val sortOrder: Int
            get() = ShippingDetailsUtils.getFinalFee(carrier)

        /**
         * isEmpty() == false holds only for a non-null, non-empty name, so a null or ""
         * carrierName falls through to the else branch.
         */
        val freeShippingText: String?
            get() = if (carrier?.carrierName?.isEmpty() == false) {
                // Entries with a carrier name show no free shipping text
                null
            } else {
                carrier?.freeShippingLineDetail?.improveText
            }

        val termDiscount: ShippingDetailsV2InfoDataTermDiscount?
            get() = carrier?.termDiscount
        /**
         * This is true only when carrier, dates and expeditedShipping are all non-null.
         */
        val hasExpeditedShipping: Boolean
            get() = carrier?.dates?.expeditedShipping != null
    }

    class ShippingCarrier(
        val shippingCarrier: ShippingDetailsV2InfoDataResults?,
        val showPrice: Boolean,
        val showShippingFeeDescription: Boolean,
        val itemId: Int?
    ) : ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.ShippingCarrier) {
        val sortOrder: Int
            get() = ShippingDetailsUtils.getFinalFee(shippingCarrier)
        /**
         * Free shipping text applies only when this item's id is listed in one of the carrier's
         * calculation groups, compared as a string, so itemId 42 matches an entry "42".
         */
        val freeShippingText: String?
            get() {
                // A null itemId or a carrier with no fees or calculationGroups gives null without
                // searching.
                if (itemId == null) return null
                val calculationGroups = shippingCarrier?.fees?.calculationGroups ?: return null
                for (group in calculationGroups) {
                    if (group.items?.contains(itemId.toString()) == true) {
                        // The first matching group returns the carrier-wide improveText, so which
                        // group matched does not change the text.
                        return shippingCarrier.freeShippingLineDetail?.improveText
                    }
                }
                return null
            }
        val termDiscount: ShippingDetailsV2InfoDataTermDiscount?
            get() = shippingCarrier?.termDiscount
    }

    /**
     * areaColor is a color int that AsurakuAreaViewHelper multiplies onto the label background.
     */
    class AsurakuArea(
        val areaName: String,
        val areaColor: Int,
        val prefectureName: List<String>
    ) : ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.AsurakuArea)

    class Warning(val message: String?) :
        ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.Warning)

    class Notice(val title: String?, val message: String?) :
        ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.Notice)

    class Link(
        val displayText: String,
        val url: String
    ) : ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.Link)

    class LinkTariff(
        val displayText: String,
        val url: String
    ) : ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.LinkTariff)

    /**
     * Retry carries no data and is told apart only by its view type.
     */
    class Retry :
        ShippingDetailsInfoAdapterItem(ShippingDetailsInfoAdapter.ViewType.Retry)
}
