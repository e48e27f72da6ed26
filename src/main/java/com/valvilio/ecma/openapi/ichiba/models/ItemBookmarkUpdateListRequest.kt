package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * This is the request wrapper for updating an existing bookmark list, with optional `common` and `features` sections.
 *
 * @property common This is the common section holding the include and exclude lists
 * @property features This section contains the bookmark list update information
 */
@Parcelize
public data class ItemBookmarkUpdateListRequest(
    @Json(name = "common")
      public val common: ItemBookmarkUpdateListRequestCommon? = null,
    @Json(name = "features")
      public val features: ItemBookmarkUpdateListRequestFeatures? = null,
): Parcelable {
}
