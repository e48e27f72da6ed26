/*
 * Null-safe extensions read the genreConfig section of a genre top response: its error, a
 * maintenance flag derived from that error's code, and the navigation genre list.
 */
@file:JvmName("GenreTopResponseKt")

package jp.co.valvilio.ichiba.bff.genre.top

import com.valvilio.ecma.openapi.ichiba.models.ErrorResponseCodeMessage
import com.valvilio.ecma.openapi.ichiba.models.GenreTopInfoDataNavigationPartsGenreList
import com.valvilio.ecma.openapi.ichiba.models.GenreTopResponse

val GenreTopResponse.error: ErrorResponseCodeMessage?
    get() = this.body?.genreConfig?.error

fun GenreTopResponse.hasError(): Boolean = this.body?.genreConfig?.error != null

// 503 from the genre config marks maintenance
val GenreTopResponse.isMaintenance: Boolean
    get() = error?.code == 503

/**
 * Returns null if any level from body down to navigationParts is missing.
 */
val GenreTopResponse.genreList: List<GenreTopInfoDataNavigationPartsGenreList>?
    get() {
        return this.body?.genreConfig?.data?.navigationParts?.genreList
    }
