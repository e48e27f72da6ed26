/*
 * Parcelable disclaimer settings with every field optional; @JvmOverloads lets Java callers pass
 * only leading arguments.
 */
package jp.co.valvilio.android.config.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DisclaimerMessageConfig @JvmOverloads constructor(
    val filterValues: List<String>? = null,
    val displayFlag: Boolean? = false,
    val mainText: String? = null,
    val backgroundColor: String? = null
) : Parcelable
