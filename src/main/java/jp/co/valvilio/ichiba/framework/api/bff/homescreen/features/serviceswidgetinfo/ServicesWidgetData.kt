/*
 * Carries a widget title and item list parsed from JSON.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields default to null, and the list may hold null entries.
 */
@Parcelize
data class ServicesWidgetData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("items")
    val items: List<ServicesWidgetItem?>? = null
) : Parcelable
