/*
 * Parcelable recommend-filter settings; unless one is passed, the disclaimer is a new
 * DisclaimerMessageConfig with all its defaults.
 */
package jp.co.valvilio.android.config.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendFilterConfig @JvmOverloads constructor(
    val moduleScore: Int? = null,
    val disclaimerMessage: DisclaimerMessageConfig? = DisclaimerMessageConfig()
) : Parcelable
