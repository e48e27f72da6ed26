/*
 * Events that review sections send up to the fragment: open the filter dialog, or run a consumer
 * on each section holder that a predicate accepts.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review

import java8.util.function.Consumer
import java8.util.function.Predicate
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewSectionsAdapter

/**
 * className holds each subtype's simple class name.
 */
sealed class ReviewEvent(val className: String) {
    object ShowFilterFragment : ReviewEvent(ShowFilterFragment::class.java.simpleName)
    class DispatchEventToSections(
        val predicate: Predicate<ReviewSectionsAdapter.ViewHolder<*, *>?>,
        val consumer: Consumer<ReviewSectionsAdapter.ViewHolder<*, *>?>
    ) : ReviewEvent(DispatchEventToSections::class.java.simpleName)
}
