/*
 * Parcelable argument saying whether the user is logged in, false by default.
 */
package jp.co.valvilio.ichiba.others.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OthersParam(val isLogin: Boolean = false) : Parcelable
