package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 大型キャンペーン向けアプリHOME表示のための情報取得API data
 */

 
@Parcelize
data class AppSpecialCampaignHomeScreenInfoData2(
            
   @Json(name = "item")
    val item: ItemAppSpecialCampaignHomeScreen? = null,

    
   @Json(name = "banner")
    val banner: BannerAppSpecialCampaignHomeScreen? = null
    
) : Parcelable
