/*
 * Holds pickup topics info data, which is null when none is supplied.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.TopicsInfoData

data class PickupTopicState(val topicsInfoData: TopicsInfoData? = null)
