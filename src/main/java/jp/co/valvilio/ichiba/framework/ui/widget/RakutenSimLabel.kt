/*
 * Shows a label built from the MNOLabel in the app-info config that ConfigRepository fetches.
 * update records the view mode and launches a main-thread coroutine that fetches the config. If no
 * valid label comes back, the whole view is hidden. Otherwise it is styled for list mode, with a
 * tinted bordered background and padding, or for grid mode, with the image only. The icon stays
 * hidden until its image loads with a bitmap. Detaching cancels a running fetch, and attaching
 * again reruns update with the last mode if that fetch had been cancelled.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.MNOLabel
import jp.co.valvilio.ichiba.framework.databinding.ViewRakutenSimLabelBinding
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@AndroidEntryPoint
@IgnoreTestReportGenerated(reason = "It is UI related")
class RakutenSimLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_RakutenSimLabel(context, attrs, defStyleAttr) {

    @Inject
    lateinit var configRepository: ConfigRepository

    private val binding: ViewRakutenSimLabelBinding =
        ViewRakutenSimLabelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Border and background share one colour resource and are used only when the config leaves
     * borderColor or backgroundColor null.
     */
    private val defaultBorderColor: Int = ResourcesCompat.getColor(
        resources, R.color.color_mno_label_background, null
    )
    private val defaultBackgroundColor: Int = defaultBorderColor
    private val preferences = AppEnvironmentPreferences(context)
    /**
     * Main dispatcher, so the coroutines below may touch views directly.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private var updateJob: Job? = null
    /**
     * Kept so onAttachedToWindow can repeat the last update call after a cancelled fetch.
     */
    private var lastViewMode: ViewMode? = null

    init {
        // A load that ends with a null bitmap hides the icon, so the label never shows an empty
        // image slot.
        binding.icon.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                // only display if image is loaded
                binding.icon.visibleElseGone(bitmap != null)
            }
        })
    }

    private fun updateForGrid(binding: ViewRakutenSimLabelBinding, config: MNOLabel) {
        // Any exception from setting the image URL is swallowed, and the container styling below
        // still runs.
        kotlin.runCatching {
            binding.icon.setImageUrl(url = config.imageUrlGrid)
        }

        binding.container.run {
            // Cleared explicitly, since the same view may earlier have been styled by
            // updateForList.
            background = null
            setPadding(0, 0, 0, 0)
        }
    }

    private fun updateForList(binding: ViewRakutenSimLabelBinding, config: MNOLabel) {
        kotlin.runCatching {
            binding.icon.setImageUrl(url = config.imageUrlList)
        }

        binding.container.run {
            // mutate keeps the colour and stroke changes off other users of the same drawable
            // resource. If the drawable is not a GradientDrawable, the background ends up null.
            background = (ContextCompat.getDrawable(
                context, R.drawable.bg_rakuten_sim_label
            )?.mutate() as? GradientDrawable)?.also { drawable ->

                drawable.setColor(
                    config.backgroundColor ?: defaultBackgroundColor
                )

                // Set border
                drawable.setStroke(
                    context.resources.getDimension(
                        R.dimen.borders_width_normal
                    ).toInt(),
                    config.borderColor ?: defaultBorderColor
                )
            }

            // One spacing value is used on all four sides.
            val pdd =
                context.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
            setPadding(pdd, pdd, pdd, pdd)
        }
    }

    fun update(viewMode: ViewMode) {
        lastViewMode = viewMode
        updateJob = scope.launch {
            // A failing repository call becomes null here, which falls through to gone() below.
            val mnoLabel = runCatching {
                configRepository.getAppInfoConfig(
                    param = AppInfoConfigParam(url = preferences.appEnvironment.appInfoConfigEndpoint),
                    forceRefresh = false
                )
            }.getOrNull()?.getMNOLabel()

            // A null label, from a failed fetch or a config without one, fails this check the same
            // way as an invalid label.
            if (mnoLabel?.isValid() == true) {
                // Shown again, as an earlier run (e.g. one cancelled at detach) may have hidden it.
                visibleElseGone(true)
                // Only List gets the bordered style, and every other mode is treated as grid.
                when (viewMode) {
                    ViewMode.List -> updateForList(binding, mnoLabel)
                    else -> updateForGrid(binding, mnoLabel)
                }

            } else {
                gone()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fetch cancelled at detach runs again once the label is back in a window.
        if (updateJob?.isCancelled == true) {
            lastViewMode?.let { update(it) }
        }
    }

    override fun onDetachedFromWindow() {
        // Only the children are cancelled, not the scope's own Job, so the scope can still launch
        // when update runs again after reattach.
        scope.coroutineContext[Job]?.cancelChildren()
        super.onDetachedFromWindow()
    }
}
