/*
 * Groups search product, pagination and option values into holder types whose abstract accessors
 * are implemented by AutoValue_ classes. Each static create method forwards its arguments to the
 * matching constructor.
 */
package unnamed;

public abstract class SearchState2 {

  public abstract Product product();

  public abstract Pagination2 pagination();

  public abstract Option option();

  /**
   * Parameters come in the order product, option, pagination, unlike the accessor order product,
   * pagination, option. The generated constructor receives them in this parameter order.
   */
  public static SearchState2 create(
      Product productState, Option optionState, Pagination2 paginationState) {
    return new AutoValue_SearchState2(productState, optionState, paginationState);
  }

  public abstract static class Product {
    public abstract String code();

    public abstract int quantity();

    public abstract String name();

    public abstract String url();

    public abstract String imageUrl();

    public abstract FilterState filter();

    /**
     * Takes name and imageUrl before url and quantity, a different order from the accessors, and
     * passes them straight through. Swapping two String arguments still compiles but mixes up
     * fields.
     */
    public static Product create(
        String code,
        String name,
        String imageUrl,
        String url,
        int quantity,
        FilterState filterState) {
      return new AutoValue_SearchState2_Product(
          code, name, imageUrl, url, quantity, filterState);
    }
  }

  public abstract static class Pagination2 {
    public abstract int page();

    public abstract String cursor();

    public abstract int pageSize();

    public abstract long total();

    public abstract long timestamp();

    public abstract boolean hasNext();

    public abstract int count();

    public abstract String token();

    public abstract String nextUrl();

    /**
     * Arguments are forwarded in the same order as the accessors above.
     */
    public static Pagination2 create(
        int page,
        String cursor,
        int pageSize,
        long total,
        long timestamp,
        boolean hasNext,
        int count,
        String token,
        String nextUrl) {
      return new AutoValue_SearchState2_Pagination(
          page, cursor, pageSize, total, timestamp, hasNext, count, token, nextUrl);
    }
  }

  public abstract static class Option {
    public abstract String key();

    public abstract String label();

    public abstract boolean enabled();

    public static Option create(String key, String label, boolean enabled) {
      return new AutoValue_SearchState2_Option(key, label, enabled);
    }
  }
}
