/*
 * A custom view that fetches the app info config on the main dispatcher and hides itself when no
 * valid label config comes back. When the config is valid, it styles its icon and container for
 * list or grid mode. Each call to updateForViewMode starts the fetch as a child of one scope-wide
 * Job and records the requested mode. Detaching cancels those children, and reattaching replays
 * the recorded mode if the latest job was cancelled. The icon's own visibility is set separately
 * by the IconVisibilityListener attached in init, so a failed image load collapses only the icon.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import unnamed.R
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.MNOLabel
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import jp.co.valvilio.ichiba.framework.databinding.ViewRakutenSimLabelBinding

@AndroidEntryPoint
@IgnoreTestReportGenerated(reason = "It is UI related")
class RakutenSimLabel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_RakutenSimLabel(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the label layout becomes this view's child content.
     */
    private val binding = ViewRakutenSimLabelBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultBorderColor =
        ResourcesCompat.getColor(resources, R.color.color_9c9c9c, null)
    /**
     * When the config gives no background color, the background falls back to the same color
     * resource used for the border.
     */
    private val defaultBackgroundColor = defaultBorderColor

    private val appPreferences = AppEnvironmentPreferences(context)
    /**
     * This is the shared parent Job: cancelChildren on detach leaves it active, so later
     * updateForViewMode calls can still launch in this scope.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    private var updateJob: Job? = null
    /**
     * Kept so onAttachedToWindow can rerun the last requested update after a detach cancelled it.
     */
    private var lastViewMode: ViewMode? = null

    @Inject
    lateinit var configRepository: ConfigRepository

    init {
        binding.icon.setOnLoadedListener(IconVisibilityListener(binding))
    }

    /**
     * [updateForViewMode] updates the sim label display based on [viewMode]
     * and the app info config; hides the label when no valid config is available.
     */
    fun updateForViewMode(viewMode: ViewMode) {
        lastViewMode = viewMode
        // Only the most recent job is stored in updateJob. Earlier jobs are not cancelled here and
        // keep running in the scope.
        updateJob = coroutineScope.launch {
            // Any exception from the fetch, or a null result at either step, leaves config null,
            // so the label is hidden below.
            val config = runCatching {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(
                        appPreferences.endpointOf(appPreferences.appEnvironment.appInfoConfigEndpoint)
                    ),
                    false
                )
            }.getOrNull()?.getMNOLabel()

            if (config == null || !config.isValid()) {
                gone()
                return@launch
            }
            // Shown again, as an earlier run (e.g. one cancelled at detach) may have hidden it.
            visible()

            // Any mode other than List takes the grid styling.
            if (viewMode == ViewMode.List) {
                applyListLabel(binding, config)
            } else {
                applyGridLabel(binding, config)
            }
        }
    }

    private fun applyGridLabel(binding: ViewRakutenSimLabelBinding, config: MNOLabel) {
        // Errors from setting the image URL are swallowed. Clearing the background and padding
        // makes the icon sit flush.
        runCatching { binding.icon.setImageUrl(config.imageUrlGrid) }
        binding.container.background = null
        binding.container.setPadding(0, 0, 0, 0)
    }

    private fun applyListLabel(binding: ViewRakutenSimLabelBinding, config: MNOLabel) {
        runCatching { binding.icon.setImageUrl(config.imageUrlList) }
        // mutate gives this view its own drawable state, so recoloring does not affect other users
        // of the resource. A drawable that is not a GradientDrawable yields a null background.
        val background = (ContextCompat.getDrawable(
            binding.container.context,
            R.drawable.bg_rakuten_sim_label
        )?.mutate() as? GradientDrawable)?.apply {
            setColor(config.backgroundColor ?: defaultBackgroundColor)
            val borderWidth = binding.container.context.resources
                .getDimension(R.dimen.borders_width_normal).toInt()
            // The stroke width comes from a dimension, and toInt truncates it to whole pixels.
            setStroke(borderWidth, config.borderColor ?: defaultBorderColor)
        }
        binding.container.background = background
        val padding = binding.container.resources
            .getDimensionPixelSize(R.dimen.spacing_xsmall)
        binding.container.setPadding(padding, padding, padding, padding)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a cancelled job is replayed, since a completed job has already applied its styling.
        // For example, a detach during the fetch cancels it, and the reattach reruns
        // updateForViewMode with the saved mode.
        if (updateJob?.isCancelled == true) {
            lastViewMode?.let { updateForViewMode(it) }
        }
    }

    override fun onDetachedFromWindow() {
        coroutineScope.coroutineContext[Job]?.cancelChildren()
        super.onDetachedFromWindow()
    }
}
