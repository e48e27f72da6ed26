/*
 * Binds TutorialView.TextWithAppearance items into TextViews inflated from one row layout. Each
 * holder records the appearance its row had when inflated. onBindViewHolder then either applies
 * the item's style resource or writes those recorded values back, and finally passes the row's
 * layout params through the item's callback.
 */
package jp.co.valvilio.ichiba.views.tutorial

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.views.R
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class TutorialAdapter : SimpleAdapter<TutorialView.TextWithAppearance>() {
    /**
     * The cast to TextView requires list_item_tutorial_view to have a TextView as its root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_tutorial_view, parent, false) as TextView
        return TutorialItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = (holder as TutorialItemViewHolder).textView
        // items comes from SimpleAdapter; destructuring follows TextWithAppearance's order: text,
        // textStyle, params.
        val (text, style, params) = items[position]
        textView.text = text

        // -1 is TextWithAppearance's default and restores the inflated appearance. The params
        // callback gets the current params, and a null result leaves them unchanged.
        if (style != -1) {
            TextViewCompat.setTextAppearance(textView, style)
        } else {
            // Rows are recycled, so a row styled for an earlier item would keep that style; this
            // branch puts back each captured value. Pixels are used because TextView.textSize
            // reports pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize)
            textView.setTextColor(holder.defaultTextColors)
            textView.setHintTextColor(holder.defaultHintTextColors)
            textView.setLinkTextColor(holder.defaultLinkTextColors)
            textView.typeface = holder.defaultTypeface
        }
        (textView.layoutParams as RecyclerView.LayoutParams).let { lp ->
            params(lp)?.let { textView.layoutParams = it }
        }
    }

    /**
     * The fields are read in the constructor, right after inflation and before any bind applies a
     * style, so they keep the layout's own appearance for the holder's lifetime.
     */
    class TutorialItemViewHolder(tutorialItemView: TextView) : RecyclerView.ViewHolder(tutorialItemView) {
        val textView = tutorialItemView
        val defaultTextSize = tutorialItemView.textSize
        val defaultTextColors = tutorialItemView.textColors
        val defaultHintTextColors = tutorialItemView.hintTextColors
        val defaultLinkTextColors = tutorialItemView.linkTextColors
        val defaultTypeface = tutorialItemView.typeface
    }
}
