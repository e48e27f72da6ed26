/*
 * Shows one review image in a cancelable, untitled dialog. newInstance stores the URL in the
 * arguments, and onCreate passes them to ReviewMediaFragmentViewModel. onViewCreated then observes
 * the model's url to load the image, hides the spinner once loading reports back, and dismisses
 * the dialog from the close button.
 */
package jp.co.valvilio.ichiba.review.media

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentReviewMediaBinding
import jp.co.valvilio.ichiba.common.core.CoreDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView

class ReviewMediaFragment : CoreDialogFragment() {

    /**
     * This is filled by the injection in initDialog, and onCreate hands it to ViewModelProvider,
     * so injection must be done before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var binding: FragmentReviewMediaBinding
    private lateinit var viewModel: ReviewMediaFragmentViewModel

    override fun initDialog() {
        super.initDialog()
        SingletonComponentFactory.getSubcomponent().reviewComponent().injectMediaFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // The model is scoped to this fragment, so it survives configuration changes, yet
        // readArguments still rewrites its url each time onCreate runs.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ReviewMediaFragmentViewModel::class.java)
        viewModel.readArguments(arguments)
        // Theme 0 keeps the default dialog theme, and the style has to be set before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_media, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            onCloseClicked()
        }
        // This hides the spinner on any load callback, whether or not a bitmap came back.
        binding.image.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                binding.progressBar.visibility = View.GONE
            }
        })

        // The observer is bound to the view lifecycle, so it goes away with the view, and a
        // recreated view receives the current URL again.
        viewModel.url.observe(viewLifecycleOwner) {
            loadImage(it)
        }
    }

    private fun loadImage(url: String?) {
        binding.image.setImageUrl(url)
    }

    private fun onCloseClicked() {
        dismiss()
    }

    companion object {
        /**
         * The URL goes under the same key that readArguments reads back.
         */
        fun newInstance(url: String) = ReviewMediaFragment().apply {
            arguments = Bundle().apply {
                putString(ReviewMediaFragmentViewModel.BUNDLE_URL, url)
            }
        }
    }
}
