/*
 * Wraps a campaign item and two flags for a benefits status list and gives them value equality
 * over all three fields. getIndex takes the list key from hashCode, so equal items share an index
 * and unequal items may collide.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated("There is nothing to test")
class TopBenefitsStatusItem(
    val item: CampaignsItem,
    val isBonusPoint: Boolean,
    val hasStartPointCampaign: Boolean,
) : Indexable {
    /**
     * Example: two instances built from the same item and the same flags return the same index
     * string.
     */
    override fun getIndex(): String = hashCode().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopBenefitsStatusItem) return false

        if (item != other.item) return false
        if (isBonusPoint != other.isBonusPoint) return false
        if (hasStartPointCampaign != other.hasStartPointCampaign) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31 in declaration order, matching the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + isBonusPoint.hashCode()
        result = 31 * result + hasStartPointCampaign.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopBenefitsStatusServiceAdapterItem(" +
                "item=$item, " +
                "isBonusPoint=$isBonusPoint, " +
                "hasStartPointCampaign=$hasStartPointCampaign" +
                ")"
    }
}
