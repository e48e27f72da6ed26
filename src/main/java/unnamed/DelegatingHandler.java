/*
 * Constructs a MessageBuilder subtype, passing the result of RouteUtils.J() to the superclass
 * constructor.
 */
package unnamed;

public final class DelegatingHandler extends MessageBuilder implements r02 {
    public DelegatingHandler(RouteConfig config) {
        super(RouteUtils.J());
    }
}
