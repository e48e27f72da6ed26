/*
 * Shows a picked image while an image search runs, then hands the result on to search results.
 * onCreate passes the arguments to the view model, and onViewCreated binds observers to its live
 * data. Those observers start the search, display the image URI, navigate and close when a
 * response arrives, and show an alert when a state has both a title and a message. A back press
 * returns the arguments as a fragment result under "IMAGE_SEARCH_EXTRA_KEY", then pops a child
 * entry or closes.
 */
package jp.co.valvilio.ichiba.feature.imagesearch.imageloader

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.FragmentImageLoaderBinding
import unnamed.R

@IgnoreTestReportGenerated
@AndroidEntryPoint
class FragmentImageLoader : Hilt_FragmentImageLoader() {

    lateinit var binding: FragmentImageLoaderBinding
    private val viewModel: FragmentImageLoaderViewModel by viewModels()

    override val isDraggable = false

    override fun onBackPressed(): Boolean {
        // Hand the original arguments back to the caller before closing
        arguments?.let { setFragmentResult("IMAGE_SEARCH_EXTRA_KEY", it) }
        // Pops only while more than one child entry exists, so with a single entry the whole
        // fragment closes instead.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            dismiss()
        }
        // Returning true marks the back press as handled.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadNavigatorParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageLoaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The image search starts once parameters arrive on first creation; null starts none.
        viewModel.navigatorParam.observe(viewLifecycleOwner) {
            if (it != null && savedInstanceState == null) viewModel.searchByImage(it.imageUri)
        }

        viewModel.imageUri.observe(viewLifecycleOwner) {
            if (it != null) binding.imageView.setImageURI(it)
        }

        viewModel.searchResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Navigation runs before dismiss; a hosting activity that implements
                // OnDismissListener is then told directly, and any other activity is skipped by
                // the safe cast.
                viewModel.navigateToSearchResults(this, it)
                dismiss()
                (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // If the title or the message is missing, no alert is shown and the busy indicator
            // stays as it is.
            if (it.title != null && it.message != null) {
                binding.busyIndicator.visibility = View.GONE
                // The alert is not cancelable, so only OK closes it, and this fragment with it.
                AlertDialog.Builder(requireContext(), R.style.AlertDialog_Bold)
                    .setTitle(it.title)
                    .setMessage(it.message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
                    .show()
            }
        }
    }
}
