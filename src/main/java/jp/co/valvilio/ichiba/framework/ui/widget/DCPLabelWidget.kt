/*
 * Shows a label whose icon and colors come from the app-info config fetched through
 * configRepository. update launches a main-thread coroutine that fetches the config and picks the
 * list or grid image by view mode. It then restyles the background, or hides the whole view when
 * no valid label comes back. Detaching cancels the running fetch, and reattaching reruns update
 * with the last view mode when that fetch had been cancelled.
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
import jp.co.valvilio.ichiba.framework.databinding.ViewDcpLabelBinding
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

@IgnoreTestReportGenerated(reason = "It is UI related")
@AndroidEntryPoint
class DCPLabelWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DCPLabelWidget(context, attrs, defStyleAttr) {
    private val binding = ViewDcpLabelBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultBackgroundColor = ResourcesCompat.getColor(resources, android.R.color.white, null)
    private val defaultBorderColor = ResourcesCompat.getColor(resources, R.color.rakuten_red, null)
    private val preferences = AppEnvironmentPreferences(context)
    /**
     * Detach cancels only the child jobs with cancelChildren, which leaves this scope's own Job
     * active so update can still launch later.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private var updateJob: Job? = null
    /**
     * Remembered so onAttachedToWindow can repeat a cancelled update with the same mode.
     */
    private var lastViewMode: ViewMode? = null

    @Inject
    lateinit var configRepository: ConfigRepository

    init {
        binding.icon.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                // The icon is shown only when a bitmap actually loaded, so a null result collapses
                // it.
                binding.icon.visibleElseGone(bitmap != null)
            }
        })
    }

    fun update(viewMode: ViewMode = ViewMode.List) {
        lastViewMode = viewMode
        updateJob = scope.launch {
            // Any failure of the fetch becomes null and leads to the gone branch below.
            val response = runCatching {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(
                        preferences.appEnvironment.appInfoConfigEndpoint
                    ),
                    false
                )
            }.getOrNull()

            val dcpLabel = response?.getDCPLabel()
            if (dcpLabel != null && dcpLabel.isValid) {
                // Guarded so that a failure while setting the image URL does not stop the
                // background styling. ViewMode.List picks imageUrlList, and every other mode picks
                // imageUrlGrid.
                runCatching {
                    binding.icon.setImageUrl(
                        if (viewMode == ViewMode.List) {
                            dcpLabel.imageUrlList
                        } else {
                            dcpLabel.imageUrlGrid
                        }
                    )
                }
                // mutate gives this view its own drawable state, so the per-label fill and stroke
                // do not change other users of the same resource.
                binding.container.background = (ContextCompat.getDrawable(
                    binding.container.context,
                    R.drawable.bg_customisable_label
                )?.mutate() as? GradientDrawable)?.also {
                    // A null color from the label falls back to a white fill or the default border
                    // color.
                    it.setColor(dcpLabel.backgroundColor ?: defaultBackgroundColor)
                    val strokeWidth = binding.container.context.resources.getDimensionPixelSize(
                        R.dimen.borders_width_small
                    )
                    it.setStroke(strokeWidth, dcpLabel.borderColor ?: defaultBorderColor)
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
        // If updateJob was still running, this marks it cancelled, which is the state
        // onAttachedToWindow checks before rerunning update.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }
}
