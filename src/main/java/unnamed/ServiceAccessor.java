/*
 * Gives access to a set of services by forwarding every getter to the ServiceHost passed in, while
 * the superclass receives the host's wrapped context.
 */
package unnamed;

public class ServiceAccessor extends ForwardingMeasurementContext implements ServiceLocator2 {
    public final ServiceHost host;

    public ServiceAccessor(ServiceHost host) {
        super(host.getWrappedContext());
        Preconditions3.checkNotNull(host);
        this.host = host;
    }

    /**
     * Each getter asks the host on every call instead of caching, so it reflects whatever the host
     * returns at that moment.
     */
    public PrimaryService getPrimaryService() {
        return this.host.getPrimaryService();
    }

    public HistoryService getHistoryService() {
        return this.host.getHistoryService();
    }

    public LocationService getLocationService() {
        return this.host.getLocationService();
    }

    public AuthService getAuthService() {
        return this.host.getAuthService();
    }

    public CartService getCartService() {
        return this.host.getCartService();
    }

    public SearchService getSearchService() {
        return this.host.getSearchService();
    }
}
