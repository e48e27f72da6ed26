package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Navigation parameter data to start [FreeTextDialogFragment]
 *
 * @property descriptionText A description text to display
 * @property onCancel A block to perform on cancel [FreeTextDialogFragment]
 * @property onFinish A block to perform on finish [FreeTextDialogFragment]
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class FreeTextDialogNavParam(
    val descriptionText: String?,
    val text: String?,
    val isChoiceRequired: Boolean,
    @IgnoredOnParcel
    val onCancel: (() -> Unit)? = null,
    @IgnoredOnParcel
    val onFinish: ((String) -> Unit)? = null,
) : Parcelable
