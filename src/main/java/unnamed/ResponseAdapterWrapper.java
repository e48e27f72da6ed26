package unnamed;

/**
 * Casts the object to RawResponse and hands it, with type and options unchanged, to the wrapped
 * converter.
 */
public final class ResponseAdapterWrapper {
    public final Converter3 converter;

    public ResponseAdapterWrapper(Converter3 converter) {
        this.converter = converter;
    }

    public final ConversionResult adapt(Object object, int type, Options options) {
        return converter.convert((RawResponse) object, type, options);
    }
}
