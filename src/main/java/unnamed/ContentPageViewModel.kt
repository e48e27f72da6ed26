package unnamed

/**
 * Reduces every action with the shared ReducerRegistry.reducer, starting from contentPageState.
 */
class ContentPageViewModel(
    contentPageState: ContentPageState,
) : Store<ContentPageState, Action>(contentPageState, ReducerRegistry.reducer)
