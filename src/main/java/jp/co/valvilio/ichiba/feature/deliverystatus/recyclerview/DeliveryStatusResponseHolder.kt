/*
 * Carries the outcome of one delivery-status request as a response or an error, both null by
 * default, so it can be parceled and attached to a row item.
 */
package jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusResponse
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
class DeliveryStatusResponseHolder(
    private val response: DeliveryStatusResponse? = null,
    private val error: Throwable? = null
) : Parcelable {
    fun getError(): Throwable? {
        return error
    }

    fun getResponse(): DeliveryStatusResponse? {
        return response
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a holder with neither value hashes to 0.
        var result = response?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryStatusResponseHolder) return false

        if (response != other.response) return false
        // Throwable does not override equals, so unless a subclass does, holders with errors match
        // only when they share the same error instance.
        if (error != other.error) return false

        return true
    }

    override fun toString(): String {
        return "DeliveryStatusResponseHolder(response=$response, error=$error)"
    }
}
