package unnamed

/**
 * To group multiple validators into one.
 */
public abstract class CompositeConditionChecker() {
    public abstract val validators: List<Checkable>

    /**
     * True if all validation results were successful otherwise false
     */
    public fun areAllValid(): Boolean {
        // isAvailable stops being called after the first false; an empty list gives true.
        var result = true
        validators.forEach { v ->
            if (result) result = v.isAvailable()
        }
        return result
    }
}
