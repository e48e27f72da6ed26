/*
 * Stack of InputNode that accepts a node already held, or any node when empty.
 */
package unnamed;

public class BoundedSet extends ArrayStack<InputNode> {

  public BoundedSet() {
    super(6);
  }

  public boolean isAcceptable(InputNode n) {
    if (contains(n)) {
      return true;
    }

    return isEmpty();
  }
}
