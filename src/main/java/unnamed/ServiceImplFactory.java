/*
 * Component factory that builds a ServiceImpl from the AnalyticsTracker2 found in the given
 * creation extras.
 */
package unnamed;

public final class ServiceImplFactory implements ComponentFactory {
    @Override
    public final Object create(CreationExtras2 creationExtras) {
        return new ServiceImpl(creationExtras.get(AnalyticsTracker2.class));
    }
}
