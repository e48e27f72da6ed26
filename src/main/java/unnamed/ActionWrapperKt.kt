/*
 * Wraps an action with a store UUID in an ActionWrapper, and unwraps it again; an action that is
 * not wrapped comes back unchanged.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.common.ActionWrapper
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID

internal fun BaseAction.wrapAction(storeUUID: StoreUUID): BaseAction =
    ActionWrapper(action = this, storeUUID = storeUUID)

internal fun BaseAction.unwrapAction(): BaseAction =
    (this as? ActionWrapper)?.action ?: this
