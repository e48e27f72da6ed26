/*
 * Shows one review in a bottom sheet dialog: its star rating, date, variant info, reviewer name
 * and details, title, body and, when present, the shop's reply. onCreate passes the fragment
 * arguments to an activity-scoped view model, onCreateDialog sets up the sheet's height and state
 * callback, and onViewCreated reads the review back from that view model to fill the binding. If
 * no review was loaded, the views keep their inflated defaults. Each time the sheet reaches the
 * expanded state, its background is replaced by a custom-shaped drawable that copies the old one's
 * colors, stroke and elevation.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import jp.co.valvilio.ichiba.feature.review.item.recyclerview.ReviewItemBinder
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreBottomSheetDialogFragment
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.AppStyleResources
import unnamed.BuyerNameFormatter
import unnamed.MediaReviewExpandBinding

class MediaReviewExpandFragment : CoreBottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the same instance is returned to anything else in the activity
     * that asks for this view model type.
     */
    private val viewModel by viewModels<MediaReviewExpandFragmentViewModel>(ownerProducer = { requireActivity() })

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: MediaReviewExpandBinding

    @StyleRes
    override fun getTheme(): Int = AppStyleResources.CustomBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the review is ready when onViewCreated asks for it;
        // without the parameter the review stays null.
        viewModel.loadParams(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only a BottomSheetDialog has a behavior to configure; any other dialog is returned as
        // is.
        if (dialog is BottomSheetDialog) {
            configureBottomSheet(requireContext(), dialog)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MediaReviewExpandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = binding.root.context
        // With no review, nothing below runs and the layout keeps its inflated defaults.
        val review = viewModel.getReview() ?: return

        // The evaluation arrives as text: "4" gives 4.0 stars, while null or non-numeric text
        // gives 0.
        binding.reviewRatingBar.rating = review.userEvaluation?.toFloatOrNull() ?: 0f

        // A missing registration time leaves the date label empty instead of hiding it.
        val reviewDate = review.regTime?.let {
            DateTimeFormatter(
                it,
                DateTimeFormatter.DateType.SERVER_TIME,
                ReviewItemBinder.dateFormat
            ).format()
        } ?: ""
        binding.reviewDate.text = reviewDate

        binding.skuInfo.showTextElseGone(review.formattedVariantInfo)

        bindUserInfo(context = context, binding = binding, review = review)

        // A blank theme such as "  " hides the title instead of showing whitespace.
        if (review.theme.isNullOrBlank()) {
            binding.reviewTitle.visibility = View.GONE
        } else {
            binding.reviewTitle.visibility = View.VISIBLE
            binding.reviewTitle.text = review.theme
        }
        binding.reviewBody.text = review.body

        // The whole shop block is hidden unless the view model finds the reply date, reply text
        // and inquiry URL all present.
        if (viewModel.hasShopReply(review)) {
            binding.shopCommentContainer.visibility = View.VISIBLE

            // The empty-string fallback cannot apply here, because hasShopReply has already
            // required a non-empty reply date.
            binding.shopReplyDate.text = review.shopReplyUpdateDate?.let {
                DateTimeFormatter(
                    it,
                    DateTimeFormatter.DateType.SERVER_TIME,
                    ReviewItemBinder.dateFormat
                ).format()
            } ?: ""

            binding.shopComment.text = review.shopReply
        } else {
            binding.shopCommentContainer.visibility = View.GONE
        }
    }

    private fun configureBottomSheet(context: Context, dialog: BottomSheetDialog) {
        dialog.behavior.apply {
            // Sized to 80% of the full screen height
            peekHeight = DeviceUtil.getHeightForPercentageOfFullScreen(context, 0.8f)
            // Once expanded, hiding the sheet goes straight to hidden without stopping at the
            // collapsed state.
            skipCollapsed = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Swap in the custom-shaped background once fully expanded
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // A new drawable is built on every entry into the expanded state, not only
                        // the first.
                        ViewCompat.setBackground(
                            bottomSheet,
                            createBottomSheetBackground(bottomSheet)
                        )
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // nothing
                }

            })
        }
    }

    // Builds a drawable with the custom shape that carries over the current background's appearance
    private fun createBottomSheetBackground(bottomSheet: View): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.builder(
            context,
            0,
            AppStyleResources.CustomShapeAppearanceBottomSheetDialog
        ).build()

        // Requires the sheet's background to be a MaterialShapeDrawable, or this cast throws;
        // after the first expansion, the background is the drawable built here, so later
        // expansions pass.
        val currentMaterialShapeDrawable = bottomSheet.background as MaterialShapeDrawable
        val newMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)

        // Prepares the elevation overlay from the context's theme, which the copied elevation then
        // feeds.
        newMaterialShapeDrawable.initializeElevationOverlay(context)
        newMaterialShapeDrawable.elevation = currentMaterialShapeDrawable.elevation
        newMaterialShapeDrawable.setTintList(currentMaterialShapeDrawable.tintList)
        newMaterialShapeDrawable.fillColor = currentMaterialShapeDrawable.fillColor
        newMaterialShapeDrawable.strokeWidth = currentMaterialShapeDrawable.strokeWidth
        newMaterialShapeDrawable.strokeColor = currentMaterialShapeDrawable.strokeColor

        return newMaterialShapeDrawable
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindUserInfo(
        context: Context,
        binding: MediaReviewExpandBinding,
        review: Review,
    ) {
        // The formatter returns a pair, destructured into the display name and a secondary info
        // line, built from the nickname, gender and age display.
        val (name, info) = BuyerNameFormatter.formatDisplayName(
            context,
            review.nickname,
            review.gender,
            review.ageDisplay,
        )
        binding.reviewerName.text = name
        binding.reviewerInfo.text = info
    }
}
