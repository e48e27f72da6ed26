/*
 * Gson-mapped, parcelable payload of an ad module, holding an optional error string and an
 * optional Session, both null by default.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdContentData(
    @SerializedName("error")
    val error: String? = null,

    @SerializedName("session")
    val session: Session? = null,
) : Parcelable
