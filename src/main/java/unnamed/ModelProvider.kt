package unnamed

/**
 * Provides model instances by their class.
 */
interface ModelProvider {
    /**
     * Returns the model of the given class.
     * @param modelClass the class type of the model
     * @return an instance of the model
     */
    operator fun <T : AuthClient> get(modelClass: Class<T>): T
}
