/*
 * A Parcelable value holding the app version, OS version and Wi-Fi state, which the update
 * executors read.
 */
package jp.co.valvilio.ichiba.appupdateconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppUpdateConfigBuilder(
    val appVersion: String? = null,
    val osVersion: String? = null,
    val isWifi: Boolean = false
) : Parcelable
