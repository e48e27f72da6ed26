package unnamed

/**
 * An individual phase, identified by its [name].
 */
class Phase(val name: String) {
    /**
     * Equality is still by identity, so two Phases with the same name are not equal.
     */
    override fun toString(): String {
        return "Phase('$name')"
    }
}
