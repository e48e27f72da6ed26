/*
 * Models one selectable option inside a filter section. Gson reads its title resource name and its
 * numeric value, each of which may be null. The title is looked up by name through a Context.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.extensions.getString
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RankingItemFilterOption(
    @SerializedName("titleResName") private val _titleResName: String? = null,
    @SerializedName("value") val value: Int? = null,
) : Parcelable {

    // Resolves the title from a string resource looked up by name
    fun getTitle(context: Context): String? = context.getString(_titleResName)
}
