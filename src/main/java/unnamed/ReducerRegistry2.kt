package unnamed

object ReducerRegistry2 {

    // module providers
    val providers = arrayOf(
        ActionReducers.reducer,
        ContentPageReducer.reducer,
        relatedTopicsStore,
        shopStatusReducer,
        layoutsReducer,
    )

    /**
     * The providers are passed first, followed by ActionReducers2 and then MemberInfoReducers, in
     * this order.
     */
    val reducer: (ContentPageState, Action) -> ContentPageState = combine(
        *providers,
        ActionReducers2.reducer,
        MemberInfoReducers.reducer,
    )
}
