/*
 * Wraps one delivery-status button as a parcelable recycler-view row whose index, equality and
 * hash all come from the wrapped data.
 */
package jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusButton
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
class DeliveryStatusButtonAdapterItem(private val data: DeliveryStatusButton) : Indexable,
    Parcelable {

    /**
     * The index is the data's hash as text, so two items with equal button data share one index.
     */
    override fun getIndex(): String = data.hashCode().toString()

    fun getData(): DeliveryStatusButton = data

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryStatusButtonAdapterItem) return false

        // Equality rests only on the wrapped data, matching hashCode.
        if (data != other.data) return false

        return true
    }

    override fun toString(): String {
        return "DeliveryStatusButtonAdapterItem(data=$data)"
    }
}
