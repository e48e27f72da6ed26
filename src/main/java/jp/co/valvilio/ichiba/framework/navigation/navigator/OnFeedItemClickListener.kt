package jp.co.valvilio.ichiba.framework.navigation.navigator

/**
 * Single-method callback; each click delivers one FeedNavigatorParam to the implementer.
 */
interface OnFeedItemClickListener {

    /**
     * Executes when user clicks on any Feed feature
     *
     * @param feedNavigatorParam Contains all relevant information to identify what is clicked
     */
    fun onFeedItemClick(feedNavigatorParam: FeedNavigatorParam)

}
