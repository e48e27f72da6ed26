package jp.co.valvilio.ichiba.feature.item.top.section.inventory.customizations.freetext.navigation

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The activity keeps this param in the dialog's arguments, so only the two strings and the flag
 * survive recreation.
 */
@Parcelize
data class FreeTextDialogNavParam(
    val descriptionText: String?,
    val text: String?,
    val isChoiceRequired: Boolean,
    // Callbacks are not written to the parcel and come back as null.
    @IgnoredOnParcel
    val onCancel: (() -> Unit)? = null,
    @IgnoredOnParcel
    val onFinish: ((String) -> Unit)? = null
) : Parcelable
