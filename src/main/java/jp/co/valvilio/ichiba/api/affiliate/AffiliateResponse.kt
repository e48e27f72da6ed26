package jp.co.valvilio.ichiba.api.affiliate

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.Cookie
import kotlinx.parcelize.Parcelize

/**
 * @property url Location of the response
 * @property cookie tg_af_histid cookie
 * @property httpCode as received on response
 */
@Parcelize
data class AffiliateResponse(
    @SerializedName("Location")
    val url: String? = null,
    @SerializedName("tg_af_histid")
    val cookie: Cookie? = null,
    @SerializedName("httpCode")
    val httpCode: Int? = null
) : Parcelable
