/*
 * Routes a finished image result to its target: a SuccessResult's image goes to onSuccess, an
 * ErrorResult3's image to onError. Factory builds one dispatcher per pair.
 */
package unnamed

internal class ResultDispatch(
    private val target: ItemMarker,
    private val result: ImageResult
) : Dispatcher {

    override fun dispatch() {
        when (result) {
            is SuccessResult -> {
                target.onSuccess(result.image)
            }
            is ErrorResult3 -> {
                target.onError(result.image)
            }
        }
    }

    class Factory : Dispatcher.Factory {
        override fun create(target: ItemMarker, result: ImageResult) =
            ResultDispatch(target, result)
    }
}
