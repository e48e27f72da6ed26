package jp.co.valvilio.ichiba.feature.search.filter.sections.finalpricetutorial

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * State to keep track of final price tutorial was shown or not
 *
 * @property dismissed is true if final price tutorial was dismissed by user
 * @property appeared is true if final price tutorial was appeared to user
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class FinalPriceTutorialState(
    val dismissed: Boolean = false,
    val appeared: Boolean = false
) : Parcelable
