package unnamed

/**
 * Reduces every action with the shared ReducerRegistry2.reducer, starting from contentPageState.
 */
class ContentPageViewModel(
    contentPageState: ContentPageState,
) : Store<ContentPageState, Action>(contentPageState, ReducerRegistry2.reducer)
