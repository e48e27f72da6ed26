/*
 * Contract for a request builder whose with-methods return a builder, so calls can be chained. It
 * can also serialize the request to bytes and describe it as text.
 */
package unnamed;

public interface RequestBuilder3 {
   RequestBuilder3 withFilter(SearchRequestBuilder filter);

   RequestBuilder3 withOption(RequestOption option);

   byte[] toBytes(int size, boolean flag);

   String describe();
}
