/*
 * Styles a shop label from remote config: icon, text, text color, and tinted background and
 * border. The layout is inflated on construction, and the config manager is looked up with any
 * failure turned into null. The icon is hidden when loading yields no bitmap. applyConfig hides
 * the whole label when the config is missing or invalid. Otherwise each color falls back to a
 * default when the config leaves it null.
 */
package jp.co.valvilio.ichiba.widget.label

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.View39ShopBinding
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class ThankYouShopLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<View39ShopBinding>(
        LayoutInflater.from(context),
        R.layout.view_39_shop,
        this,
        true
    )

    /**
     * Border fallback. The text fallback below uses the same color resource.
     */
    private val defaultAccentColor: Int = ResourcesCompat.getColor(resources, R.color.rakuten_red, null)
    private val defaultBackgroundColor: Int = Color.WHITE
    private val defaultTextColor: Int = ResourcesCompat.getColor(resources, R.color.rakuten_red, null)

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

    fun applyConfig() {
        val shop39Config = configManager?.getConfig()?.shop39LabelConfig
        // Comparing against true covers both a null config and a false isValid.
        if (shop39Config?.isValid() != true) {
            visibility = View.GONE
            return
        }

        try {
            binding.icon.setImageUrl(shop39Config.iconUrl)
        } catch (e: Throwable) {
            // Icon failures must not prevent the label from being styled
        }

        binding.labelText.run {
            setText(shop39Config.text)
            setTextColor(shop39Config.textColorInt ?: defaultTextColor)
        }

        // MULTIPLY scales the existing background's colors by the configured color, so white areas
        // take exactly that color while darker areas darken further. With the white default, a
        // white base stays unchanged.
        binding.rootLayout.background.colorFilter = PorterDuffColorFilter(
            shop39Config.backgroundColorInt ?: defaultBackgroundColor,
            PorterDuff.Mode.MULTIPLY
        )

        binding.borderLayout.background.colorFilter = PorterDuffColorFilter(
            shop39Config.borderColorInt ?: defaultAccentColor,
            PorterDuff.Mode.MULTIPLY,
        )
    }
}
