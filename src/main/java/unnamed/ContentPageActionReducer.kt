/*
 * Function object that hands page state reduction to a wrapped lambda, labelled with an action
 * type string.
 */
package unnamed

public open class ContentPageActionReducer<A : Action>(
    public val actionType: String,
    private val reduce: (ContentPageState, A) -> ContentPageState
) : (ContentPageState, A) -> ContentPageState {

    override fun invoke(p1: ContentPageState, p2: A): ContentPageState {
        return reduce(p1, p2)
    }
}
