package unnamed

import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitter

/**
 * The video catalog of one account and policy, through which the players look their videos up by
 * id or by reference id.
 */
class VideoFinder(
    eventEmitter: EventEmitter,
    account: String,
    policy: String
) : Catalog(eventEmitter, account, policy)
