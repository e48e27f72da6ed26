/*
 * Sets a TextView's text to the given title followed by the choice-required string, with each part
 * styled by its own text appearance.
 */
@file:JvmName("CustomizationUtilKt")

package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import jp.co.valvilio.android.R

fun TextView.setTextWithChoiceRequired(context: Context, text : String) {
    val choiceRequired = context.getString(R.string.choice_required)
    val titleTxt = text + choiceRequired

// SPANNABLE
    val spannable = SpannableString(titleTxt)
    // The title span covers [0, text.length), and the suffix span starts where it ends. For
    // "Color" and a 4-character suffix, these are 0–5 and 5–9.
    spannable.setSpan(
        TextAppearanceSpan(context, R.style.VomChoiceTitle),
        0,
        text.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannable.setSpan(
        TextAppearanceSpan(context, R.style.VomChoiceTitleChoiceRequired),
        text.length,
        text.length + choiceRequired.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    this.text = spannable
}
