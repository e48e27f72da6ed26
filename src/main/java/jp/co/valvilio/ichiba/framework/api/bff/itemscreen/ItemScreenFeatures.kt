package jp.co.valvilio.ichiba.framework.api.bff.itemscreen

import jp.co.valvilio.ichiba.framework.api.bff.common.request.ExcludeFields
import jp.co.valvilio.ichiba.framework.api.bff.common.request.excludeFields
import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/**
 * The base class for all the feature name of item screen API
 *
 * @property featureName Identifiable feature name
 */
sealed class ItemScreenFeatures(featureName: String) : BaseFeature(featureName) {

    /**
     * Get item screen ItemInfo feature
     */
    object ItemInfo : ItemScreenFeatures("itemInfo"){

        /**
         * A getter, so a new ExcludeFields is built on every read rather than held once. Features
         * with no override keep whatever BaseFeature supplies.
         */
        override val excludedFields: ExcludeFields
            get() = excludeFields {
                field("whiteBgImage")

                field("governanceFields")
                field("layout")
            }
    }

    /**
     * Get item screen ShopInfo feature
     */
    object ShopInfo : ItemScreenFeatures("shopInfo") {

        override val excludedFields: ExcludeFields
            get() = excludeFields {
                // Names are plain strings, so a misspelt key still compiles but no longer matches
                // the intended field.
                field("shopCalendarDesign") {
                    // This list is given with shopCalendarDesign, so it applies to that field and
                    // not to the feature as a whole.
                    arrayListOf("nonHolidayFlag", "frameColor", "satColor", "weekdayColor", "cellHeight", "sunColor", "cellWidth", "bgColor", "holidayColor", "fontSize", "fontColor")
                }
                // Each block's list belongs only to the field named on its own call; the same key
                // under another field is unaffected.
                field("shopHoliday") {
                    arrayListOf("mailMessage", "mailOk", "title", "message")
                }
                field("events") {
                    arrayListOf("weekday", "eventType")
                }
            }
    }

    /**
     * Get item screen ShippingInfo feature
     */
    object ShippingInfo : ItemScreenFeatures("shippingInfo")

    /**
     * Get item screen ConsumptionTaxInfo feature
     */
    object ConsumptionTaxInfo : ItemScreenFeatures("consumptionTaxInfo")

    /**
     * Get item screen ItemDisclaimerInfo feature
     */
    object ItemDisclaimerInfo : ItemScreenFeatures("itemDisclaimerInfo")

    /**
     * Get item screen CartInfo feature
     */
    object CartInfo : ItemScreenFeatures("cartInfo")

    /**
     * Get item screen BenefitsStatus feature
     */
    object BenefitsStatus : ItemScreenFeatures("benefitsStatus")

    /**
     * Get item screen CardCampaign feature
     */
    object CardCampaign : ItemScreenFeatures("cardCampaignInfo")

    /**
     * Get item screen CouponInfo feature
     */
    object CouponInfo : ItemScreenFeatures("couponInfo")

    /**
     * Get item screen DisabledShopInfo feature
     */
    object DisabledShopInfo : ItemScreenFeatures("disabledShopInfo")

    /**
     * Get item screen TopicsInfo feature
     */
    object TopicsInfo : ItemScreenFeatures("topicsInfo")

    /**
     * Get item screen BundleInfo feature
     */
    object BundleInfo : ItemScreenFeatures("bundleInfo")

    /**
     * Get item screen BundleRecommendInfo feature
     */
    object BundleRecommendInfo : ItemScreenFeatures("bundleRecommendInfo")

    /**
     * Get item screen ItemRecommendInfo feature
     */
    object ItemRecommendInfo : ItemScreenFeatures("itemRecommendInfo")

    /**
     * Get item screen InShopRecommendInfo feature
     */
    object InShopRecommendInfo : ItemScreenFeatures("inShopRecommendInfo")

    /**
     * Get item screen AllShopRecommendationAdInfo feature
     */
    object AllShopRecommendationAdInfo : ItemScreenFeatures("allShopRecommendationAdInfo")

    /**
     * Get item screen SmartCouponAcquisitionInfo feature
     */
    object SmartCouponAcquisitionInfo : ItemScreenFeatures("smartCouponAcquisitionInfo"){

        /**
         * Also a getter, so the exclusion list is rebuilt each time it is read.
         */
        override val excludedFields: ExcludeFields
            get() = excludeFields {
                // This feature lists only one field, "status", with no nested list.
                field("status")
            }
    }
}
