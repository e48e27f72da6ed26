package unnamed

import jp.co.valvilio.ichiba.framework.navigation.navigator.FeedNavigatorParam

// Feed navigation data that has passed validation
internal data class ValidatedFeedNavigationData(
    val navigatorParam: FeedNavigatorParam,
    val initialFeedViewType: FeedItem,
)
