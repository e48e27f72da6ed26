/*
 * Models a delivery date choice as either NotSelected or DynamicOption, each a parcelable
 * title/value pair. The companion extensions build an option from a server filter option or a
 * stored history entry, treating the value clear as the mark of the unselected case. A further
 * extension treats null the same as NotSelected.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.database.search.models.DeliveryDateHistory
import kotlinx.parcelize.Parcelize

sealed class DeliveryDateOption(
    open val title: String?,
    open val value: String?
) : Parcelable {
    companion object {
        fun CommonFilterOption?.fromFilterOption(): DeliveryDateOption {
            if (this == null) return NotSelected("", "")
            // Any property whose value is clear makes the whole option NotSelected with the value
            // clear, whatever the option's own value is.
            this.properties?.forEach {
                if (it?.value == "clear")
                    return NotSelected(this.title ?: "", "clear")
            }

            return DynamicOption(this.title ?: "", this.value ?: "")
        }

        fun DeliveryDateHistory?.fromHistory(): DeliveryDateOption {
            // A null history entry fails the clear test and becomes a DynamicOption with an empty
            // title and value.
            return if (this?.value == "clear") NotSelected(this.title, this.value)
            else DynamicOption(this?.title ?: "", this?.value ?: "")
        }

        fun DeliveryDateOption?.isUnselected() = this == null || this.isNotSelected
    }

    val isNotSelected: Boolean
        get() = this is NotSelected

    val isDynamic: Boolean
        get() = this is DynamicOption

    @Parcelize
    data class NotSelected(
        override val title: String,
        override val value: String
    ) : DeliveryDateOption(title, value)

    @Parcelize
    data class DynamicOption(
        override val title: String,
        override val value: String
    ) : DeliveryDateOption(title, value)
}
