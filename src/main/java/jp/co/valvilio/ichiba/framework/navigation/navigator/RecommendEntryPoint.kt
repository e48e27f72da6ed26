/*
 * Declares a closed set of parcelable singleton markers, so the screen that opened a
 * recommendation can travel in an Intent or Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Entry points from which recommendations are opened.
 */
sealed class RecommendEntryPoint : Parcelable {
    @Parcelize
    object ItemRecommendAds : RecommendEntryPoint()

    @Parcelize
    object ItemInShopRecommend : RecommendEntryPoint()

    @Parcelize
    object ItemRecommend : RecommendEntryPoint()
}
