/*
 * Collects optional search parameters for a SearchRequest in boxed fields that start as null and
 * stay null until set. Each setter stores its argument, null included, and returns the same
 * builder so calls can be chained. build passes the builder itself to the SearchRequest
 * constructor. The static getters each read one field from a given builder, so that builder must
 * be non-null.
 */
package unnamed;

final public class SearchRequestBuilder {
    public Boolean freeShipping;
    public Boolean inStock;
    public Boolean hasCoupon;
    public Integer page;
    public Integer hitsPerPage;
    public BuiltResult sortOrder;
    public String keyword;
    public String category;
    public String genre;
    public String brand;
    public String shopId;

    public final SearchRequest build() {
        // The builder is handed over as it is, and the second argument is always null here.
        return new SearchRequest(this, null);
    }

    public final SearchRequestBuilder setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public final SearchRequestBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public final SearchRequestBuilder setPage(Integer page) {
        // Unboxing requires page to be non-null. The AND clears the sign bit: 7 stays 7, while -1
        // becomes 2147483647 and -2 becomes 2147483646, so the stored value is never negative.
        this.page = page & Integer.MAX_VALUE;
        return this;
    }

    public final SearchRequestBuilder setFreeShipping(Boolean freeShipping) {
        this.freeShipping = freeShipping;
        return this;
    }

    public final SearchRequestBuilder setInStock(Boolean inStock) {
        this.inStock = inStock;
        return this;
    }

    public final SearchRequestBuilder setHasCoupon(Boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
        return this;
    }

    public final SearchRequestBuilder setSortOrder(BuiltResult sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public final SearchRequestBuilder setGenre(String genre) {
        this.genre = genre;
        return this;
    }

    public final SearchRequestBuilder setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    /**
     * Unlike setPage, this stores the value untouched, so negative or null counts are kept as
     * given.
     */
    public final SearchRequestBuilder setHitsPerPage(Integer hitsPerPage) {
        this.hitsPerPage = hitsPerPage;
        return this;
    }

    public final SearchRequestBuilder setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    /**
     * Returns the field directly; null means setSortOrder was not called or was given null.
     */
    public static BuiltResult getSortOrder(SearchRequestBuilder sRB) {
        BuiltResult sortOrder = sRB.sortOrder;
        return sortOrder;
    }

    public static Boolean getFreeShipping(SearchRequestBuilder sRB) {
        Boolean freeShipping = sRB.freeShipping;
        return freeShipping;
    }

    public static Boolean getInStock(SearchRequestBuilder sRB) {
        Boolean inStock = sRB.inStock;
        return inStock;
    }

    public static Boolean getHasCoupon(SearchRequestBuilder sRB) {
        Boolean hasCoupon = sRB.hasCoupon;
        return hasCoupon;
    }

    public static Integer getPage(SearchRequestBuilder sRB) {
        Integer page = sRB.page;
        return page;
    }

    public static Integer getHitsPerPage(SearchRequestBuilder sRB) {
        Integer hitsPerPage = sRB.hitsPerPage;
        return hitsPerPage;
    }

    public static String getKeyword(SearchRequestBuilder sRB) {
        String keyword = sRB.keyword;
        return keyword;
    }

    public static String getCategory(SearchRequestBuilder sRB) {
        String category = sRB.category;
        return category;
    }

    public static String getGenre(SearchRequestBuilder sRB) {
        String genre = sRB.genre;
        return genre;
    }

    public static String getBrand(SearchRequestBuilder sRB) {
        String brand = sRB.brand;
        return brand;
    }

    public static String getShopId(SearchRequestBuilder sRB) {
        String shopId = sRB.shopId;
        return shopId;
    }
}
