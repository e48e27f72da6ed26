/*
 * Factory that builds an ExecutorResolver from the FilterConditionsViewModel found in the given
 * creation extras.
 */
package unnamed;

public final class ScopedServiceFactory implements ComponentFactory {

    @Override
    public final Object create(CreationExtras2 app) {
        return new ExecutorResolver(app.get(FilterConditionsViewModel.class));
    }
}
