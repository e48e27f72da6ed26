package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * A group of [SearchTag] options under one parent.
 *
 * @param parentId  Id of the group that current child tags belong to.
 * @param tags List of tag options of current group.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TagGroupOption(
        val parentId: String,
        val tags: List<SearchTag>
) : Parcelable
