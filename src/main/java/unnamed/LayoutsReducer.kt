/*
 * Reducer for ContentPageEvent: on ResponseReceived it replaces layoutsState with the result of
 * layoutsState.map applied to the response's layoutsInfo, which is null when the payload or body
 * is absent.
 */
package unnamed

val layoutsReducer = ContentPageActionReducer<ContentPageEvent>(
    actionType = ContentPageEvent::class.java.simpleName,
    reduce = { prevState, action ->
        when (action) {
            is ContentPageEvent.ResponseReceived -> {
                prevState.copy(
                    layoutsState = prevState.layoutsState.map(
                        action.payload?.body?.layoutsInfo
                    )
                )
            }
        }
    }
)
