/*
 * Maps an AsurakuPrefecture to ItemScreenAsurakuInfoPrefecture, putting 0 in place of a null code
 * and passing the name through as is.
 */
@file:JvmName("AsurakuPrefectureKt")

package jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture

import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture

public fun AsurakuPrefecture.toItemScreenAsurakuInfoPrefecture(): ItemScreenAsurakuInfoPrefecture =
    ItemScreenAsurakuInfoPrefecture(
        code ?: 0,
        name
    )
