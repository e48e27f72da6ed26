/*
 * Each buildRequest call copies baseRequest, sets the fixed key on the copy to the given value and
 * returns the copy, so set is never called on baseRequest itself.
 */
package unnamed;

public final class KeyedRequestFactory implements RequestFactory {
    public final Environment2 baseRequest;
    public final String            key;

    public KeyedRequestFactory(Environment2 baseRequest, String key) {
        this.baseRequest = baseRequest;
        this.key         = key;
    }

    @Override
    public final Environment2 buildRequest(ScriptValue value) {
        Environment2 request = baseRequest.copy();
        request.set(key, value);
        return request;
    }
}
