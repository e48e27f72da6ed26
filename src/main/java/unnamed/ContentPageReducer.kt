package unnamed

object ContentPageReducer {
    val reducer: ActionReducer3<ContentPageEvent> =
        ActionReducer3(ContentPageEvent::class.java.simpleName) { state: ContentPageState, action: Action ->
            when (val event = action as ContentPageEvent) {
                is ContentPageEvent.ResponseReceived -> {
                    // A missing response or body makes shopInfo null, which clears shop info already
                    // in state.
                    val body = event.payload?.body
                    val shopInfo = body?.shopInfo

                    state.copy(
                        shopInfoState = state.shopInfoState.copy(shopInfo = shopInfo),
                    )
                }
            }
        }
}
