/*
 * Adds no members: a display section and its optional static contents go straight to
 * BenefitsStatusItem, which gives that data its own subtype.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.staticContents.StaticContentsItem

class BenefitsStatusSectionItem(
    data: DisplaySectionsItem,
    staticContentsItem: StaticContentsItem?
) : BenefitsStatusItem(data, staticContentsItem)
