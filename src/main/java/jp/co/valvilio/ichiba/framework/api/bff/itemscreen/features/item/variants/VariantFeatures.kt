/*
 * Carries two JSON boolean flags for a variant, each false unless set.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The property names add an is prefix, while the JSON keys stay restockNotification and noshi.
 */
@Parcelize
data class VariantFeatures(
    @SerializedName("restockNotification")
    val isRestockNotification: Boolean = false,
    @SerializedName("noshi")
    val isNoshi: Boolean = false
) : Parcelable
