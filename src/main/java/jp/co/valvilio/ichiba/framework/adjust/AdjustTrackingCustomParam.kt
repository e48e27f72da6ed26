package jp.co.valvilio.ichiba.framework.adjust

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Define parcelization contract of adjust tracking custom parameter entity
 * Note:
 * 1. Entity is sealed to restrict custom log entity to the pre-defined custom log params.
 * 2. @Parcelize annotation automatically creates the necessary Parcelable code.
 */
@Parcelize
sealed class AdjustTrackingCustomParam(val value: String) : Parcelable {
    /**
     * Each object is one shared instance whose value is the parameter key, so editing a value
     * changes that key string.
     */
    object ItemID : AdjustTrackingCustomParam("item_id")
    object ShopID : AdjustTrackingCustomParam("shop_id")
    object VariantID : AdjustTrackingCustomParam("variant_id")

    object LaunchApp : AdjustTrackingCustomParam("launch")
    /**
     * The key here differs from the object name: "deeplink_uri".
     */
    object Deeplink : AdjustTrackingCustomParam("deeplink_uri")
}
