package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.staticContents.StaticContentsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

/**
 * A section header of the benefits status list: the displayed section and, for the SPU section,
 * the static content its help icon opens.
 */
open class BenefitsStatusItem(
    val item: DisplaySectionsItem,
    val staticContentsItem: StaticContentsItem? = null
) : SectionAdapter.SectionHeader
