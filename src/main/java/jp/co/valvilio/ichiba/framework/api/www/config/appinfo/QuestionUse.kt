/*
 * Carries the question use flag as an untyped string from optional XML, passed around as a
 * Parcelable. An absent element leaves it null, and nothing here checks which values are allowed.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "question_use", strict = false)
data class QuestionUse(
    @field:Element(name = "question_use_flag", required = false)
    private var questionUseFlag: String? = null
) : Parcelable {
    fun getQuestionUseFlag(): String? = questionUseFlag
}
