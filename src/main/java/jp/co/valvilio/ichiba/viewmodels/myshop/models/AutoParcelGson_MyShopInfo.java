/*
 * Implements MyShopInfo as an immutable pair of shop code and shop name that can be written to and
 * read from a parcel. Both values are rejected if null, so equals and hashCode call methods on
 * them without checks. writeToParcel and the parcel constructor must keep the same order: code
 * first, then name.
 */
package jp.co.valvilio.ichiba.viewmodels.myshop.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoParcelGson_MyShopInfo extends MyShopInfo {
    private static final ClassLoader CLASS_LOADER = AutoParcelGson_MyShopInfo.class.getClassLoader();
    public static final Parcelable.Creator<AutoParcelGson_MyShopInfo> CREATOR = new Parcelable.Creator<AutoParcelGson_MyShopInfo>() {
        @Override
        public AutoParcelGson_MyShopInfo createFromParcel(Parcel in) {
            return new AutoParcelGson_MyShopInfo(in);
        }
        @Override
        public AutoParcelGson_MyShopInfo[] newArray(int size) {
            return new AutoParcelGson_MyShopInfo[size];
        }
    };
    private final String shopCode;
    private final String shopName;

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Accepts any MyShopInfo, not only this class, and compares through its getters.
      if (o instanceof MyShopInfo) {
        MyShopInfo that = (MyShopInfo) o;
        return (this.shopCode.equals(that.getShopCode()))
             && (this.shopName.equals(that.getShopName()));
      }
      return false;
    }

    @Override
    public String getShopCode() {
      return shopCode;
    }

    @Override
    public String getShopName() {
      return shopName;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and XORs in each field hash in turn, so objects equal under equals
      // give equal hashes; int overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= this.shopCode.hashCode();
      h *= 1000003;
      h ^= this.shopName.hashCode();
      return h;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(shopCode);
      dest.writeValue(shopName);
    }

    public AutoParcelGson_MyShopInfo(
        String shopCode,
        String shopName) {
      // A parcel holding null for either value makes the parcel constructor throw here as well.
      if (shopCode == null) {
        throw new NullPointerException("Null shopCode");
      }
      this.shopCode = shopCode;
      if (shopName == null) {
        throw new NullPointerException("Null shopName");
      }
      this.shopName = shopName;
    }

    private AutoParcelGson_MyShopInfo(Parcel in) {
      this(
          (String) in.readValue(CLASS_LOADER),
          (String) in.readValue(CLASS_LOADER));
    }

}
