/*
 * Runs a camera-based image search screen with a live preview, high-quality still capture, a
 * gallery picker, and a tab strip whose selected tab decides whether barcode analysis runs. The
 * view model supplies the tabs. Selecting a tab recolours the strip, sets the title, switches the
 * motion state and analyzer, and stores the tab as the default. Captured or picked images go to an
 * image-loading child fragment, while a barcode read inside the on-screen frame opens product
 * search. A one-time tutorial is scheduled once tabs exist and camera permission is held.
 */
package jp.co.valvilio.ichiba.feature.imagesearch


import unnamed.R
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.view.LifecycleCameraController
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageLoaderNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchSource
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.ichiba.framework.ui.widget.tutorial.TutorialView
import jp.co.valvilio.lib.extensions.toBoolean
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.CaptureMode
import unnamed.FragmentImageSearchBinding
import unnamed.StringResources6
import unnamed.MotionStateIds
import unnamed.PhotoCapture
import unnamed.QrCodeAnalyzer
class ImageSearchFragment : Hilt_ImageSearchFragment() {
    private val viewModel: ImageSearchFragmentViewModel by viewModels()
    private lateinit var binding: FragmentImageSearchBinding
    private lateinit var cameraController: LifecycleCameraController
    /**
     * Holds the tutorial currently on screen. While it is set, scheduleTutorial does nothing. It
     * is cleared when every queued tutorial is dismissed, and back presses dismiss through it.
     */
    private val tutorialViewRef = AtomicReference<TutorialView>()

    /**
     * One background thread, shared by photo capture and the barcode analyzer, so analyzer
     * callbacks and anything they call run off the main thread. It lives for the fragment rather
     * than the view and is shut down only in onDestroy.
     */
    private val cameraExecutor by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Built in every onViewCreated with that view's cameraController; the first use is a capture tap.
     */
    private lateinit var imageCaptureHelper: PhotoCapture
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. A null Uri means the picker was cancelled, so only a chosen image
     * reaches the loader, tagged as coming from the gallery.
     */
    private val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        if (it != null) {
            openImageLoader(ImageLoaderNavigatorParam(it, ImageSearchSource.Gallery))
        }
    }

    /**
     * Returns silently when the fragment is detached, the navigator is not registered or no intent
     * is produced. The first parameter is always passed as 0.
     */
    private fun openProductSearch(query: String) {
        val context = context ?: return
        viewModel.getNavigatorFactory().get(ProductSearchNavigator::class.java)
            ?.createIntent(context, ProductSearchNavigatorParam(0, query))
            ?.let { startActivity(it) }
    }

    /**
     * Adds the loader to the child manager under a fixed tag. commitAllowingStateLoss avoids the
     * exception a plain commit throws after state is saved, at the price that the added fragment
     * can be lost on restore.
     */
    private fun openImageLoader(param: ImageLoaderNavigatorParam) {
        viewModel.getNavigatorFactory().get(ImageSearchNavigator::class.java)
            ?.createImageLoadingFragment(param)
            ?.let {
                childFragmentManager.beginTransaction()
                    .add(it, "DIALOG_FRAGMENT")
                    .commitAllowingStateLoss()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor outlives each view, so it is shut down here rather than when the view is
        // destroyed.
        cameraExecutor.shutdown()
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Checked on every resume, so the request repeats each time the screen returns until
        // permission is granted.
        if (!hasCameraPermission(context)) {
            requestCameraPermission(activity)
        }

        // An empty strip means tabs were never loaded into this view. Fetching feeds the getTabs
        // observer, which adds the tabs and schedules the tutorial. Otherwise the current
        // selection is reapplied, restoring colours, title, motion state and analyzer.
        if (binding.tabLayout.tabCount == 0) {
            viewModel.fetchTabs()
        } else {
            restoreSelectedTab()
            scheduleTutorial()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        // A new controller is created for each view and bound to the view's lifecycle, so the
        // camera stops when the view is destroyed.
        cameraController = LifecycleCameraController(requireContext()).apply {
            imageCaptureMode = ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY
            // Stills aim for 800x600 at 4:3, and analysis frames aim for 1280x720 at 16:9. In both
            // cases the nearest larger size is tried first, then smaller.
            imageCaptureResolutionSelector = ResolutionSelector.Builder()
                .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
                .setResolutionStrategy(
                    ResolutionStrategy(
                        Size(800, 600),
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                    )
                )
                .build()
            imageAnalysisResolutionSelector = ResolutionSelector.Builder()
                .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
                .setResolutionStrategy(
                    ResolutionStrategy(
                        Size(1280, 720),
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                    )
                )
                .build()

            bindToLifecycle(viewLifecycleOwner)
        }

        binding.previewView.controller = cameraController
        imageCaptureHelper = PhotoCapture(cameraExecutor, cameraController)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Fires only when the selection changes. Tapping the already selected tab goes to
                // onFragmentReselected instead.
                applyTabSelection(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                onFragmentReselected()
            }
        })

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                // Mirrors the MotionLayout progress onto progressLayout so both animate in step. A
                // null layout reports 0.
                binding.progressLayout.progress = motionLayout?.progress ?: 0f
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                binding.progressLayout.progress = motionLayout?.progress ?: 0f
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                binding.progressLayout.progress = motionLayout?.progress ?: 0f

                // Capture and gallery buttons are shown only after the layout settles in the start
                // state. Completing any other state hides both.
                binding.captureBtn.visibility = if (currentId == MotionStateIds.start) View.VISIBLE else View.GONE
                binding.galleryBtn.visibility = if (currentId == MotionStateIds.start) View.VISIBLE else View.GONE
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
                // Forwards keyframe triggers so progressLayout fires the same triggers at the same
                // progress.
                binding.progressLayout.fireTrigger(triggerId, positive, progress)
            }
        })

        // Shown only when the device reports a flash. A detached fragment counts as no flash.
        binding.flashBtn.visibleElseGone(context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true)
        // Runs on every change of the checked state, including changes made by the torchState
        // observer below. Each run calls enableTorch and sends tracking.
        binding.flashBtn.setOnCheckedChangeListener { _, isChecked ->
            cameraController.enableTorch(isChecked)
            viewModel.sendLightTapTracking()
        }

        binding.galleryBtn.onClick {
            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            viewModel.sendGalleryTapTracking()
        }

        binding.captureBtn.onClick {
            imageCaptureHelper.takePhoto {
                openImageLoader(ImageLoaderNavigatorParam(it, ImageSearchSource.Camera))
            }
        }

        // The loader reports results here. When the parsed result's source is the gallery, the
        // picker opens again; any other source, or a null parse, is ignored.
        childFragmentManager.setFragmentResultListener("IMAGE_SEARCH_EXTRA_KEY", viewLifecycleOwner) { requestKey, result ->
            val param = viewModel.getImageLoaderParam(requestKey, result)
            if (param?.source == ImageSearchSource.Gallery) {
                galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }

        cameraController.torchState.observe(viewLifecycleOwner) {
            // A null torch state shows as unchecked.
            binding.flashBtn.isChecked = it?.toBoolean() ?: false
        }

        viewModel.getTabs().observe(viewLifecycleOwner) {
            // Tabs are added without selecting any. A second post then selects the default tab
            // after the additions, and that selection reaches applyTabSelection through the tab
            // listener. The tutorial is scheduled once the tab views exist, because it needs the
            // barcode tab's view.
            binding.tabLayout.post {
                it?.forEach { holder ->
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab()
                            .setText(holder.tab.getTitle(binding.tabLayout.context)),
                        false
                    )
                }
                binding.tabLayout.post {
                    binding.tabLayout.getTabAt(viewModel.getDefaultTabIndex())?.select()
                }
                scheduleTutorial()
            }

            // When the default tab is past the first, both layouts jump straight to the end state
            // instead of animating there.
            if (viewModel.getDefaultTabIndex() > 0) {
                binding.motionLayout.jumpToState(MotionStateIds.end)
                binding.progressLayout.jumpToState(MotionStateIds.end)
            }
        }
    }

    private fun restoreSelectedTab() {
        // -1 means nothing is selected. In that case the default tab is selected, which runs
        // applyTabSelection through the listener.
        if (binding.tabLayout.selectedTabPosition != -1) {
            applyTabSelection(binding.tabLayout.selectedTabPosition)
        } else {
            binding.tabLayout.getTabAt(viewModel.getDefaultTabIndex())?.select()
        }
    }

    private fun applyTabSelection(position: Int) {
        viewModel.getTabs().value?.get(position)?.let {
            binding.tabLayout.setTabTextColors(it.getTabTextColors())
            binding.tabLayout.setSelectedTabIndicatorColor(it.tab.tabIndicatorColor)
            context?.let { context ->
                binding.title.text = resources.getString(StringResources6.fragment_title, it.tab.getTitle(context))
            }
            updateScanMode(it)
            // Persists the tab's target as the default and then notifies the view model. Both
            // happen only when the position maps to a loaded tab.
            viewModel.saveDefaultTab(it.tab.target)
            viewModel.onTabSelected(it)
        }
    }

    private fun updateScanMode(info: TabInfoHolder) {
        // Only a tab whose target maps to Barcode installs an analyzer. Every other tab clears it.
        val isBarcode = CaptureMode.fromValue(info.tab.target) == CaptureMode.Barcode
        if (isBarcode) {
            val barcodeBounding = binding.barcodeBounding
            binding.motionLayout.transitionToEnd()
            // Runs on the camera executor for each result. The first result that lies inside the
            // frame with a non-empty value opens product search and removes the analyzer, so one
            // scan yields one search. Whether the result lay inside the frame is returned to the
            // analyzer.
            val analyzer = QrCodeAnalyzer { result ->
                val isInsideBounding = barcodeBounding.isResultInside(result)

                val rawValue = result.barcode.rawValue
                if (isInsideBounding && !rawValue.isNullOrEmpty()) {
                    // call Search
                    openProductSearch(rawValue)
                    cameraController.clearImageAnalysisAnalyzer()
                }
                return@QrCodeAnalyzer isInsideBounding
            }
            cameraController.setImageAnalysisAnalyzer(
                cameraExecutor,
                analyzer,

                )
        } else {
            // Returning to the start state is what makes the capture and gallery buttons visible
            // again once the transition completes.
            binding.motionLayout.transitionToStart()
            cameraController.clearImageAnalysisAnalyzer()
        }
    }

    private fun scheduleTutorial() {
        // Nothing is scheduled when the fragment is detached, permission is missing, a tutorial is
        // already held or there is nothing to show.
        val context = context ?: return

        if (!hasCameraPermission(context)) {
            return
        }

        if (tutorialViewRef.get() != null) {
            return
        }

        val infos = buildTutorialInfos() ?: return

        // Shown 250 ms later, using the context captured before the delay. Marking the tutorial as
        // shown makes buildTutorialInfos return null from then on.
        binding.root.postDelayed({
            val tutorialView = TutorialView(context).apply {
                infos.forEach {
                    queue(it)
                }

                tutorialClickListener = (object : TutorialView.TutorialListener() {
                    override fun onAllTutorialsDismiss() {
                        super.onAllTutorialsDismiss()

                        tutorialViewRef.set(null)
                    }
                })
            }
            tutorialViewRef.set(tutorialView)
            viewModel.setTutorialShown(true)
            tutorialView.show()
        }, 250L)
    }

    private fun buildTutorialInfos(): List<TutorialView.Info>? {
        // Returns null when the tutorial was already shown or no barcode tab view exists yet, for
        // example before tabs are added.
        if (viewModel.isTutorialShown()) return null

        val barcodeTab = findTabView(viewModel.getTabs().value, CaptureMode.Barcode)
            ?: return null

        // mapOf keeps insertion order, so the tutorials queue as capture, then gallery, then
        // barcode tab.
        val infos = mapOf(
            binding.captureBtn to R.layout.widget_tutorial_capture,
            binding.galleryBtn to R.layout.widget_tutorial_gallery,
            barcodeTab to R.layout.widget_tutorial_barcode
        )

        return infos.map {
            TutorialView.Info(
                it.key,
                it.value,
                R.dimen.tutorial_view_width_small,
                highlight = TutorialView.HighlightInfo(it.key)
            )
        }
    }

    private fun findTabView(tabs: List<TabInfoHolder>?, targetTab: CaptureMode): View? {
        // indexOfFirst gives -1 when no tab matches, and a null list also becomes -1. getTabAt(-1)
        // returns null, so either case yields no view.
        val barcodeTabIndex =
            tabs?.indexOfFirst { CaptureMode.fromValue(it.tab.target) == targetTab }
        return binding.tabLayout.getTabAt(barcodeTabIndex ?: -1)?.view
    }

    override fun onBackPressed(): Boolean {
        // Any tutorial on screen is dismissed before the inherited back handling decides the
        // return value.
        tutorialViewRef.get()?.dismissAll()
        return super.onBackPressed()
    }

}
