/*
 * Supplies an AdvertisingConsentSource on each get() by taking the consent component from the app
 * component and passing it to Providers.provideConsentSource; the static consentSource does the
 * same work without an instance.
 */
package unnamed;

public final class FlowProvider implements Provider3<AdvertisingConsentSource> {
    /**
     * Kept so that every get() call asks this component afresh rather than holding a result.
     */
    public final AppComponent appComponent;

    public FlowProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static FlowProvider create(AppComponent appComponent) {
        return new FlowProvider(appComponent);
    }

    public static AdvertisingConsentSource consentSource(AppComponent appComponent) {
        return Providers.provideConsentSource(appComponent.getConsentComponent());
    }

    @Override
    public AdvertisingConsentSource get() {
        return consentSource(this.appComponent);
    }
}
