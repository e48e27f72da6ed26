package unnamed

sealed class SkuAction : Action {
    /**
     * payload is nullable, so a selection may carry no value.
     */
    data class SkuSelected(val payload: String?, val isChangedByUser: Boolean) : SkuAction()

    object SkuReset : SkuAction()
}
