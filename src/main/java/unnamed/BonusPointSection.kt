package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem

/**
 * The header of the bonus point section (its campaign rate row).
 */
class BonusPointSection(data: DisplaySectionsItem) : BenefitsStatusItem(data)
