/*
 * Pairs the updated list's identity with a status; ItemBookmarkUpdateListInfo holds this under its
 * own data key, so the list sits at data.data.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ItemBookmarkUpdateListInfoData(
        @param:Json(name = "data")
        public val data: ItemBookmarkUpdateListDataItems? = null,
        @param:Json(name = "status")
        public val status: ItemBookmarkUpdateListStatusItems? = null,
) : Parcelable
