/*
 * Passes a fresh anonymous CapturedType subclass instance and its class to Component.capture.
 */
package unnamed;

public class TypeTokenFactory {
    public static Component<?> createTypeToken() {
        return Component.capture(new CapturedType() {
        }, CapturedType.class);
    }
}
