/*
 * Holds one gender together with whether it is picked, as a parcelable, selectable list item.
 * Equality, hashing and text form are written by hand over both fields, so two items match only
 * when gender and selection state both agree.
 */
package jp.co.valvilio.ichiba.feature.review.filter.adapter

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
class SelectableGenderItem(
    val gender: Gender,
    override val isSelected: Boolean,
) : SelectableItem, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableGenderItem) return false

        if (gender != other.gender) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gender.hashCode()
        // Folds the selection flag into the gender hash with the multiplier 31, so equal items
        // always hash alike.
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String = "SelectableGenderItem(gender=$gender, isSelected=$isSelected)"
}
