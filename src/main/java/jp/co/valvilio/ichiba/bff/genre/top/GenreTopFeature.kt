/*
 * Names the single backend feature, genreConfig, that the genre top request asks for.
 */
package jp.co.valvilio.ichiba.bff.genre.top

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class GenreTopFeature(featureName: String) : BaseFeature(featureName = featureName) {
    object GenreTopConfig : GenreTopFeature(featureName = "genreConfig")
}
