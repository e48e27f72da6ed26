/*
 * Sets a TextView's text to the given label, then a space, then the required-choice marker string,
 * with only the marker styled by the Choice_Required appearance.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
fun TextView.appendChoiceRequired(context: Context, text: String) {
    val choiceRequiredText = context.getString(R.string.choice_required)
    val singleSpace = context.getString(R.string.single_empty_space)

    val renderedText = SpannableStringBuilder(text + choiceRequiredText)
    renderedText.insert(text.length, singleSpace)

    val textAppearanceSpan = TextAppearanceSpan(context, R.style.Choice_Required)
    // The span skips the inserted space: for text "Size" (4), a one-character space and a
    // two-character marker, it covers indices 5 to 7, which is the marker alone.
    renderedText.setSpan(
        textAppearanceSpan,
        text.length + singleSpace.length,
        text.length + choiceRequiredText.length + singleSpace.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )

    this.setText(renderedText)
}
