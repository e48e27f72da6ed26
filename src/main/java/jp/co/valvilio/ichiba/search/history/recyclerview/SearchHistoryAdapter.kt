/*
 * Shows each search history entry as a row with its keyword and a condition line, and re-wraps the
 * condition so that it breaks at spaces rather than mid-word. onCreateViewHolder inflates a
 * SearchHistoryViewHolder for Body rows, onBindViewHolder passes it the entry, and bind fills the
 * keyword and condition views. Wrapping needs a measured width, so it is first done from a global
 * layout listener once both views have a width. After that it is done from a text watcher each
 * time bind sets new condition text. Row clicks go to the adapter's clickListener.
 */
package jp.co.valvilio.ichiba.search.history.recyclerview

import android.text.Editable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchHistoryBinding
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class SearchHistoryAdapter : SimpleAdapter<SearchHistory>() {

    /**
     * Holders of other view types come from the superclass; they fail the safe cast and are left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SearchHistoryViewHolder)?.bind(getItem(position))
    }

    /**
     * Whenever the layout or the text of the condition changes, the condition text is re-wrapped so that
     * lines break at word boundaries.
     */
    inner class SearchHistoryViewHolder(val binding: ItemSearchHistoryBinding) : BaseViewHolder<SearchHistory>(binding.root) {
        init {
            binding.root.setOnClickListener { onItemClick(this, this@SearchHistoryAdapter, it) }
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // At the start, the calculation of the width will be 0, which makes wrap line impossible; return early to prevent redundant calls
                    if (binding.root.width == 0 || binding.condition.width == 0) {
                        return
                    }
                    wrapConditionText(this@SearchHistoryViewHolder, binding.condition)
                    // Unregistering after the first wrap with non-zero widths means later layout
                    // passes never re-wrap; from then on, wrapping comes only from the text
                    // watcher.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            binding.condition.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // At the start, the calculation of the width will be 0, which makes wrap line impossible; return early to prevent redundant calls
                    if (binding.root.width == 0 || binding.condition.width == 0) {
                        return
                    }
                    // wrapText assigns view.text, which would call this watcher again; detaching
                    // it around the call stops that recursion, and re-attaching keeps it for the
                    // next bind.
                    binding.condition.removeTextChangedListener(this)
                    wrapConditionText(this@SearchHistoryViewHolder, binding.condition)
                    binding.condition.addTextChangedListener(this)
                }
            })
        }

        private fun wrapConditionText(holder: SearchHistoryViewHolder, condition: TextView) {
            holder.wrapText(condition)
        }

        private fun onItemClick(holder: SearchHistoryViewHolder, adapter: SearchHistoryAdapter, view: View) {
            // The click is dropped when the holder has no data, and nothing happens when the
            // adapter has no clickListener.
            holder.takeIf { it.hasData() }
                    ?.let { adapter.clickListener?.onItemClick(it.data) }
        }

        /**
         * Rebuilds the text line by line, measuring from start. When start to i no longer fits in
         * the width inside the compound paddings, the line is cut at its last space, or just
         * before i if it has none, and a newline is appended. Example with 10 px per character,
         * width 40 and "ab cd": at i = 4 the width is 50, which is too wide. The last space is at
         * offset 2, so "ab" and a newline are written and i jumps to 'c'. The result is "ab", a
         * newline, then "cd".
         */
        fun wrapText(view: TextView) {
            var strText = view.text
            var start = 0
            val lineWidth = view.width - view.compoundPaddingLeft - view.compoundPaddingRight
            val textPaint = view.paint
            val strBuilder = SpannableStringBuilder()

            var i = 0
            while (i < strText.length) {
                if (Layout.getDesiredWidth(strText, start, i + 1, textPaint) > lineWidth) {
                    // Offset of the last space inside the pending line, relative to start, or -1
                    // if there is none.
                    val builder = strText.subSequence(start, i).toString().lastIndexOf(' ')
                    if (builder > -1) {
                        strBuilder.append(strText.subSequence(start, start + builder))
                        var strIndx = start + builder
                        // Skips the spaces after the cut so the next line does not begin with
                        // them; it never moves past i + 1.
                        while (strIndx <= i) {
                            if (strText[strIndx] == ' ') {
                                strIndx++
                                continue
                            }
                            break
                        }
                        i = strIndx
                    } else {
                        strBuilder.append(strText.subSequence(start, i))
                    }
                    strBuilder.append("\n")
                    start = i
                } else {
                    // Only the text before the newline is copied; the newline stays at start and
                    // goes out with the next segment, so measuring restarts at each existing line.
                    if (strText[i] == '\n') {
                        strBuilder.append(strText.subSequence(start, i))
                        start = i
                    }
                }
                i++
            }
            // Copies the last line, which never overflowed and so was never appended inside the
            // loop.
            if (start < strText.length) {
                strBuilder.append(strText.subSequence(start, strText.length))
            }

            view.text = strBuilder
        }

        fun bindCondition(textView: TextView, data: SearchHistory) {
            val resources = textView.resources

            textView.text = data.toCondition(resources)
        }

        fun bindKeyword(textView: TextView, data: SearchHistory) {
            val resources = textView.resources
            // An empty keyword shows the empty_search_keyword string in grey_82; any other keyword
            // is shown as it is, in color_333333.
            val text = data.keyword.takeIf { it.isNotEmpty() } ?: resources.getString(R.string.empty_search_keyword)
            val textColor = if (data.keyword.isEmpty()) {
                ResourcesCompat.getColor(resources, R.color.grey_82, null)
            } else {
                ResourcesCompat.getColor(resources, R.color.color_333333, null)
            }

            textView.text = text
            textView.setTextColor(textColor)
        }

        fun bind(data: SearchHistory) {
            bindData(data)

            bindKeyword(binding.keyword, data)
            // Setting the condition text fires the text watcher, which wraps it if the views
            // already have a width.
            bindCondition(binding.condition, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body rows use item_search_history; every other view type is created by the
        // superclass.
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ItemSearchHistoryBinding>(inflater, R.layout.item_search_history, parent, false)
            SearchHistoryViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
