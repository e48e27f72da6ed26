/*
 * Groups an AbTestVariant with ratGroup and ratTarget strings into one Parcelable value, with
 * every field defaulting to null.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.abtest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ABTestEnvironment(
    val abVariant: AbTestVariant? = null,
    val ratGroup: String? = null,
    val ratTarget: String? = null
) : Parcelable
