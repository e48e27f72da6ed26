/*
 * Singleton int check that accepts exactly the values 0 through 3 and rejects any other.
 */
package unnamed;

public final class ValidTypePredicate implements IntCheck {
  public static final IntCheck INSTANCE = new ValidTypePredicate();
  
  @Override
  public final boolean accepts(int type) {
    return type == 0 
    	|| type == 1 
    	|| type == 2 
    	|| type == 3;
  }
}
