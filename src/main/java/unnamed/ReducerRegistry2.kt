package unnamed

object ReducerRegistry2 {

    // module providers
    val providers = arrayOf(
        ActionReducers.getReducer(),
        ContentPageReducer.getReducer(),
        TopicsStore3.getReducer(),
        ShopStatusReducer.getReducer(),
        LayoutsReducer.getReducer(),
    )

    /**
     * The providers are passed first, followed by ActionReducers2 and then MemberInfoReducers, in
     * this order.
     */
    val reducer: (ContentPageState, Action) -> ContentPageState = Reducers.combine(
        *providers,
        ActionReducers2.getReducer(),
        MemberInfoReducers.getReducer(),
    )
}
