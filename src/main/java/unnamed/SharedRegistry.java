/*
 * Creates one DefaultSharedService at class load; getInstance returns that same object on every
 * call.
 */
package unnamed;

public final class SharedRegistry {
    public static final SharedService instance = new DefaultSharedService();

    public static SharedService getInstance() {
        return instance;
    }
}
