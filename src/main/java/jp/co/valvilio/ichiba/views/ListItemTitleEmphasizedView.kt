/*
 * A ListItemView whose subtitle, if present, is coloured text_main once at construction; the rest
 * behaves like the base row.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import jp.co.valvilio.android.common.view.ListItemView

class ListItemTitleEmphasizedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ListItemView(context, attrs, defStyle) {

    init {
        mSubtitle?.setTextColor(context.resources.getColor(R.color.text_main))
    }
}
