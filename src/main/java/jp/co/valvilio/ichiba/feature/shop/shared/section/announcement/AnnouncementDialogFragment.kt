/*
 * Shows an announcement dialog with an optional title and message, a close button, and a divider
 * that signals whether more of the message lies below. newInstance packs the title, message and an
 * optional tracking parameter into the argument bundle. onViewCreated fills the views and attaches
 * the scroll and layout listeners, and onResume asks the activity-scoped view model to record a
 * page view. Any dismissal runs the base handling first and then the optional dismissListener.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.announcement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import unnamed.AnnouncementDialogBinding

@AndroidEntryPoint
class AnnouncementDialogFragment : Hilt_AnnouncementDialogFragment() {
    /**
     * Scoped to the host activity, so the instance is shared with that activity rather than owned
     * by this dialog.
     */
    private val viewModel: AnnouncementDialogFragmentViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; onViewCreated and both divider helpers rely on it being set by
     * then.
     */
    private lateinit var binding: AnnouncementDialogBinding
    var dismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnnouncementDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // This literal matches ARGS_TRANSITION_PARAM. The parameter is absent when newInstance got
        // null, and then nothing is tracked.
        val parameter = arguments?.getParcelableCompat("transitionParam", TrackingParam::class.java)
        // This runs on every resume, so a page view is sent each time the dialog comes back to the
        // foreground.
        parameter?.let {
            viewModel.trackPageView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when there are no arguments or the key is missing.
        val title = arguments?.getString(ARGS_DIALOG_TITLE)
        val message = arguments?.getString(ARGS_DIALOG_MESSAGE)
        binding.dialogAnnouncementTitle.showTextElseGone(title)
        binding.dialogAnnouncementMessage.showTextElseGone(message)
        binding.closeButton.onClick {
            dismiss()
        }

        // The scroll listener can show or hide the divider. The layout listener can only show it,
        // so a relayout never hides it.
        binding.scrollView.apply {
            viewTreeObserver.addOnScrollChangedListener {
                updateDividerOnScroll(binding)
            }

            viewTreeObserver.addOnGlobalLayoutListener {
                updateDividerOnLayout(binding)
            }
        }
    }

    companion object {
        private const val ARGS_DIALOG_TITLE = "title"
        private const val ARGS_DIALOG_MESSAGE = "message"
        private const val ARGS_TRANSITION_PARAM = "transitionParam"

        fun newInstance(
            title: String?,
            message: String?,
            transitionTrackerParam: TrackingParam?
        ): AnnouncementDialogFragment {
            return AnnouncementDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_DIALOG_TITLE, title)
                    putString(ARGS_DIALOG_MESSAGE, message)
                }.apply {
                    // The parameter is stored only when it is non-null, which leaves the key
                    // missing rather than holding null.
                    transitionTrackerParam?.let {
                        putParcelable(ARGS_TRANSITION_PARAM, transitionTrackerParam)
                    }
                }
            }
        }

        // Shows the divider when the message is taller than the scroll area
        private fun updateDividerOnLayout(
            binding: AnnouncementDialogBinding
        ) {
            // For example, a measured scroll area of 400 and a message height of 600 give true, so
            // the divider appears.
            val hasScrollableContent =
                binding.scrollView.measuredHeight < binding.dialogAnnouncementMessage.height
            if (hasScrollableContent) {
                binding.divider.visible()
            }
        }

        // Hides the divider once the message has been scrolled to its end
        private fun updateDividerOnScroll(
            binding: AnnouncementDialogBinding
        ) {
            val isBottom =
                binding.scrollView.run { binding.dialogAnnouncementMessage.bottom - (height + scrollY) == 0 }
            if (isBottom) {
                binding.divider.invisible()
            } else {
                binding.divider.visible()
            }
        }
    }
}
