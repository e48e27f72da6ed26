/*
 * Declares the one feature key, "genreConfig", that the genre top request asks the backend for.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class GenreTopFeature(name: String) : BaseFeature(name) {

    object GenreConfig : GenreTopFeature("genreConfig")
}
