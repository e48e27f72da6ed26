/*
 * Parcelable input for tag selection, naming the store, the tag group being edited and an optional
 * tab key that defaults to null.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.DataTag
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TagSelectNavigatorParam(
    val storeUUID: StoreUUID,
    val tagGroup: DataTag,
    val tabKey: String? = null
) : Parcelable {

    // Keeps only the group's id, name and layout; the other fields take their defaults.
    fun clearTags(): TagSelectNavigatorParam {
        // The copy leaves storeUUID and tabKey unchanged; only tagGroup is rebuilt.
        return copy(
            tagGroup = DataTag(
                tagGroupId = tagGroup.tagGroupId,
                tagGroupName = tagGroup.tagGroupName,
                tagLayout = tagGroup.tagLayout
            )
        )
    }
}
