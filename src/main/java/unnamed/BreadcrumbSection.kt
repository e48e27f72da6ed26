/*
 * A list item that carries breadcrumb metadata and passes its id up to IdentifiedItem.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.section.breadcrumb.recyclerview.BreadcrumbMetadata
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class BreadcrumbSection(
    id: String,
    val breadcrumbMetadata: BreadcrumbMetadata
) : IdentifiedItem(id)
