package jp.co.valvilio.ichiba.feature.review.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListSummary

/**
 * The item reviews' rating breakdown in the header: one row a star count (5 down to 1) with the
 * number of reviews that gave it. Tapping a row filters the list by that rating (the caller's
 * [RateClickListener]); the row of the rating the filter holds is shown in bold. Written from its
 * callers (ReviewItemFragment, ItemReviewItemHeaderBinding).
 */
class ReviewSummaryRatingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface RateClickListener {
        fun onRateClick(rate: Int)
    }

    private var rateClickListener: RateClickListener? = null

    private val rows: Map<Int, TextView> = (MAX_RATE downTo MIN_RATE).associateWith { rate ->
        TextView(context).also { row ->
            row.setOnClickListener { rateClickListener?.onRateClick(rate) }
            addView(row)
        }
    }

    init {
        orientation = VERTICAL
    }

    fun setRateClickListener(listener: RateClickListener?) {
        rateClickListener = listener
    }

    /**
     * Shows each rating's count from [summary]; the rating [filter] narrows to (its minimum and
     * maximum evaluation equal) is marked.
     */
    fun update(filter: ReviewListParam, summary: ReviewListSummary) {
        val counts = summary.evaluationTotals.orEmpty()
            .associate { (it.evaluationNumber ?: 0L).toInt() to (it.count ?: 0L) }
        val selected = filter.minEvaluation?.takeIf { it == filter.maxEvaluation }
        rows.forEach { (rate, row) ->
            row.text = "\u2605$rate  ${counts[rate] ?: 0L}"
            row.setTypeface(null, if (rate == selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    private companion object {
        const val MAX_RATE = 5
        const val MIN_RATE = 1
    }
}
