/*
 * Wraps an inflated layout that displays a ranking number. Each of the three constructors inflates
 * the same binding and attaches it to this FrameLayout, so binding is ready however the view is
 * created.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import jp.co.valvilio.ichiba.framework.databinding.RankingTextviewBinding

class RankingTextView : FrameLayout {

    private val binding: RankingTextviewBinding

    constructor(context: Context) : super(context) {
        binding = RankingTextviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = RankingTextviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = RankingTextviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The count is shown as plain decimal text with no range check, e.g. 3 shows "3" and 0 shows
     * "0".
     */
    fun setRanking(count: Int) {
        binding.rankingNumber.text = count.toString()
    }
}
