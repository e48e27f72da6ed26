/*
 * Parcelable record of one chosen customization: its key, a cart-compatible value and a display
 * value, each possibly null.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SelectedCustomization(
    val customizationKey: String?,
    val cartCompatibleValue: String?,
    val displayValue: String?,
) : Parcelable
