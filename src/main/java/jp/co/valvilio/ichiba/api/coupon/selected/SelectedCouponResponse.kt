/*
 * Models the coupon reply as a raw code string plus a detail payload, both filled by Gson. getCode
 * maps the raw code through Status, a sealed set of three parcelable singletons, each keyed by its
 * API string.
 */
package jp.co.valvilio.ichiba.api.coupon.selected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class SelectedCouponResponse(
    @SerializedName("code")
    private val _code: String? = null,
    @SerializedName("res")
    val detail: SelectedCouponResponseDetail? = null
) : Parcelable {
    public sealed class Status(val apiValue: String) : Parcelable {
        @Parcelize
        public object Normal : Status("1")

        @Parcelize
        public object Error : Status("2")

        @Parcelize
        public object Maintenance : Status("9")

        public companion object {
            @JvmStatic
            public fun fromApiValue(valueString: String?): Status {
                // Matches by string equality, so null or any string other than "1", "2" or "9"
                // falls to Error.
                return when (valueString) {
                    Normal.apiValue -> Normal
                    Error.apiValue -> Error
                    Maintenance.apiValue -> Maintenance
                    else -> {
                        // unknown values are treated as errors
                        Error
                    }
                }
            }
        }
    }

    public fun getCode(): Status = Status.fromApiValue(_code)
}
