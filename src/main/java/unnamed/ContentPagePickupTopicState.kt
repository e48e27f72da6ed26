/*
 * Holds optional topics info, null by default; toString prints it under the shorter name
 * PickupTopicState.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.topicsinfo.TopicsInfo

data class ContentPagePickupTopicState(
  val topicsInfo: TopicsInfo? = null
) {
  override fun toString(): String = "PickupTopicState(topicsInfo=$topicsInfo)"
}
