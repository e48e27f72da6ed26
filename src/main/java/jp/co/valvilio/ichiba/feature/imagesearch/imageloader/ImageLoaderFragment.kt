/*
 * Shows an image picked for search, starts the search and moves on to the result screen, closing
 * itself afterwards. The fragment only reacts to the view model's LiveData. Navigator params start
 * the search, the image URI fills the image view, and a response triggers navigation and
 * dismissal. A state with both a title and a message shows a blocking error dialog. Arguments are
 * handed to the view model in onCreate, before any observer is attached.
 */
package jp.co.valvilio.ichiba.feature.imagesearch.imageloader


import unnamed.R
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ImageLoaderBinding
import unnamed.StringResources6
/**
 * Fragment for loading an image to be used in searching.
 */
@AndroidEntryPoint
public class ImageLoaderFragment : Hilt_ImageLoaderFragment() {
    override val isDraggable: Boolean
        get() = false

    public lateinit var binding: ImageLoaderBinding
    internal val viewModel: ImageLoaderFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the observers attached in onViewCreated see whatever
        // this loads.
        viewModel.loadArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageLoaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        viewModel.apply {
            navigatorParam.observe(viewLifecycleOwner) {
                // A non-null savedInstanceState means the view is being recreated, so the search
                // is not started a second time for the same image.
                if (savedInstanceState != null) return@observe
                it?.let { param ->
                    viewModel.searchImage(param.imageUri)
                }
            }
            imageUri.observe(viewLifecycleOwner) {
                it?.let { image ->
                    binding.image.setImageURI(image)
                }
            }
            rispResponse.observe(viewLifecycleOwner) {
                it?.let { rispResponse ->
                    navigateToResult(this@ImageLoaderFragment, rispResponse)
                    dismiss()

                    // notify the hosting activity if it listens for the dismissal
                    (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
                }
            }
            state.observe(viewLifecycleOwner) {
                // A state missing either text is ignored, so only complete error states open the
                // dialog.
                if (it?.title == null || it.message == null) return@observe

                // The busy indicator is hidden first, and the non-cancelable dialog's OK button is
                // the only way to close this screen.
                binding.busyIndicator.visibility = View.GONE
                AlertDialog.Builder(requireContext(), R.style.Theme_Ichiba_AlertDialog_ImageSearch_ImageLoader_Error)
                    .setTitle(it.title)
                    .setMessage(it.message)
                    .setCancelable(false)
                    .setPositiveButton(StringResources6.ok) { _, _ ->
                        dismiss()
                    }.show()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The original arguments go back to the caller under this fixed key before anything is
        // popped or dismissed.
        arguments?.let { setFragmentResult("IMAGE_SEARCH_EXTRA_KEY", it) }
        // With more than one child back-stack entry only the inner screen is popped; otherwise the
        // whole fragment is dismissed.
        when (childFragmentManager.backStackEntryCount > 1) {
            true -> childFragmentManager.popBackStack()
            else -> dismiss()
        }

        // Always returns true, so every back press counts as handled here.
        return true
    }
}
