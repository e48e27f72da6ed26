package jp.co.valvilio.ichiba.api.common.kotlin

import android.content.Context
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.api.app.ichiba.R

/** Description
 *
 * A ClickableSpan for URLs using resources compat to fetch the color for a TextView which also
 * has the ability to choose whether there are to be underlines or not.
 *
 */
class NewUrlSpan protected constructor() : URLSpan(null as String?) {
    var underline = false
    lateinit var context: Context
    lateinit var onUrlClickAction: (String) -> Unit

    /**
     * The super constructor gets a null URL, so clicks read the URL from this span. It must be set
     * before any click.
     */
    lateinit var oldSpan: URLSpan

    override fun onClick(widget: View) {
        onUrlClickAction(oldSpan.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass runs first, so the underline value set below replaces the underline it
        // turns on.
        super.updateDrawState(ds)
        ds.linkColor = ResourcesCompat
                .getColor(context.resources, R.color.clickable_text_link, null)
        ds.color = ds.linkColor
        ds.isUnderlineText = underline
    }
}
