/*
 * Collects ImageFileProcessor instances in insertion order and keeps duplicates.
 */
package unnamed

class ConstraintList {
    val constraints: MutableList<ImageFileProcessor> = mutableListOf()

    fun addConstraint(constraint: ImageFileProcessor) {
        constraints.add(constraint)
    }
}
