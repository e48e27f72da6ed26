package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The first entry of the category breadcrumb trail: the category list itself, whose tap leads back
 * to the category top.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class ParentBreadcrumb(id: String = "-1") : IdentifiedItem(id)
