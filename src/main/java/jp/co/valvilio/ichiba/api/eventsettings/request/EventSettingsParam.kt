package jp.co.valvilio.ichiba.api.eventsettings.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The data class that exposes the properties to configure API request.
 *
 * @property path API to be used.
 */
@Parcelize
data class EventSettingsParam(
    val path: String
) : Parcelable
