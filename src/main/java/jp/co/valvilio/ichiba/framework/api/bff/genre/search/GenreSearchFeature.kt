/*
 * Names the genreSearchInfo feature by passing that string to BaseFeature inside a sealed
 * hierarchy.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class GenreSearchFeature(featureName: String) : BaseFeature(featureName) {
    object GenreSearchInfo : GenreSearchFeature("genreSearchInfo")
}
