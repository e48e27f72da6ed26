/*
 * Turns a raw shipping-fee string into one of four fee states, each carrying a label string
 * resource and a color resource. The Parse companion does the conversion. Free, PostageExclude and
 * Unknown hold no data, so each writes one marker int and is read back as its shared instance.
 * DeliveryFee keeps the parsed amount and uses generated parcel code.
 */
package jp.co.valvilio.ichiba.feature.item.store.type

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import jp.co.valvilio.android.R
import unnamed.StringResourceIds
import unnamed.StringResourceIds10

/**
 * Every subtype passes its label and tint up here. Unknown passes 0 for both, which is never a
 * valid Android resource id.
 */
sealed class ShippingFeeType(@StringRes val feeText: Int, @ColorRes val color: Int) : Parcelable {

    class Free : ShippingFeeType(StringResourceIds.free_shipping, R.color.rakuten_red) {
        companion object CREATOR : Parcelable.Creator<Free> {
            @JvmField
            val instance = Free()

            override fun createFromParcel(parcel: Parcel): Free {
                // The marker is read and dropped only to keep the parcel position in step with
                // writeToParcel. Its value is never checked.
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<Free?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    class PostageExclude : ShippingFeeType(StringResourceIds.postage_exclude, android.R.color.black) {
        companion object CREATOR : Parcelable.Creator<PostageExclude> {
            @JvmField
            val instance = PostageExclude()

            override fun createFromParcel(parcel: Parcel): PostageExclude {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<PostageExclude?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    @Parcelize
    data class DeliveryFee(val finalFee: Long?) : ShippingFeeType(StringResourceIds10.price_format_paid_shipping, android.R.color.black)

    class Unknown : ShippingFeeType(0, 0) {
        companion object CREATOR : Parcelable.Creator<Unknown> {
            @JvmField
            val instance = Unknown()

            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object Parse {
        /**
         * Lets callers write ShippingFeeType(fee). Checks run in order: null gives Unknown, and
         * the exact literal gives PostageExclude. A value equal to zero, such as "0.00", gives
         * Free. Text that fails to parse, or parses to NaN or infinity, gives Unknown. Anything
         * else becomes DeliveryFee, where toLong drops the fraction ("500.9" becomes 500) and
         * clamps "1e30" to Long.MAX_VALUE.
         */
        operator fun invoke(fee: String?): ShippingFeeType {
            return if (fee == null) Unknown.instance else {
                when {
                    fee.contentEquals("送料別") -> PostageExclude.instance
                    fee.toDoubleOrNull() == 0.0 -> Free.instance
                    // Anything that doesn't have the above strings will be
                    // marked as number. If the number fails to be converted
                    // into a valid double, we will mark this string as Unknown
                    fee.toDoubleOrNull()?.isFinite() != true -> Unknown.instance
                    else -> return DeliveryFee(
                        finalFee = fee.toDoubleOrNull()?.toLong()
                    )
                }
            }
        }
    }
}
