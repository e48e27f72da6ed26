/*
 * Store middleware that runs after a prefecture is chosen for shipping. It works out whether the
 * shipping disclaimer should be hidden and dispatches that result as a new action. The session
 * check runs in a coroutine on the main dispatcher, so the visibility action follows the original
 * one asynchronously.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginStateMiddleware(
    private val sessionManager: SessionManager,
) : (MiddlewareContext<ItemState, Action>, (Action) -> Unit, Action) -> Unit {

    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun invoke(
        context: MiddlewareContext<ItemState, Action>,
        next: (Action) -> Unit,
        action: Action,
    ) {
        // The action is passed on first, so the state read below is what the rest of the chain
        // produced for it.
        next(action)

        if (action !is ShippingEvent.PrefectureSelected) {
            return
        }

        val state = context.state
        // A member without a prefecture is compared as Prefecture.DEFAULT.
        val memberPrefectureCode = state.memberInfo.prefectureCode
            ?: Prefecture.DEFAULT.prefectureId
        val shippingPrefectureCode = state.shipping.selectedPrefecture?.code

        // Both codes are captured before the launch, so the coroutine works from the state as it
        // was when this action ran.
        scope.launch {
            val isLoggedIn = sessionManager.isLoggedIn()
            context.store.dispatch(
                ShippingEvent.DisclaimerVisibility(
                    shouldHideDisclaimer = !(isLoggedIn &&
                        memberPrefectureCode == shippingPrefectureCode)
                )
            )
        }
    }
}
