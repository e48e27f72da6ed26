package unnamed;

/**
 * Supplies an integer count.
 */
public interface CountProvider {

  /**
   * Returns the count.
   */
  int count();
}
