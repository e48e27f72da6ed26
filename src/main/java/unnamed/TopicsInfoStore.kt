/*
 * Handles ContentPageEvent actions by copying the received response's topics info into state. A
 * missing payload or body sets it to null.
 */
package unnamed

val relatedTopicsStore: ContentPageActionReducer<ContentPageEvent> =
    ContentPageActionReducer(ContentPageEvent::class.java.simpleName) { state: ContentPageState, action: Action ->
        when (val event = action as ContentPageEvent) {
            is ContentPageEvent.ResponseReceived ->
                state.copy(topics = state.topics.copy(topicsInfo = event.payload?.body?.topicsInfo))
        }
    }
