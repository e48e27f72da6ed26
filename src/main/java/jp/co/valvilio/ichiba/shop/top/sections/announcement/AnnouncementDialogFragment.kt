/*
 * Shows a dialog with an announcement title and message taken from fragment arguments, and logs a
 * page view when a tracker param was supplied. newInstance writes the arguments, initDialog
 * injects the ViewModel factory, and onCreate uses that factory to get the ViewModel.
 * onViewCreated fills the two text views, and onResume sends tracking through the ViewModel. A
 * caller may set dismissListener to hear when the dialog closes.
 */
package jp.co.valvilio.ichiba.shop.top.sections.announcement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.DialogAnnouncementBinding
import jp.co.valvilio.ichiba.common.core.CoreDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible

class AnnouncementDialogFragment : CoreDialogFragment() {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var binding: DialogAnnouncementBinding
    lateinit var viewModel: AnnouncementDialogFragmentViewModel
    /**
     * Held only in this field, not in arguments, so a fragment recreated by the system starts with
     * no listener.
     */
    var dismissListener: (() -> Unit)? = null
    companion object {
        /**
         * These keys must match the ones read in onViewCreated and onResume; a null tracker param
         * adds no key, so onResume then tracks nothing.
         */
        fun newInstance(title: String?, message: String?, transitionTrackerParam: TransitionTrackerParam?) = AnnouncementDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                transitionTrackerParam?.let { putParcelable("transitionParam", it) }
            }
        }
    }

    override fun initDialog() {
        super.initDialog()
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectAnnouncementDialogFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the ViewModel outlives this dialog and is shared within that
        // activity; the lateinit viewModelFactory must already be injected here.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AnnouncementDialogFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_announcement, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        val trackerParam = arguments?.getParcelable<TransitionTrackerParam>("transitionParam")
        trackerParam?.let {
            // Runs on every resume, so a dialog that comes back to the foreground logs another
            // page view.
            viewModel.trackPageView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title")
        val message = arguments?.getString("message")
        setTextAndVisible(binding.title, title)
        setTextAndVisible(binding.message, message)
    }

}
