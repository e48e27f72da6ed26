package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class BenfitsCalculationV2InfoStaticContent (

    @ApiFieldName(name = "DISC_POINT_LIMITED") 
    val DISC_POINT_LIMITED: BenfitsCalculationInfoStaticContentDISCPOINTLIMITED? = null,

    @ApiFieldName(name = "POINT_LIMIT_EXPLANATION") 
    val POINT_LIMIT_EXPLANATION: BenfitsCalculationInfoStaticContentPOINTLIMITEXPLANATION? = null,

    @ApiFieldName(name = "SHOP_ICON") 
    val SHOP_ICON: BenfitsCalculationInfoStaticContentSHOPICON? = null,

    @ApiFieldName(name = "QUESTION_MARK_ICON") 
    val QUESTION_MARK_ICON: BenfitsCalculationInfoStaticContentQUESTIONMARKICON? = null,

    @ApiFieldName(name = "DISC_NO_USER") 
    val DISC_NO_USER: BenfitsCalculationInfoStaticContentDISCNOUSER? = null,

    @ApiFieldName(name = "SPU_EXPLANATION") 
    val SPU_EXPLANATION: BenfitsCalculationInfoStaticContentSPUEXPLANATION? = null,

    @ApiFieldName(name = "DISC_POINT_WILL_BE_LIMITED") 
    val DISC_POINT_WILL_BE_LIMITED: BenfitsCalculationInfoStaticContentDISCPOINTWILLBELIMITED? = null,

    @ApiFieldName(name = "BOTTOM_BANNER_LINK") 
    val BOTTOM_BANNER_LINK: BenfitsCalculationInfoStaticContentBOTTOMBANNERLINK? = null,

    @ApiFieldName(name = "BOTTOM_BANNER") 
    val BOTTOM_BANNER: BenfitsCalculationInfoStaticContentBOTTOMBANNER? = null,

    @ApiFieldName(name = "POINT_UP_ICON") 
    val POINT_UP_ICON: BenfitsCalculationInfoStaticContentPOINTUPICON? = null
): Parcelable
