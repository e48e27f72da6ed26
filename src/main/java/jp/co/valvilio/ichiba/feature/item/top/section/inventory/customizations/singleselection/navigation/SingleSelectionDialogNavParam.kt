package jp.co.valvilio.ichiba.feature.item.top.section.inventory.customizations.singleselection.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.SelectionsItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the item into the parcel, so its type must be one Parcelize can write. A
 * recreated dialog gets the item back without the callback.
 */
@Parcelize
data class SingleSelectionDialogNavParam(
    val item: CustomizationOptionsItem,
    // The callback is not written to the parcel and comes back as null.
    @IgnoredOnParcel
    val callback: ((SelectionsItem) -> Unit)? = null
) : Parcelable
