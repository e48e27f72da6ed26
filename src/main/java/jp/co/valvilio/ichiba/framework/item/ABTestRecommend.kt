package jp.co.valvilio.ichiba.framework.item

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * As the name suggests, only model abtest partner(rp) recommended item group.
 */
sealed class ABTestRecommend(
    val key: String,
    val trackingValue: String,
) : Parcelable {

    /**
     * Each variant is a parcelable object, so it can be written to a Parcel.
     */
    @Parcelize
    object Control : ABTestRecommend("CONTROL", "all_shop_reco_control")

    @Parcelize
    object PatternA : ABTestRecommend("PATTERN_A", "all_shop_reco_a")

    @Parcelize
    object PatternB : ABTestRecommend("PATTERN_B", "all_shop_reco_b")

    companion object {

        /**
         *  Parser to convert the [trackingValue] to model object by matching it against each [key].
         */
        fun parse(trackingValue: String?): ABTestRecommend? {
            // Matches the input against each key, such as "PATTERN_A", not against trackingValue;
            // null or any unlisted string returns null.
            return when (trackingValue) {
                PatternA.key -> PatternA
                PatternB.key -> PatternB
                Control.key -> Control
                else -> null
            }
        }
    }
}
