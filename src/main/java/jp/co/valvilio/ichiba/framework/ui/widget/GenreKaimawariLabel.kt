/*
 * A pill-shaped label whose text, text colour, fill and border come from a
 * GenreKaimawariLabelData. update hides the whole view when the data is null. Otherwise it fills
 * each null field from a resource-based default.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ViewGenreKaimawariLabelBinding
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class GenreKaimawariLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_GenreKaimawariLabel(context, attrs, defStyleAttr) {

    private val binding: ViewGenreKaimawariLabelBinding =
        ViewGenreKaimawariLabelBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These are the fallbacks for every field of the data. All four are non-null, which is what
     * makes the !! reads in update hold.
     */
    private val defaultData = GenreKaimawariLabelData(
        context.getString(R.string.label_genre_kaimawari_placeholder),
        ResourcesCompat.getColor(resources, R.color.color_label_grey, null),
        ResourcesCompat.getColor(resources, android.R.color.white, null),
        ResourcesCompat.getColor(resources, R.color.color_label_grey, null)
    )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class GenreKaimawariLabelData(
        val text: String?,
        val textColor: Int?,
        val backgroundColor: Int?,
        val borderColor: Int?,
    )

    /**
     * viewMode is not read here; only data decides what is shown.
     */
    fun update(viewMode: ViewMode = ViewMode.List, data: GenreKaimawariLabelData?) {
        // Null data means no label: the view is set to gone and nothing else is touched.
        data ?: return gone()
        // Set explicitly so a label hidden by an earlier null update shows again.
        visibility = View.VISIBLE
        binding.run {
            // mutate keeps the colour changes from reaching other users of the same drawable
            // resource. If the drawable is not a GradientDrawable, the background becomes null.
            container.background = (ContextCompat.getDrawable(container.context, R.drawable.bg_customisable_label)?.mutate() as? GradientDrawable)?.apply {
                setColor(data.backgroundColor ?: defaultData.backgroundColor!!)
                setStroke(
                    container.context.resources.getDimensionPixelSize(R.dimen.borders_width_small),
                    data.borderColor ?: defaultData.borderColor!!
                )
            }

            label.run {
                text = data.text ?: defaultData.text!!
                setTextColor(data.textColor ?: defaultData.textColor!!)
            }
        }
    }
}
