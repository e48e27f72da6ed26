package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.mnoss

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both flags keep the raw Int values from the JSON. A missing key leaves null, which callers must
 * treat apart from any number.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MnoSs(

    /*
    Sale status information that the item is available for MNO users to preorder.
   */
    @SerializedName("isMnoPreSaleItem")
    val isMnoPreSaleItem: Int? = null,

    /*
    State information of whether the user is an MNO user or not.
   */
    @SerializedName("isMnoUser")
    val isMnoUser: Int? = null

) : Parcelable
