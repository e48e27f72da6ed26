/*
 * Defines a closed set of singleton features for the item screen, each passing a fixed name string
 * to BaseFeature. Because the class is sealed, every subtype lives in this file, so a when over
 * ItemScreenFeatures can be exhaustive. Three objects override excludedFields with an
 * excludeFields block listing field names, some with nested lists of sub-field names; the rest
 * keep whatever BaseFeature provides.
 */
package jp.co.valvilio.ichiba.bff.itemx

import jp.co.valvilio.ichiba.bff.base.request.ExcludeFields
import jp.co.valvilio.ichiba.bff.base.request.excludeFields
import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

@Suppress("MaxLineLength", "ClassName")
sealed class ItemScreenFeatures(featureName: String) : BaseFeature(featureName = featureName) {
    object ItemInfo : ItemScreenFeatures(featureName = "itemInfo") {
        override val excludedFields: ExcludeFields
            get() = excludeFields {
                field("whiteBgImage")
                field("governanceFields")
                field("layout")
                field("subscription")
                field("buyingClub")
                field("events")
                field("cashlessMessageText")
            }
    }

    object ShopInfo : ItemScreenFeatures(featureName = "shopInfo") {
        override val excludedFields: ExcludeFields
            get() = excludeFields {
                // Here field takes a trailing lambda returning the sub-field names under
                // shopCalendarDesign, unlike the bare field calls in ItemInfo.
                field("shopCalendarDesign") {
                    listOf(
                            "nonHolidayFlag",
                            "frameColor",
                            "satColor",
                            "weekdayColor",
                            "cellHeight",
                            "sunColor",
                            "cellWidth",
                            "bgColor",
                            "holidayColor",
                            "fontSize",
                            "fontColor"
                    )
                }

                field("shopHoliday") {
                    listOf(
                            "mailMessage",
                            "mailOk",
                            "title",
                            "message"
                    )
                }

                field("events") {
                    listOf(
                            "weekday",
                            "eventType"
                    )
                }
            }
    }

    object SmartCouponAcquisitionInfo : ItemScreenFeatures(featureName = "smartCouponAcquisitionInfo") {
        override val excludedFields: ExcludeFields
            get() = excludeFields {
                field("status")
            }
    }

    /**
     * From here on no object overrides excludedFields, so each of these uses BaseFeature's value
     * unchanged.
     */
    object ShippingInfo : ItemScreenFeatures(featureName = "shippingInfo")

    /**
     * The name string is cardCampaignInfo, not the object name, so anything matching on the string
     * must use that spelling.
     */
    object CardCampaign : ItemScreenFeatures(featureName = "cardCampaignInfo")

    object BundleRecommendInfo : ItemScreenFeatures(featureName = "bundleRecommendInfo")

    object ItemRecommendInfo : ItemScreenFeatures(featureName = "itemRecommendInfo")

    object BenefitsStatus : ItemScreenFeatures(featureName = "benefitsStatus")

    /**
     * The positional argument fills the same featureName parameter as the named form used above.
     */
    object BundleInfo : ItemScreenFeatures("bundleInfo")

    object CouponInfo : ItemScreenFeatures("couponInfo")

    object ConsumptionTaxInfo : ItemScreenFeatures("consumptionTaxInfo")

    object ItemDisclaimerInfo : ItemScreenFeatures("itemDisclaimerInfo")
}
