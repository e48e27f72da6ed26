/*
 * A parcelable pair of nullable title and id, so it can be carried in a Bundle or saved state.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.section.breadcrumb.recyclerview

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BreadcrumbMetadata(val title: String?, val id: String?) : Parcelable
