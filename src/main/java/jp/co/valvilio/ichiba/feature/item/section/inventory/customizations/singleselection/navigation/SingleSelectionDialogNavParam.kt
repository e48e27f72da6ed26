package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.SelectionsItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Navigation parameter data to start [SingleSelectionDialogFragment]
 *
 * @property item The item data to display
 * @property callback A block to perform on selection in [SingleSelectionDialogFragment]
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SingleSelectionDialogNavParam(
    val item: CustomizationOptionsItem,
    @IgnoredOnParcel
    val callback: ((SelectionsItem) -> Unit)? = null
) : Parcelable
