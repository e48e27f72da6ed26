/*
 * Builds a content page view model with fresh state, and a dispatcher that forwards actions to its
 * dispatch.
 */
package unnamed

object ContentPageStoreFactory {
    fun createContentPageStore(): ContentPageViewModel =
        ContentPageViewModel(contentPageState = ContentPageState())

    fun createDispatcher(contentPageStore: ContentPageViewModel): ActionDispatcher =
        ActionDispatcher(contentPageStore::dispatch)
}
