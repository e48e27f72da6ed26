package unnamed;

/**
 * Builder contract: the three configuring calls each return a RequestBuilder4, and build yields a
 * Span.
 */
public interface RequestBuilder4 {
    RequestBuilder4 clear();

    RequestBuilder4 setListener(ErrorSource errorSource);

    RequestBuilder4 setTransformation(SessionContext sessionContext);

    Span build();
}
