/*
 * Supplies the Config2 value source from an AppComponent, checked by ProvisionChecks, each time
 * get is called; the static createProvider does the same work without an instance.
 */
package unnamed;

public final class ProviderFactory5 implements Provider3 {
    public final AppComponent source;

    public ProviderFactory5(AppComponent appComponent) {
        this.source = appComponent;
    }

    public static ProviderFactory5 create(AppComponent appComponent) {
        return new ProviderFactory5(appComponent);
    }

    public static ValueSource<Config2> createProvider(AppComponent appComponent) {
        return ProvisionChecks.checkProvided(appComponent.configSource());
    }

    @Override
    public ValueSource<Config2> get() {
        // Asks the component again on every call rather than caching the result.
        return createProvider(this.source);
    }
}
