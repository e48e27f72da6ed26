/*
 * Creates a new FilterConditionsViewModel on every call, ignoring the creation extras.
 */
package unnamed;

public final class ViewModelFactory2 implements ComponentFactory {
    @Override
    public final Object create(CreationExtras2 creationExtras2) {
        return new FilterConditionsViewModel();
    }
}
