/*
 * Supplies a fixed 48-hour Duration, tagged with the NotInterestedFeedCacheDuration annotation.
 */
package jp.co.valvilio.ichiba.framework.api.service

import java.time.Duration

internal object CacheDurationModule {

    @NotInterestedFeedCacheDuration
    fun provideNotInterestedFeedCacheDuration(): Duration = Duration.ofHours(48)
}
