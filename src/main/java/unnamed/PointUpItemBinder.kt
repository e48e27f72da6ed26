/*
 * Base for binders that fill a ViewBinding subtype from a PointUpViewType item; bind can also
 * receive null data, and subclasses must handle it.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.shop.pointup.recyclerview.PointUpViewType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal abstract class PointUpItemBinder<Binding : ViewBinding> {
    abstract fun bind(binding: Binding, data: PointUpViewType?)
}
