package unnamed

interface ViewModelFactory {
  /**
   * The result is typed by modelClass, so callers need no cast.
   */
  fun <T : MediaSource2> get(modelClass: Class<T>): T
}
