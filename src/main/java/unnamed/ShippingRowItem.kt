package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResult
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsTermDiscount
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ShippingDetailsInfoAdapter.ShippingViewType

/**
 * The base class for representing an item inside of a ShippingDetailsInfo section
 * The layout for each row being used should have a ViewType associated with it.
 */
open class ShippingRowItem(val viewType: ShippingViewType?) : Indexable {

    /**
     * Pairs a carrier with whether its price is shown. The carrier may be null.
     */
    data class BaseShippingCarrier(
        val shippingCarrier: ShippingDetailsResult?,
        val showPrice: Boolean,
    ) {
        /**
         * Recomputed from shippingCarrier through ShippingValidator on every read, so it always
         * reflects the current carrier.
         */
        val shippingFee: Int
            get() = ShippingValidator.getFinalFee(shippingCarrier)
    }

    /**
     * Holds a title text
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class TitleItem protected constructor() : ShippingRowItem(null) {

        var title: String? = null

    }

    /**
     * Represents a link
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class LinkItem(val displayText: String, val url: String) : ShippingRowItem(ShippingViewType.ViewTypeFifteen)

    /**
     * Represents a Empty space
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class EmptyItem : ShippingRowItem(ShippingViewType.ViewTypeSixteen)

    /**
     * Holds a height value
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class HeightItem protected constructor() : ShippingRowItem(null) {

        var height: Float = 0.toFloat()

    }

    /**
     * Holds a label and a value text
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class TextPairItem protected constructor() : ShippingRowItem(null) {

        var label: String? = null
        var value: String? = null

    }

    /**
     * Represents a single carrier and content appearing under it
     * A CarrierItem may have no shippingCarrier
     */
    class CarrierItem(
        val shippingCarrier: ShippingDetailsResult?,
        val showPrice: Boolean,
        val showShippingFeeDescription: Boolean,
        val itemId: Int?,
        val baseShippingCarrier: BaseShippingCarrier?,
    ) : ShippingRowItem(ShippingViewType.ViewTypeTen) {
        val shippingFee: Int
            get() = ShippingValidator.getFinalFee(shippingCarrier)

        /**
         * Returns the carrier's improve text only when itemId is set and a non-null calculation
         * group lists an item containing that id. Otherwise it returns null.
         */
        fun getFreeShippingImproveText(): String? {
            // A carrier with no groups, or only null groups, returns null here without scanning.
            if (itemId != null && !shippingCarrier?.fees?.calculationGroups?.filterNotNull().isNullOrEmpty()) {
                // The text is shown when any calculation group contains the item
                val shouldShowText = shippingCarrier?.fees?.calculationGroups?.filterNotNull()?.any {
                    // Matching is by substring, so id 12 also matches an entry "123". A null items
                    // list counts as no match.
                    it.items?.filterNotNull()?.any { item -> item.contains(itemId.toString()) } ?: false
                } ?: false
                return if (shouldShowText) {
                    shippingCarrier?.freeShippingLineDetail?.improveText
                } else {
                    null
                }
            }

            return null
        }

        /**
         * Null when there is no carrier.
         */
        val termDiscount: ShippingDetailsTermDiscount?
            get() = shippingCarrier?.termDiscount
    }

    /**
     * Represents a Shipping Method with describable carrier information
     * if showPrice is true, then the item should show a price value
     */
    class ShippingMethodItem(
        val shippingMethodWithCarriers: List<ShippingDetailsResult>,
        val showDetails: Boolean,
        val showPrice: Boolean,
        val isIndividualShipping: Boolean,
        val supportOneTariff: Boolean,
    ) : ShippingRowItem(ShippingViewType.ViewTypeNine) {

        /**
         * Only the first carrier drives the fee, improve text and term discount. It is null when
         * the list is empty.
         */
        val firstCarrier = shippingMethodWithCarriers.firstOrNull()

        val shippingFee: Int
            get() = ShippingValidator.getFinalFee(firstCarrier)

        val improveText: String?
            get() {
                // Improve text is shown only when the first carrier has no name, meaning a null or
                // empty name.
                return if (firstCarrier?.carrierName?.isNotEmpty() == true) {
                    null
                } else {
                    firstCarrier?.freeShippingLineDetail?.improveText
                }
            }

        val termDiscount: ShippingDetailsTermDiscount?
            get() = firstCarrier?.termDiscount
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class EmptyRow : ShippingRowItem(ShippingViewType.ViewTypeFour)

    /**
     * Represents a message item
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class MessageItem(val title: String?, val message: String?) : ShippingRowItem(ShippingViewType.ViewTypeThirteen)

    /**
     * Represents a Prefecture spinner
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class PrefectureItem(val prefecture: Prefecture) : ShippingRowItem(ShippingViewType.ViewTypeSeven)

    /**
     * Represents a space with the given height
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class HeightSpace(val heightInDp: Float) : ShippingRowItem(ShippingViewType.ViewTypeFive)
}
