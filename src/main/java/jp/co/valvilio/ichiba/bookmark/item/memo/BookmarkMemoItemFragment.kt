/*
 * Shows a bookmarked item's image, prices, free-shipping badge and reviews, and lets the user
 * edit, save or delete the item's memo. onCreate gets a view model scoped to the host activity,
 * loads the bookmark from that activity's intent and sets a canceled result as the default.
 * onViewCreated wires the listeners and observes the bookmark LiveData, which fills the views
 * through bindBookmark. The click handlers live in the companion object and take the fragment as a
 * parameter. A successful save or delete sets RESULT_OK with an intent built by
 * BookmarkMemoItemActivity.createMemoResultIntent, then finishes the activity.
 */
package jp.co.valvilio.ichiba.bookmark.item.memo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentBookmarkMemoItemBinding
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.common.utils.StringUtils

/**
 * A fragment for displaying and adding/editing item memo
 */
class BookmarkMemoItemFragment : CoreFragment() {
    /**
     * Filled in setupViews through the bookmark subcomponent. onCreate reads this lateinit field,
     * so injection must already have run by then.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Assigned in onCreateView. Every companion helper reaches the views through this field, so
     * none of them may run before the view exists.
     */
    private lateinit var binding: FragmentBookmarkMemoItemBinding
    /**
     * Taken from the activity's ViewModelProvider, so it is scoped to the host activity rather
     * than to this fragment.
     */
    private lateinit var viewModel: BookmarkMemoItemFragmentViewModel

    /**
     * These helpers are not bound to an instance. Each one receives the fragment explicitly and
     * reads its private binding and viewModel.
     */
    companion object {

        // When the keyboard appears in the view the hidden view behind should scroll so the character counter
        // is visible
        private fun scrollForKeyboard(editText: EditText, fragment: BookmarkMemoItemFragment) {
            val imm =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Scrolls to the bottom only while the input method reports that it is accepting text.
            // Otherwise the layout change leaves the scroll position alone.
            if (imm.isAcceptingText) {
                fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }

        /**
         * When delete button is clicked initiate the delete
         */
        private fun onDeleteClick(fragment: BookmarkMemoItemFragment, view: View) {
            // With no context nothing happens. The empty error consumer swallows failures, so the
            // activity stays open and keeps its canceled result; only a success reaches
            // onDeleteResponse.
            fragment.context?.also { context ->
                fragment.viewModel.deleteBookmarkMemo(context)
                    .doOnSuccess { onDeleteResponse(fragment, it) }
                    .subscribe({ }, { })
            }
        }

        /**
         * The result of the delete call which either succeeds or fails. Give a way to indicate the
         * success of the operation
         */
        private fun onDeleteResponse(
            fragment: BookmarkMemoItemFragment,
            response: BookmarkItemMemoDeleteResponse
        ) {
            // The status code is taken from the response body chain and becomes null if any link
            // in it is missing. No memo text is passed for a delete.
            fragment.activity?.also { activity ->
                activity.setResult(
                    Activity.RESULT_OK,
                    BookmarkMemoItemActivity.createMemoResultIntent(
                        null,
                        response.body
                            ?.bookmarkItemMemoDeleteInfo
                            ?.data
                            ?.status
                            ?.code,
                        true
                    )
                )
                // The result is set before finishing so that the caller receives RESULT_OK
                // together with the intent.
                activity.finish()
            }
        }

        /**
         * When the user clicks the save button initiate the save
         */
        private fun onSaveClick(fragment: BookmarkMemoItemFragment, view: View) {
            fragment.context?.also { context ->
                val memo = fragment.binding.itemMemo.text.toString()
                // Compared against the memo in the latest LiveData value. If it is "abc" and the
                // field still reads "abc", the activity finishes without a request and keeps the
                // default RESULT_CANCELED.
                val bookmarkMemo = fragment.viewModel.getBookmarkItem().value?.itemMemo
                when {
                    memo == bookmarkMemo -> fragment.activity?.finish()
                    else ->
                        fragment.viewModel.addOrUpdateBookmarkMemo(context, memo)
                            .doOnSuccess { onAddResponse(fragment, memo, it) }
                            .subscribe({ }, { })
                }
            }
        }

        /**
         * The response to the add and editing of the memo
         */
        private fun onAddResponse(
            fragment: BookmarkMemoItemFragment,
            memo: String,
            response: BookmarkItemMemoAddResponse
        ) {
            // The memo text that was sent goes back in the result intent, together with the status
            // code from the add response.
            fragment.activity?.also { activity ->
                activity.setResult(
                    Activity.RESULT_OK,
                    BookmarkMemoItemActivity.createMemoResultIntent(
                        memo,
                        response.body
                            ?.bookmarkItemMemoAddInfo
                            ?.data?.status?.code
                    )
                )
                activity.finish()
            }
        }

        /**
         * When set loads the item information into the view
         */
        private fun bindBookmark(fragment: BookmarkMemoItemFragment, bookmark: ItemBookmark?) {
            // A null bookmark leaves whatever the views already show.
            bookmark ?: return
            with(fragment.binding) {
                // Bind the item image
                val context = this.root.context
                // Sizes the thumbnail to the list image dimension in pixels. A missing image URL
                // is passed as an empty string.
                val thumbnailUrl = ImageUtils.buildThumbnailUrl(
                    context,
                    bookmark.imageUrl.orEmpty(),
                    context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
                )
                itemImage.setImageUrl(thumbnailUrl)

                val itemName = bookmark.itemName
                this.itemName.text = itemName

                // Missing prices count as 0, which drives the hidden-original and no-price cases
                // below.
                val currentPriceValue = bookmark.latestPrice ?: 0
                val originalPriceValue = bookmark.originalPrice ?: 0

                // The original price is struck through only when it is positive and above the
                // current price. For example, original 1200 against latest 980 shows it, while
                // original 980 against latest 980 hides it.
                if (originalPriceValue > currentPriceValue && originalPriceValue > 0) {
                    val basePrice = PriceUtils.formatPrice(context, originalPriceValue)
                    // Keeps the prefix up to and including the first "円" as the span to strike. If
                    // the formatted text has no "円", indexOf gives -1 and the span is empty.
                    val basePriceDisplay = basePrice.subSequence(0, basePrice.indexOf("円") + 1)
                    originalPrice.text = StringUtils.strikeThrough(basePrice, basePriceDisplay)
                    originalPrice.visibility = View.VISIBLE
                } else {
                    originalPrice.visibility = View.GONE
                }

                // A current price of 0 (including a missing one) shows the no_price string, with
                // the yen symbol sizing applied, instead of a formatted price.
                itemPrice.text = currentPriceValue.takeIf { it > 0 }
                    ?.let { PriceUtils.formatPrice(context, currentPriceValue) }
                    ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))

                if (bookmark.freeShippingFlag == true) {
                    freeShipping.visibility = View.VISIBLE
                } else {
                    freeShipping.visibility = View.GONE
                }

                reviewAverage.rating = bookmark.reviewAvg ?: 0.0f
                // A null review count gives empty text. The count is converted with toInt for the
                // format argument.
                reviewTotal.text = bookmark.reviewCount?.let {
                    context.getString(R.string.review_count_format, it.toInt())
                } ?: ""

                // Shows the memo trimmed. Setting the text fires the TextWatcher, so the counter
                // and the save button state update right away.
                itemMemo.setText(bookmark.itemMemo?.trim())

                // Nothing to delete when there is no memo yet
                if (bookmark.itemMemo?.trim().isNullOrEmpty()) {
                    // This only ever hides the button. Nothing in this method makes it visible
                    // again.
                    deleteButton.visibility = View.GONE
                }
            }
        }

        /**
         * When the close X is clicked, close the view
         */
        private fun onCloseClick(fragment: BookmarkMemoItemFragment, view: View) {
            fragment.activity?.finish()
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Injects viewModelFactory and the other @Inject members.
        SingletonComponentFactory.getSubcomponent().bookmarkComponent().injectMemoItemFragment(this)
    }

    /**
     * Update the styling on the save button when the character count changes
     */
    fun updateCharacterCount(characterCount: Int) {
        binding.finishButton.apply {
            // Inside with, this is the boolean. A count of 0 dims the save button to half alpha
            // and makes it not clickable; any positive count restores both.
            with(characterCount > 0) {
                alpha = if (this) 1.0f else 0.5f
                isClickable = this
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(BookmarkMemoItemFragmentViewModel::class.java)
        // Runs before the view exists. The observer registered in onViewCreated then receives the
        // loaded bookmark.
        viewModel.loadBookmarkFromIntent(requireActivity().intent)

        // Set the default activity result to be canceled. This is used if the user selects the
        // the X close button.
        requireActivity().setResult(
            Activity.RESULT_CANCELED
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, since the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bookmark_memo_item,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sends page-view tracking on every resume, not only the first.
        viewModel.sendMemoPageViewTracking()

    }

    @Suppress("NestedBlockDepth")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add a global layout listener so when the page layout changes (due to the keyboard appearing or
        // disappearing) the view is scrolled so the character counter is always visible
        binding.itemMemo.also { editText ->
            editText.viewTreeObserver.addOnGlobalLayoutListener {
                scrollForKeyboard(
                    editText,
                    this
                )
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Displays the length against a fixed 50, so "hello" reads "5/50". A null
                    // sequence counts as 0.
                    binding.characterCount.text = String.format("%d/%d", s?.length ?: 0, 50)
                    updateCharacterCount(s?.length ?: 0)
                }
            })
        }

        binding.deleteButton.setOnClickListener {
            onDeleteClick(this, it)
        }

        binding.finishButton.setOnClickListener {
            onSaveClick(this, it)
        }

        // Bind the bookmark item when it changes
        viewModel.getBookmarkItem().observe(viewLifecycleOwner) {
            bindBookmark(this, it)
        }

        binding.toolbar.setNavigationOnClickListener {
            // Closing finishes the activity, leaving the RESULT_CANCELED set in onCreate.
            onCloseClick(this, it)
        }
    }
}
