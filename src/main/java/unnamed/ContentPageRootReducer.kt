package unnamed

object ContentPageRootReducer {

    // module providers
    val providers = arrayOf(
        ActionReducers.reducer,
        ContentPageReducer.reducer,
        relatedTopicsStore,
        shopStatusReducer,
        layoutsReducer,
    )

    /**
     * The providers are passed first, followed by ShopBookmarkReducers and then MemberInfoReducers, in
     * this order.
     */
    val reducer: (ContentPageState, Action) -> ContentPageState = combine(
        *providers,
        ShopBookmarkReducers.reducer,
        MemberInfoReducers.reducer,
    )
}
