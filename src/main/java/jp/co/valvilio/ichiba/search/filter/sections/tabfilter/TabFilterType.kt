/*
 * Defines the two parcelable tab filter payloads, an integer event value and a list of tag
 * strings.
 */
package jp.co.valvilio.ichiba.search.filter.sections.tabfilter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TabFilterType : Parcelable {
    @Parcelize
    data class TabEvent(val value: Int) : TabFilterType()
    @Parcelize
    data class TabTag(val value: List<String>) : TabFilterType()
}
