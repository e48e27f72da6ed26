/*
 * Reducer for ContentPageEvent: on ResponseReceived it copies shopStatusState with shopStatusInfo
 * taken from the response body, null when the payload or body is missing, and leaves the other
 * state fields unchanged.
 */
package unnamed

val shopStatusReducer = ContentPageActionReducer<ContentPageEvent>(
    actionType = ContentPageEvent::class.java.simpleName,
    reduce = { prevState, action ->
        when (action) {
            is ContentPageEvent.ResponseReceived -> {
                prevState.copy(
                    shopStatusState = prevState.shopStatusState.copy(
                        shopStatusInfo = action.payload?.body?.shopStatusInfo
                    )
                )
            }
        }
    }
)
