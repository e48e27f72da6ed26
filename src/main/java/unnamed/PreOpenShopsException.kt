package unnamed

/**
 * Exception thrown to indicate that Pre Open Shops cannot display items
 */
class PreOpenShopsException : Throwable("Pre Open shops cannot display items")
