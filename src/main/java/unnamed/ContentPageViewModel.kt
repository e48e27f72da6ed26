package unnamed

/**
 * Reduces every action with the shared ContentPageRootReducer.reducer, starting from contentPageState.
 */
class ContentPageViewModel(
    contentPageState: ContentPageState,
) : Store<ContentPageState, Action>(contentPageState, ContentPageRootReducer.reducer)
