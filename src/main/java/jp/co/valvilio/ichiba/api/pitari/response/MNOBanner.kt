/*
 * Pairs one banner config for phones with one for tablets; each is null when its JSON key is
 * absent.
 */
package jp.co.valvilio.ichiba.api.pitari.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MNOBanner(
    @SerializedName(value = "phone")
    val phone: BannerConfig? = null,

    @SerializedName(value = "tablet")
    val tablet: BannerConfig? = null,
) : Parcelable {
    companion object {

    }
}
