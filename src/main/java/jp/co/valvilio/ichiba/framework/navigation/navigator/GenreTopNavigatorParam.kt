/*
 * Parcelable navigation argument holding one group index.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Omitting groupIndex gives 0.
 */
@Parcelize
data class GenreTopNavigatorParam(val groupIndex: Int = 0) : Parcelable
