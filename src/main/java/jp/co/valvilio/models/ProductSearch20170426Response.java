/*
 * Models one page of product search results parsed from JSON by Gson: paging integers, a list of
 * wrapped products, and genre information. A missing key leaves its field null. equals and
 * hashCode cover all eight fields, and toString nests each value's multi-line output through
 * indentValue. writeToParcel and the Parcel constructor share one field order. Class loaders are
 * supplied for the two nested types so they can be rebuilt from a Parcel.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Product information list
 */
public class ProductSearch20170426Response  implements Parcelable {

    /**
     * The paging values are boxed Integers. Nothing in this class relates them to one another, for
     * example by checking first against last or page against pageCount.
     */
    @SerializedName("count")
    public Integer count = null;
    @SerializedName("page")
    public Integer page = null;
    @SerializedName("first")
    public Integer first = null;
    @SerializedName("last")
    public Integer last = null;
    @SerializedName("hits")
    public Integer hits = null;
    @SerializedName("pageCount")
    public Integer pageCount = null;
    /**
     * The JSON key is capitalized "Products". Each element wraps one product under its own
     * "Product" key.
     */
    @SerializedName("Products")
    public List<ProductResponse> products = null;
    /**
     * GenreInformation is also capitalized in the JSON and maps to this single nested object.
     */
    @SerializedName("GenreInformation")
    public GenreProductResponse genreInformation = null;

    public ProductSearch20170426Response() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // This uses getClass rather than instanceof, so only an exact
        // ProductSearch20170426Response can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductSearch20170426Response productSearch20170426Response = (ProductSearch20170426Response) o;

        // Compares the paging fields first, then the product list and the genre block, and stops
        // at the first difference.
        return ObjectUtils.Companion.areEqual(count, productSearch20170426Response.count)
                && ObjectUtils.Companion.areEqual(page, productSearch20170426Response.page)
                && ObjectUtils.Companion.areEqual(first, productSearch20170426Response.first)
                && ObjectUtils.Companion.areEqual(last, productSearch20170426Response.last)
                && ObjectUtils.Companion.areEqual(hits, productSearch20170426Response.hits)
                && ObjectUtils.Companion.areEqual(pageCount, productSearch20170426Response.pageCount)
                && ObjectUtils.Companion.areEqual(products, productSearch20170426Response.products)
                && ObjectUtils.Companion.areEqual(genreInformation, productSearch20170426Response.genreInformation);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so the two methods must change
        // together.
        return ObjectUtils.Companion.hashOf(count, page, first, last, hits, pageCount, products, genreInformation);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProductSearch20170426Response {\n");

        sb.append("    count: ").append(indentValue(count)).append("\n");
        sb.append("    page: ").append(indentValue(page)).append("\n");
        sb.append("    first: ").append(indentValue(first)).append("\n");
        sb.append("    last: ").append(indentValue(last)).append("\n");
        sb.append("    hits: ").append(indentValue(hits)).append("\n");
        sb.append("    pageCount: ").append(indentValue(pageCount)).append("\n");
        // The list's own toString output passes through indentValue, so every nested product line
        // is shifted four more spaces.
        sb.append("    products: ").append(indentValue(products)).append("\n");
        sb.append("    genreInformation: ").append(indentValue(genreInformation)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String indentValue(java.lang.Object o) {
        // A null field prints as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the constructor's read order. A mismatch would make an
        // Integer cast receive a List or a nested object.
        out.writeValue(count);
        out.writeValue(page);
        out.writeValue(first);
        out.writeValue(last);
        out.writeValue(hits);
        out.writeValue(pageCount);
        out.writeValue(products);
        out.writeValue(genreInformation);
    }

    public static final Parcelable.Creator<ProductSearch20170426Response> CREATOR
            = new Parcelable.Creator<ProductSearch20170426Response>() {
        @Override
        public ProductSearch20170426Response createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in writeToParcel's
            // order.
            return new ProductSearch20170426Response(in);
        }

        @Override
        public ProductSearch20170426Response[] newArray(int size) {
            return new ProductSearch20170426Response[size];
        }
    };

    public ProductSearch20170426Response(Parcel in) {
        // The paging integers need no class loader because they are plain Integer values.
        count = (Integer) in.readValue(null);
        page = (Integer) in.readValue(null);
        first = (Integer) in.readValue(null);
        last = (Integer) in.readValue(null);
        hits = (Integer) in.readValue(null);
        pageCount = (Integer) in.readValue(null);
        // The ProductResponse loader lets readValue resolve the list elements. The cast to
        // List<ProductResponse> is unchecked.
        products = (List<ProductResponse>) in.readValue(ProductResponse.class.getClassLoader());
        // The genre block is read last because writeToParcel writes it last.
        genreInformation = (GenreProductResponse) in.readValue(GenreProductResponse.class.getClassLoader());

    }
}
