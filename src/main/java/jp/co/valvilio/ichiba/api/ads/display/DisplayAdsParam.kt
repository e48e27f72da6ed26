/*
 * Holds the query settings for one display ad request: the placement string, the result count and
 * the client id. By default it uses the top daily placement, 30 results and the ichiba client.
 */
package jp.co.valvilio.ichiba.api.ads.display

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayAdsParam(
    val position: String = Position.Top.apiValue,
    val totalResult: Int = 30,
    val clientId: String = "ichiba"
) : Parcelable {

    /**
     * DisplayAdsParam stores only the plain apiValue string, so position can also take strings
     * outside these objects.
     */
    sealed class Position(val apiValue: String): Parcelable {
        @Parcelize
        object Top: Position("app_top_daily_contents")
        @Parcelize
        object GenrePrefix: Position("app_genre_thumb_")
        @Parcelize
        object GenreTopPrefix: Position("app_genre_weekly_")

        companion object
    }

    /**
     * [DisplayAdsParam] builder.
     */
    class Builder() {
        var position: String = Position.Top.apiValue
        var totalResult: Int = 30
        var clientId: String = "ichiba"
    }
}
