package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Reached as ItemBookmarkUpdateListInfo.data; its own data field nests one level deeper.
 */
@Parcelize
public data class ItemBookmarkUpdateListInfoData(
        @param:ApiFieldName(name = "data")
        public val data: ItemBookmarkUpdateListDataItems? = null,
        @param:ApiFieldName(name = "status")
        public val status: ItemBookmarkUpdateListStatusItems? = null,
) : Parcelable
