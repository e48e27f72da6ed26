/*
 * A HeadersBuilder that also exposes build(), which returns the collected Parameters.
 */
package unnamed

public interface ParametersBuilder : HeadersBuilder {
    public fun build(): Parameters
}
