/*
 * Holds one age group together with whether it is picked, as a parcelable, selectable list item.
 * Equality, hashing and text form are written by hand over both fields, so two items match only
 * when group and selection state both agree.
 */
package jp.co.valvilio.ichiba.feature.review.filter.adapter

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.common.model.AgeGroup
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
class SelectableAgeItem(
    val ageGroup: AgeGroup,
    override val isSelected: Boolean,
) : SelectableItem, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableAgeItem) return false

        if (ageGroup != other.ageGroup) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ageGroup.hashCode()
        // Folds the selection flag into the group hash with the multiplier 31, so equal items
        // always hash alike.
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String = "SelectableAgeItem(ageGroup=$ageGroup, isSelected=$isSelected)"
}
