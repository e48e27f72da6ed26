/*
 * Defines the closed set of events the ranking adapter reports to its host, where each subclass
 * carries its payload and passes its own simple class name as the tag.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking

import android.content.Intent
import java8.util.function.Consumer
import java8.util.function.Predicate
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.ranking.recyclerview.RankingAdapter

/**
 * Events emitted from the Carea Ranking
 *
 * @param tag the tag to differentiate between the events
 */
sealed class RankingEvent(val tag: String) {

    class OpenItemDetailActivity(
        val intent: Intent
    ) : RankingEvent(OpenItemDetailActivity::class.java.simpleName)

    class UpdateViewModel(val newViewMode: ViewMode) :
        RankingEvent(UpdateViewModel::class.java.simpleName)

    /**
     * Lets the host pick view holders with the predicate and then act on each chosen holder with
     * the consumer.
     */
    class DispatchEventToSections(
        val predicate: Predicate<RankingAdapter.ViewHolder<*, *>>,
        val consumer: Consumer<RankingAdapter.ViewHolder<*, *>>
    ) : RankingEvent(DispatchEventToSections::class.java.simpleName)
}
