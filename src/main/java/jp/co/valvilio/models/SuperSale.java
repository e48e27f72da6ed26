/*
 * Describes a sale's state: whether search and the sale itself are open, the sale period, and a
 * list of facets, all mapped by Gson. The object is parceled field by field. The period and the
 * facet list are read back through their own classes' loaders so nested objects can be rebuilt.
 * equals, hashCode and toString combine all four fields, and toString nests the period's and
 * facets' own text with extra indentation.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SuperSale implements Parcelable {
  /**
   * The boxed Boolean flags allow a third state, null, when the JSON leaves the key out.
   */
  @SerializedName("searchOpen")
  public Boolean searchOpen = null;

  @SerializedName("saleOpen")
  public Boolean saleOpen = null;

  @SerializedName("salePeriod")
  public SalePeriod salePeriod = null;

  /**
   * Starts as an empty list, so a newly constructed object never holds a null facet list.
   */
  @SerializedName("facets")
  public List<Facet> facets = new ArrayList<Facet>();

  public static final Parcelable.Creator<SuperSale> CREATOR =
      new Parcelable.Creator<SuperSale>() {
        public SuperSale createFromParcel(Parcel in) {
          return new SuperSale(in);
        }

        public SuperSale[] newArray(int size) {
          return new SuperSale[size];
        }
      };

  public SuperSale() {}

  public final String indent(Object obj) {
    if (obj == null) {
      return "null";
    } else {
      return obj.toString().replace("\n", "\n    ");
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(searchOpen);
    dest.writeValue(saleOpen);
    dest.writeValue(salePeriod);
    dest.writeValue(facets);
  }

  public SuperSale(Parcel in) {
    this.searchOpen = (Boolean) in.readValue(null);
    this.saleOpen = (Boolean) in.readValue(null);
    // The class loaders of SalePeriod and of Facet below are passed because these values are
    // rebuilt as their own types rather than as platform primitives.
    this.salePeriod = (SalePeriod) in.readValue(SalePeriod.class.getClassLoader());
    this.facets = (List<Facet>) in.readValue(Facet.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SuperSale superSale = (SuperSale) o;
    return ObjectUtils.Companion.areEqual(searchOpen, superSale.searchOpen) &&
            ObjectUtils.Companion.areEqual(saleOpen, superSale.saleOpen) &&
            ObjectUtils.Companion.areEqual(salePeriod, superSale.salePeriod) &&
            ObjectUtils.Companion.areEqual(facets, superSale.facets);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(searchOpen, saleOpen, salePeriod, facets);
  }

  @Override
  public String toString() {
    return "class SuperSale {\n" +
            "    searchOpen: " + indent(searchOpen) + "\n" +
            "    saleOpen: " + indent(saleOpen) + "\n" +
            "    salePeriod: " + indent(salePeriod) + "\n" +
            "    facets: " + indent(facets) + "\n" +
            "}";
  }

}
