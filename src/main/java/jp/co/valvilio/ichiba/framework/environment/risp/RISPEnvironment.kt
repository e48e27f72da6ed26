/*
 * A sealed, parcelable set of image-search targets, each pairing a multipart endpoint with a key
 * value; Production fixes both.
 */
package jp.co.valvilio.ichiba.framework.environment.risp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RISPEnvironment(
    val endpoint: String,
    val keyValue: String
) : Parcelable {

    @Parcelize
    object Production: RISPEnvironment(
        endpoint = "https://img-search.example/search/image/multipart",
        keyValue = "YOUR_RISP_API_KEY"
    )
}
