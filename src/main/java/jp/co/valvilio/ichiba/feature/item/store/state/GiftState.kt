/*
 * Parcelable state holding gift label types, with helpers that pick the labels to show and join
 * them for display.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.GiftLabelType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class GiftState(
    val gifts: List<GiftLabelType>? = emptyList()
) : Parcelable {

    /**
     * Leaves gifts as they are if NoshiAvailableLabel is already in them, otherwise puts it first
     * when the setting is on, and drops nulls last; for example, [A] with the setting on gives
     * [NoshiAvailableLabel, A].
     */
    fun filterGifts(
        gifts: List<GiftLabelType>?,
        isNoshiSettingsEnabled: Boolean
    ): List<GiftLabelType> = when {
        gifts != null && GiftLabelType.NoshiAvailableLabel in gifts -> gifts
        isNoshiSettingsEnabled -> listOf(GiftLabelType.NoshiAvailableLabel) + gifts.orEmpty()
        else -> gifts.orEmpty()
    }.filterNotNull()

    /**
     * Joins each label's string resource with a full-width slash; a null list gives null, not "".
     */
    fun formatLabels(
        context: Context,
        gifts: List<GiftLabelType?>?
    ) = gifts
        ?.filterNotNull()
        ?.joinToString(" ／ ") { context.getString(it.tagValue) }
}
