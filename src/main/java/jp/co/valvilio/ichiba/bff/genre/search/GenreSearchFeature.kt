/*
 * Names the genre search info feature, handing "genreSearchInfo" to the BaseFeature constructor.
 */
package jp.co.valvilio.ichiba.bff.genre.search

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class GenreSearchFeature(
    featureName: String
) : BaseFeature(featureName) {

    object GenreSearchInfo : GenreSearchFeature("genreSearchInfo")
}
