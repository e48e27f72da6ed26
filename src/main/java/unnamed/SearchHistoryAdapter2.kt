/*
 * Shows search history rows: body rows get a holder that binds a highlighted keyword and a
 * condition line, and other view types fall back to the parent adapter. Each holder rewraps its
 * condition text to the measured view width, first after layout and then after every text change,
 * and forwards row clicks to the item click listener once data is set.
 */
package unnamed

import android.text.Editable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.search.TextHighlightUtil
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class SearchHistoryAdapter2 : SimpleAdapter<SearchHistoryAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body gets the history layout; any other parsed type is created by SimpleAdapter.
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = ItemSearchHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SearchHistoryViewHolder(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchHistoryViewHolder -> {
                val item = get(position)
                holder.update(item)
            }
        }
    }

    inner class SearchHistoryViewHolder(val binding: ItemSearchHistoryBinding) : BaseAdapter.BaseViewHolder<SearchHistoryAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Clicks that arrive before update has set data are ignored, so the listener never
                // gets an uninitialized item.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }

            // make sure width is set before wrapping
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Both widths are zero before layout; the listener removes itself after the
                    // first wrap, so it runs once.
                    if (binding.root.width != 0 && binding.condition.width != 0) {
                        wrapTextToWidth(binding.condition)
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
            binding.condition.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text set before layout is skipped here; the global layout listener wraps it
                    // later.
                    if (binding.root.width != 0 && binding.condition.width != 0) {
                        // detach while rewrapping so the new text does not trigger this watcher again
                        binding.condition.removeTextChangedListener(this)
                        wrapTextToWidth(binding.condition)
                        binding.condition.addTextChangedListener(this)
                    }
                }
            })
        }

        /**
         * Rebuilds the text line by line, inserting a newline before the first character that
         * would overflow and preferring the last space of the line. Example: for "ab cdef" where
         * "ab cde" is too wide, end is 5, the line "ab cd" breaks at index 2, "ab" and a newline
         * are appended, the space is skipped so start becomes 3, and the result is "ab\ncdef".
         */
        private fun wrapTextToWidth(view: TextView) {
            val src = view.text
            // Width available for text, excluding the compound padding on both sides.
            val viewWidth = view.width - view.compoundPaddingLeft - view.compoundPaddingRight
            val paint = view.paint

            val result = SpannableStringBuilder()
            var start = 0
            var end = 0
            while (end < src.length) {
                val lineWidth = Layout.getDesiredWidth(src, start, end + 1, paint)
                if (lineWidth > viewWidth) {
                    // is this a good place for a line break
                    val substring = src.subSequence(start, end)
                    // find last space
                    val lastSpaceIndex = substring.toString().lastIndexOf(' ')
                    // With no space the whole overflowing chunk is kept, so the word is broken
                    // mid-word.
                    if (lastSpaceIndex > -1) {
                        result.append(substring.subSequence(0, lastSpaceIndex))
                        // set end at next non space
                        var next = start + lastSpaceIndex
                        // Skips the run of spaces so the next line starts at a non-space character
                        // or just past end.
                        while (next <= end && src[next] == ' ') {
                            next++
                        }
                        end = next
                    } else {
                        // well all big word, allow long word wrap
                        result.append(substring)
                    }

                    result.append("\n")
                    start = end
                } else if (src[end] == '\n') {
                    result.append(src.subSequence(start, end))
                    start = end
                }
                end++
            }
            // Appends whatever follows the last break, or the whole text if no break was needed.
            if (start < src.length) {
                result.append(src.subSequence(start, src.length))
            }

            // Assigning the text fires afterTextChanged, which is why the watcher detaches before
            // calling this.
            view.text = result
        }

        fun bindCondition(textView: TextView, data: SearchHistory) {
            val context = textView.context
            textView.text = SearchHighlightFormatter.format(data, context)
        }

        fun bindKeyword(textView: TextView, item: SearchHistoryAdapterItem) {
            val resources = textView.resources
            // An empty keyword shows a placeholder string in gray instead of the normal color.
            val keyword = item.data.keyword.ifEmpty { resources.getString(R.string.error_search_no_keyword) }
            val textColor = if (item.data.keyword.isEmpty()) {
                ResourcesCompat.getColor(resources, R.color.color_828282, null)
            } else {
                ResourcesCompat.getColor(resources, R.color.rakuten_black, null)
            }

            textView.text = TextHighlightUtil.getHighlightText(textView.context, item.query, keyword)
            textView.setTextColor(textColor)
        }

        override fun update(data: SearchHistoryAdapterItem?) {
            super.update(data)
            val item = data ?: return

            val keywordTextView = binding.keyword
            bindKeyword(keywordTextView, item)

            val conditionTextView = binding.condition
            // Setting the condition text triggers the watcher, which rewraps it once the views
            // have width.
            bindCondition(conditionTextView, item.data)
        }
    }
}
