/*
 * Carries a feed value as a plain update or one listing changed ids.
 */
package jp.co.valvilio.ichiba.feature.feedgallery

sealed class FeedUpdate<T> {
    abstract val value: T

    data class Update<T>(override val value: T) : FeedUpdate<T>()
    data class NotInterestedUpdate<T>(override val value: T, val changedIds: List<String>) :
        FeedUpdate<T>()
}
