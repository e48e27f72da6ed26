/*
 * Holds a single reducer that handles a received response by rebuilding the state's content from
 * its payload and copying every other field unchanged.
 */
package unnamed

object ActionReducers {
    val reducer: ContentPageActionReducer<ContentPageEvent> =
        ContentPageActionReducer(ContentPageEvent::class.java.simpleName) { state, action ->
            when (val event = action) {
                is ContentPageEvent.ResponseReceived -> state.copy(
                    content = state.content.fromResponse(event.payload),
                )
            }
        }
}
