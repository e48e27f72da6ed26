/*
 * Shows one review image full screen in a dialog and closes it on a single tap. onCreate passes
 * the fragment arguments to a ViewModel shared with the host activity. onCreateView wraps the
 * layout in a container with black insets. onViewCreated then reads the loaded param to show the
 * image URL, so loadParam must run before the view is built.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.fullScreenImage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.ichiba.framework.extensions.wrapInScaffoldContainer
import jp.co.valvilio.ichiba.feature.review.ui.ZoomableImageView
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreDialogFragment
import unnamed.R
import unnamed.FragmentFullScreenImageBinding

internal class FullScreenImageFragment : CoreDialogFragment() {
    /**
     * Scoped to the host activity, so the instance outlives this dialog and is shared with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<FullScreenImageFragmentViewModel>()
    private lateinit var binding: FragmentFullScreenImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(STYLE_NORMAL, R.style.FullScreenImageTheme)
        viewModel.loadParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullScreenImageBinding.inflate(inflater, container, false)
        val insetColor = ResourcesCompat.getColor(resources, android.R.color.black, null)
        return binding.root.wrapInScaffoldContainer(insetColor, insetColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mediaImage.apply {
            setImageUrl(viewModel.param?.url)
            SetSingleTapListener(object : ZoomableImageView.OnSingleTapListener {
                override fun onSingleTap() {
                    // A single tap dismisses the dialog, and isCancelable set in onCreate also
                    // lets the back button close it.
                    dismiss()
                }
            })
        }
    }
}
