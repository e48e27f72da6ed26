/*
 * Shows a configurable shop label whose text, icon and colors come from the remote app info
 * config, or hides itself when no valid label is configured. Callers start a fetch with update(),
 * which runs in a coroutine on the view's own scope and writes straight into the inflated binding.
 * Detaching cancels any running fetch and reattaching repeats it, so updateJob is the state that
 * the lifecycle callbacks and update() share.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.databinding.View39ShopBinding
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThankYouShopLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_ThankYouShopLabel(context, attrs, defStyleAttr) {
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this label as soon
     * as it is constructed.
     */
    private val binding = View39ShopBinding.inflate(LayoutInflater.from(context), this, true)

    private val defaultBorderColor = ResourcesCompat.getColor(resources, R.color.rakuten_red, null)
    private val defaultBackgroundColor = Color.WHITE
    private val defaultTextColor = ResourcesCompat.getColor(resources, R.color.rakuten_red, null)
    private val preferences = AppEnvironmentPreferences(context)
    /**
     * Detach cancels only the children of this Job, so the scope itself stays usable for later
     * update() calls.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private var updateJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fetch cancelled at detach runs again once the label is back in a window.
        if (updateJob?.isCancelled == true) {
            update()
        }
    }

    override fun onDetachedFromWindow() {
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    init {
        binding.icon.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                // A null bitmap hides the icon, so a label whose icon cannot be loaded shows only
                // its text.
                binding.icon.visibleElseGone(bitmap != null)
            }
        })
    }

    fun update() {
        updateJob = scope.launch {
            // A failed config request is treated like a missing label
            val appInfoConfig = kotlin.runCatching {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(preferences.appEnvironment.appInfoConfigEndpoint), false
                )
            }.getOrNull()

            val info = appInfoConfig?.getShop39Label()
            // A failed request, a config without this label, and a label that reports itself
            // invalid all take the else branch and hide the view.
            if (info != null && info.isValid()) {
                visibleElseGone(true)
                // A failure while setting the icon URL is swallowed, so the text and colors below
                // are still applied.
                runCatching {
                    binding.icon.setImageUrl(info.getIconUrl())
                }

                with(binding.label) {
                    text = info.getText()
                    setTextColor(info.getTextColor() ?: defaultTextColor)
                }

                // MULTIPLY scales each drawable pixel by the color, so a white drawable takes the
                // color exactly, while the white default multiplies every channel by 1 and leaves
                // the drawable unchanged.
                binding.background.background.colorFilter = PorterDuffColorFilter(
                    info.getBackgroundColor() ?: defaultBackgroundColor, PorterDuff.Mode.MULTIPLY
                )

                binding.border.background.colorFilter = PorterDuffColorFilter(
                    info.getBorderColor() ?: defaultBorderColor, PorterDuff.Mode.MULTIPLY
                )
            } else {
                gone()
            }
        }
    }
}
