/*
 * Shows one review image from a URL in a cancelable, untitled dialog. In onCreate the fragment
 * passes its arguments to the activity-scoped view model. onViewCreated then wires the close
 * button, hides the spinner when the image view reports a load, and feeds each URL emitted by the
 * view model into the image view.
 */
package jp.co.valvilio.ichiba.feature.review.media

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.ReviewMediaBinding

class ReviewMediaFragment : Hilt_ReviewMediaFragment() {

    private lateinit var binding: ReviewMediaBinding

    /**
     * Scoped to the host activity, so this view model outlives the dialog and is shared with
     * anything else in that activity that uses it.
     */
    private val viewModel: ReviewMediaFragmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = true
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)

        // Runs in onCreate, before any view exists, so the URL is stored first and only reaches
        // the image through the observer set up in onViewCreated.
        viewModel.loadParams(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReviewMediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.onClick {
            dismiss()
        }

        binding.image.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                // The spinner is hidden on every load callback, including a null bitmap, so a
                // failed load also stops it.
                binding.progressBar.visibility = View.GONE
            }
        })

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the binding is not touched after that.
        viewModel.urlData.observe(viewLifecycleOwner) { url ->
            binding.image.setImageUrl(url)
        }
    }

}
