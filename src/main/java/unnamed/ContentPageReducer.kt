package unnamed

val reducer: ActionReducer<ContentPageAction> =
    ActionReducer(ContentPageAction::class.java.simpleName) { state: ContentPageState, action: Action ->
        when (val event = action as ContentPageAction) {
            is ContentPageAction.ResponseReceived -> {
                // A missing response or body makes shopInfo null, which clears shop info already
                // in state.
                val body = event.response?.body
                val shopInfo = body?.shopInfo

                state.copy(
                    shopInfoState = state.shopInfoState.copy(shopInfo = shopInfo),
                )
            }
        }
    }
