package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.layoutsInfo.LayoutsInfo

/**
 * The content page's layouts state: the layouts info of the last response. map gives the state
 * for a new response's layouts; a missing one gives an empty state.
 */
data class LayoutsInfoMapper(
    val data: LayoutsInfo? = null
) {
    fun map(layoutsInfo: LayoutsInfo?): LayoutsInfoMapper = LayoutsInfoMapper(layoutsInfo)
}
