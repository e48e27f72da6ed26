/*
 * Lets the user write, edit or delete the memo attached to a bookmarked item, and hands the
 * outcome back to the host activity. The view model is scoped to the activity, and `onCreate`
 * loads it from the activity's intent extras before the view exists. The `item` LiveData then
 * fills the item card and the editor. The finish and delete buttons ask the view model to save or
 * delete. Each reply comes back on its own event flow: success sets an activity result and
 * finishes the activity, and failure shows a dialog.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.memo

import android.app.Activity
import jp.co.valvilio.android.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoFragmentViewModel.UiEvent
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigatorResult
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.EditTextThemed
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.extensions.setStrikeThrough
import jp.co.valvilio.lib.ui.view.extensions.onClick
import kotlinx.coroutines.launch
import unnamed.BookmarkItemMemoBinding
import unnamed.StringResources2

class BookmarkItemMemoFragment : Hilt_BookmarkItemMemoFragment() {
    // To share the same view model with activity
    private val viewModel: BookmarkItemMemoFragmentViewModel by activityViewModels()
    /**
     * Set in onCreateView; every listener and observer below reads it, so touching it before the
     * view is inflated throws.
     */
    private lateinit var binding: BookmarkItemMemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onViewCreated, so navigatorParam is ready for the finish-button comparison
        // and the Created/Edited choice. A missing activity or intent passes null.
        viewModel.restoreNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BookmarkItemMemoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, including a return from the background, not only on first display.
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar becomes the action bar only when the call yields an AppCompatActivity;
        // otherwise nothing happens.
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow gets its own child coroutine because collect suspends; with one coroutine
            // the delete flow would never be read. Collection is cancelled when the fragment
            // leaves RESUMED and restarts when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.saveEventFlow.collect { onSaveMemoEvent(it) }
                }
                launch {
                    viewModel.deleteEventFlow.collect { onDeleteMemoEvent(it) }
                }
            }
        }

        binding.memoEditText.apply {
            // Fires on every layout pass, such as when the keyboard resizes the window, so the
            // view can be pinned to the bottom while typing.
            viewTreeObserver.addOnGlobalLayoutListener {
                scrollToBottomIfAccepting()
            }

            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Shows the current length against a fixed 50, e.g. "12/50"; a null
                        // Editable counts as 0. Nothing here stops input beyond 50.
                        binding.memoLengthText.text = String.format("%d/%d", s?.length ?: 0, 50)
                        // Whitespace-only text counts as blank, so "   " dims the button to half
                        // opacity and makes it unclickable, just like empty text.
                        binding.finishButton.alpha =
                            if (s.isNullOrBlank()) {
                                0.5f
                            } else {
                                1f
                            }
                        binding.finishButton.isClickable = !s.isNullOrBlank()
                    }
                }
            )
        }

        binding.deleteButton.onClick {
            viewModel.deleteMemo()
        }

        binding.finishButton.onClick {
            val newMemo = binding.memoEditText.text.toString()
            // If the text equals the memo the screen opened with, the activity closes without
            // saving or setting a result. When there was no old memo, the text is always saved.
            viewModel.navigatorParam?.item?.itemMemo?.also { oldMemo ->
                if (newMemo == oldMemo) {
                    activity?.finish()
                    return@onClick
                }
            }

            // The outcome arrives later through saveEventFlow and is handled by onSaveMemoEvent.
            viewModel.saveMemo(newMemo)
        }

        viewModel.item.observe(viewLifecycleOwner) { item ->
            if (item == null) {
                // A null item leaves the views as they were.
                return@observe
            }
            val context = binding.root.context

            binding.itemImage.setImageUrl(
                url = ImageUtil.getImageUrlWithSize(
                    imageUrl = item.imageUrl,
                    preferredSize = context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
                )
            )
            binding.itemName.text = item.itemName

            // A missing price counts as 0, which the checks below treat as "no price".
            val itemPrice = item.latestPrice ?: 0
            val originalPrice = item.originalPrice ?: 0
            // The struck-through original price shows only when it is positive and above the
            // current price. For example, 1200 against 980 shows it, and 0 hides it. The strike
            // covers text up to and including the first match of the escaped character; if that
            // character is absent, indexOf gives -1 and the span is empty.
            if (originalPrice > itemPrice && originalPrice > 0) {
                val price = PriceUtil.formatPrice(context, originalPrice)
                binding.originalPriceText.text = price.setStrikeThrough(
                    price.subSequence(0, price.indexOf("\u5186") + 1)
                )
                binding.originalPriceText.visibility = View.VISIBLE
            } else {
                binding.originalPriceText.visibility = View.GONE
            }

            val hasPriceRange = item.hasPriceRange ?: false
            // A zero or missing current price shows the no-price label instead of a formatted
            // amount. A tilde is appended only when hasPriceRange is true.
            binding.priceText.text = if (itemPrice > 0) {
                PriceUtil.formatPrice(
                    context = context,
                    price = itemPrice,
                    appendTildeSymbol = hasPriceRange
                )
            } else {
                val noPricesLabel = context.getString(StringResources2.no_price)
                PriceUtil.resizeYenSymbol(context, noPricesLabel)
            }
            binding.freeShippingLabel.visibility = if (item.freeShippingFlag == true) View.VISIBLE else View.GONE

            binding.reviewRating.setRating(item.reviewAvg ?: 0f)

            // A missing review count shows an empty string rather than a formatted zero.
            binding.reviewCountText.text = item.reviewCount?.let {
                context.getString(StringResources2.review_count_format, it.toInt())
            } ?: ""

            // The memo is shown trimmed. When the trimmed memo is empty the delete button is
            // hidden, and nothing here shows it again.
            binding.memoEditText.setText(item.itemMemo?.trim()?.toString())
            if (item.itemMemo?.trim()?.toString().isNullOrEmpty()) {
                binding.deleteButton.visibility = View.GONE
            }
        }
    }

    private fun onSaveMemoEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Success -> {
                activity?.apply {
                    val resultIntent = Intent()
                    // The state depends on the memo the screen opened with, not the new text. A
                    // null or empty original gives Created, and anything else, even whitespace,
                    // gives Edited.
                    val state = if (viewModel.navigatorParam?.item?.itemMemo.isNullOrEmpty()) {
                        BookmarkItemMemoNavigatorResult.State.Created
                    } else {
                        BookmarkItemMemoNavigatorResult.State.Edited
                    }
                    // The result is stored under the literal key "EXTRA_RESULT".
                    resultIntent.putExtra(
                        "EXTRA_RESULT",
                        BookmarkItemMemoNavigatorResult(state)
                    )
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }

            is UiEvent.Error -> {
                showSaveError(event.error)
            }

            is UiEvent.BFFError -> {
                showSaveFeatureError(event.error)
            }
        }
    }

    /**
     * Unlike a save, a successful delete always reports Deleted.
     */
    private fun onDeleteMemoEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Success -> {
                activity?.apply {
                    val resultIntent = Intent()

                    resultIntent.putExtra(
                        "EXTRA_RESULT",
                        BookmarkItemMemoNavigatorResult(BookmarkItemMemoNavigatorResult.State.Deleted)
                    )
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }

            is UiEvent.Error -> {
                showDeleteError(event.error)
            }

            is UiEvent.BFFError -> {
                showDeleteFeatureError(event.error)
            }
        }
    }

    fun showSaveError(throwable: Throwable) {
        context?.let { context ->
            if (ErrorParser.parseAPIError(throwable).isBadRequest()) {
                AlertDialog.Builder(
                    context,
                    R.style.Theme_Ichiba_AlertDialog_Confirmation
                )
                    .setTitle(StringResources2.bookmark_item_memo_create_error_title)
                    .setMessage(StringResources2.bookmark_item_memo_create_error_message)
                    .setPositiveButton(StringResources2.ok) { di, _ -> di.dismiss() }
                    .show()
            } else {
                ErrorDialogHelper.showError(context, throwable)
            }
        }
    }

    fun showSaveFeatureError(bffFeatureError: BFFFeatureError) {
        // A detached fragment has no context, so no dialog is shown and the error is dropped.
        context?.let { context ->
            ErrorDialogHelper.showError(context, bffFeatureError)
        }
    }

    fun showDeleteError(error: Throwable) {
        context?.let { context ->
            ErrorDialogHelper.showError(context, error)
        }
    }

    fun showDeleteFeatureError(bffFeatureError: BFFFeatureError) {
        context?.let { context ->
            ErrorDialogHelper.showError(context, bffFeatureError)
        }
    }

    /**
     * isAcceptingText is true while an input method is connected to a text view. Only then does
     * the scroll view jump to its bottom edge; otherwise the scroll position is left alone.
     */
    private fun EditTextThemed.scrollToBottomIfAccepting() {
        val inputManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val acceptingText = inputManager.isAcceptingText
        if (acceptingText) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
