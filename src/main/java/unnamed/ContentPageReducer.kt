/*
 * Reduces a ResponseReceived event by copying the response body's shopInfo into the shop info
 * state; every other state field is kept as it was.
 */
package unnamed

object ContentPageReducer {
    val reducer: ContentPageActionReducer<ContentPageEvent> =
        ContentPageActionReducer(ContentPageEvent::class.java.simpleName) { state: ContentPageState, action: Action ->
            when (val event = action as ContentPageEvent) {
                is ContentPageEvent.ResponseReceived -> {
                    // A null payload or body gives a null shopInfo, which clears any earlier
                    // value.
                    val body = event.payload?.body
                    val shopInfo = body?.shopInfo

                    state.copy(
                        shopInfoState = state.shopInfoState.copy(shopInfo = shopInfo),
                    )
                }
            }
        }
}
