package unnamed

// Groups reducers by action type; an action is matched by the simple name of its superclass.
fun <A : Action> combine(
    vararg reducers: ContentPageActionReducer<in A>
): (ContentPageState, Action) -> ContentPageState {
    // Reducers that share an action type are kept in the order they were passed in.
    val map = LinkedHashMap<String, MutableList<ContentPageActionReducer<in A>>>()
    reducers.forEach {
        when(val list = map[it.actionType]) {
            null -> map[it.actionType] = mutableListOf(it)
            else -> list.add(it)
        }
    }

    // An action with no matching reducers returns the state unchanged. Otherwise the matching
    // reducers run in order, each one receiving the previous one's result.
    return { state, action ->
        when(val list = map[action.javaClass.superclass.simpleName]) {
            null -> state
            else -> list.fold(state) { inputState, f -> f.invoke(inputState, action as A) }
        }
    }
}
