/*
 * A compound view pairing an icon image with a title text from an inflated layout, with a setter
 * for each. binding is public, so callers can also reach the inner views directly.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemActionIconBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class ListItemActionIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding: ItemActionIconBinding =
        ItemActionIconBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(@DrawableRes icon: Int) {
        // The drawable is resolved from the resource id through ContextCompat, using this view's
        // context.
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
