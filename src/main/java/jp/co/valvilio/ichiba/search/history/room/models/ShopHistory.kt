/*
 * Shop columns embedded in search_history; the "shop_" prefix produces shop_code and shop_name.
 */
package jp.co.valvilio.ichiba.search.history.room.models

import androidx.room.ColumnInfo

data class ShopHistory(
    @ColumnInfo(name = "code", defaultValue = "")
    val code: String = "",
    @ColumnInfo(name = "name", defaultValue = "")
    val name: String = ""
)
