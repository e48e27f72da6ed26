/*
 * Carries one display value parsed from JSON with a flag marking whether it is highlighted.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null when their key is absent.
 */
@Parcelize
public data class AxisItem(

    @SerializedName("value")
    public val value: String? = null,

    @SerializedName("isHighlighted")
    public val isHighlighted: Boolean? = null

) : Parcelable
