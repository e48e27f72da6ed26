/*
 * Shows a configured SIM label icon in a search result item and styles it differently for list and
 * grid view modes. The layout is inflated and attached in the constructor. The config manager
 * comes from the app component and falls back to null if that lookup throws. Callers run
 * updateForViewMode when the mode is applied. It hides the whole label when the config is missing
 * or invalid. Otherwise it loads the mode's image URL and either draws a tinted, bordered
 * background with padding or clears both. The icon is shown or hidden by whether its load produced
 * a bitmap.
 */
package jp.co.valvilio.ichiba.widget.label

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.config.models.MNOLabelConfig
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelRakutenSimBinding
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class RakutenSimLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ItemSearchResultSearchItemLabelRakutenSimBinding>(
        LayoutInflater.from(context),
        R.layout.item_search_result_search_item_label_rakuten_sim,
        this,
        true
    )

    /**
     * Used for the border when the config gives no border color.
     */
    private val defaultStrokeColor: Int = ResourcesCompat.getColor(resources, R.color.color_9c9c9c, null)
    /**
     * The fill falls back to transparent, so the grey stroke stays visible when the config
     * sets no colors.
     */
    private val defaultFillColor: Int = Color.TRANSPARENT

    /**
     * Writable so tests can set a manager. A null manager makes updateForViewMode hide the label.
     */
    @VisibleForTesting
    var configManager: ConfigManager? = try {
        SingletonComponentFactory.getAppComponent()?.getConfigManager()
    } catch (e: Throwable) {
        null
    }

    init {
        binding.icon.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                binding.icon.setVisibleOrGone(bitmap != null)
            }
        })
    }

    fun updateForViewMode(viewMode: ViewMode) {
        val mnoLabelConfig = configManager?.getConfig()?.mnoLabelConfig
        // Comparing against true catches both a null config and a config whose isValid returns
        // false.
        if (mnoLabelConfig?.isValid() != true) {
            visibility = View.GONE
            return
        }

        if (viewMode == ViewMode.List) {
            applyListLayout(binding, mnoLabelConfig)
        } else {
            applyGridLayout(binding, mnoLabelConfig)
        }
    }

    fun applyGridLayout(
        binding: ItemSearchResultSearchItemLabelRakutenSimBinding,
        mnoLabelConfig: MNOLabelConfig,
    ) {
        binding.icon.setImageUrl(mnoLabelConfig.imageUrlGrid)

        with(binding.rootLayout) {
            // Clears the background and padding that applyListLayout may have set on this same
            // view.
            setBackground(null)
            setPadding(0, 0, 0, 0)
        }
    }

    fun applyListLayout(
        binding: ItemSearchResultSearchItemLabelRakutenSimBinding,
        mnoLabelConfig: MNOLabelConfig,
    ) {
        binding.icon.setImageUrl(mnoLabelConfig.imageUrlList)

        with(binding.rootLayout) {
            // mutate gives this view its own drawable state, so the color and stroke set below do
            // not change other users of the same resource. If the resource is not a
            // GradientDrawable, the result is null, and the background is then cleared.
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_rakuten_sim_label)?.mutate() as? GradientDrawable
            drawable?.run {
                setColor(mnoLabelConfig.backgroundColorInt ?: defaultFillColor)

                // The stroke width is the dimension rounded down to whole pixels, so a 1.5px value
                // draws as 1px.
                setStroke(
                    context.resources.getDimension(R.dimen.width_xxsmall).toInt(),
                    mnoLabelConfig.borderColorInt ?: defaultStrokeColor
                )
            }

            background = drawable

            val padding = resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
            setPadding(padding, padding, padding, padding)
        }
    }
}
