/*
 * Declares AdjustTrackerImpl as the implementation to supply for AdjustTracker.
 */
package jp.co.valvilio.ichiba.framework.adjust

@Suppress("UnnecessaryAbstractClass")
abstract class AdjustModule {
    abstract fun bindsAdjustTracker(tracker: AdjustTrackerImpl): AdjustTracker
}
