/*
 * Parcelable Gson model for one navigation entry, carrying a nullable ranking flag.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.layoutsInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * An explicit JSON null for ranking still yields null despite the false default.
 */
@IgnoreTestReportGenerated
@Parcelize
data class Navigation(@SerializedName("ranking") val ranking: Boolean? = false) : Parcelable
