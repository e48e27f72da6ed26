/*
 * Single-method contract that reports an int count.
 */
package unnamed;

public interface CountProvider {

  int count();

}
