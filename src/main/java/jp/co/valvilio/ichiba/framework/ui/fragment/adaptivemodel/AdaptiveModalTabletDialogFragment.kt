package jp.co.valvilio.ichiba.framework.ui.fragment.adaptivemodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreDialogFragment

/**
 * A dialog whose content is one view binding (tablets; phones show the same content in an
 * [AdaptiveModalBottomSheetFragment]). The subclass inflates the binding and gives the dialog's
 * size, applied when the dialog starts. Written from its callers (the AI summary topics' dialog).
 */
abstract class AdaptiveModalTabletDialogFragment<Binding : ViewBinding> : CoreDialogFragment() {

    lateinit var binding: Binding
        private set

    abstract fun inflateBinding(layoutInflater: LayoutInflater): Binding

    abstract fun setupDialogSizeSpec(): DialogSizeSpec

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val spec = setupDialogSizeSpec()
        dialog?.window?.setLayout(spec.width, spec.height)
        dialog?.setCanceledOnTouchOutside(spec.isCancelableOnTouchOutside)
    }

    /**
     * The dialog's width and height in pixels, and whether a tap outside closes it.
     */
    data class DialogSizeSpec(
        val width: Int,
        val height: Int,
        val isCancelableOnTouchOutside: Boolean
    )
}
