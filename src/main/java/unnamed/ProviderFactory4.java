/*
 * Factory implementing xL0 that keeps one AppComponent. Both get() and the static provide call
 * provideValue() on that component and pass the result through ZI0.c, doing so again on each call.
 */
package unnamed;

public final class ProviderFactory4 implements xL0 {
    public final AppComponent module;

    public ProviderFactory4(AppComponent appComponent) {
        this.module = appComponent;
    }

    public static ProviderFactory4 create(AppComponent appComponent) {
        return new ProviderFactory4(appComponent);
    }

    public static AL0<ProvidedValue> provide(AppComponent appComponent) {
        return ZI0.c(appComponent.provideValue());
    }

    @Override
    public AL0<ProvidedValue> get() {
        return ProviderFactory4.provide(this.module);
    }
}
