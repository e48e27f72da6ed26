/*
 * A marker annotation that is kept in class files but is not visible through reflection.
 */
package jp.co.valvilio.ichiba.framework.api.service

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class NotInterestedFeedCacheDuration
