/*
 * Groups the auth block, system id string and featured and unfeatured settings of a
 * selected-coupon request, all nullable with null defaults. A nested Builder collects values
 * through chained setters and build() copies them into a new instance.
 */
package jp.co.valvilio.ichiba.api.coupon.selected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class SelectedCouponParam(
    @SerializedName("auth")
    val auth: SelectedCouponAuth? = null,
    @SerializedName("systemIds")
    val systemIds: String? = null,
    @SerializedName("featured")
    val featured: SelectedCouponFeature? = null,
    @SerializedName("unfeatured")
    val unfeatured: SelectedCouponFeature? = null
) : Parcelable {
    public class Builder {

        private var auth: SelectedCouponAuth? = null
        private var systemIds: String? = null
        private var featured: SelectedCouponFeature? = null
        private var unfeatured: SelectedCouponFeature? = null

        /**
         * Returns this same builder so calls can be chained before build().
         */
        public fun setAuth(auth: SelectedCouponAuth?): Builder {
            this.auth = auth
            return this
        }

        /**
         * Each call creates a fresh instance from the builder's current fields, and any field
         * never set stays null.
         */
        public fun build(): SelectedCouponParam {
            return SelectedCouponParam(
                auth = auth,
                systemIds = systemIds,
                featured = featured,
                unfeatured = unfeatured
            )
        }
    }
}
