package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

/**
 * What the AI summary topics screen's views ask their fragment to do: close, open a link, or send
 * the page view again after a page change.
 */
sealed class AISummaryTopicsEvent {
    data object Close : AISummaryTopicsEvent()

    data class OpenUrl(val url: String) : AISummaryTopicsEvent()

    data object Refresh : AISummaryTopicsEvent()
}
