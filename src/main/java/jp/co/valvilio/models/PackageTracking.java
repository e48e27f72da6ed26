package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import org.threeten.bp.OffsetDateTime;

/**
 * Model filled by Gson; its fields are the ones {@code PackageTracking_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class PackageTracking implements Parcelable {
  @SerializedName("trackingNumber")
  public String trackingNumber = null;

  @SerializedName("carrierCode")
  public String carrierCode = null;

  @SerializedName("status")
  public String status = null;

  @SerializedName("estimatedDays")
  public Integer estimatedDays = null;

  @SerializedName("carrierName")
  public String carrierName = null;

  @SerializedName("delivered")
  public Boolean delivered = null;

  @SerializedName("trackingUrl")
  public String trackingUrl = null;

  @SerializedName("statusMessage")
  public String statusMessage = null;

  @SerializedName("updatedAt")
  public OffsetDateTime updatedAt = null;

  @SerializedName("extra")
  public Object extra = null;

  @SerializedName("deliveryInfos")
  public List<DeliveryInfoModels> deliveryInfos = null;

  public static final Parcelable.Creator<PackageTracking> CREATOR = new Parcelable.Creator<PackageTracking>() {
    @Override
    public PackageTracking createFromParcel(Parcel in) {
      return new PackageTracking(in);
    }

    @Override
    public PackageTracking[] newArray(int size) {
      return new PackageTracking[size];
    }
  };

  public PackageTracking() {}

  public PackageTracking(Parcel in) {
    trackingNumber = (String) in.readValue(null);
    carrierCode = (String) in.readValue(null);
    status = (String) in.readValue(null);
    estimatedDays = (Integer) in.readValue(null);
    carrierName = (String) in.readValue(null);
    delivered = (Boolean) in.readValue(null);
    trackingUrl = (String) in.readValue(null);
    statusMessage = (String) in.readValue(null);
    updatedAt = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    extra = (Object) in.readValue(Object.class.getClassLoader());
    deliveryInfos = (List<DeliveryInfoModels>) in.readValue(DeliveryInfoModels.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(trackingNumber);
    out.writeValue(carrierCode);
    out.writeValue(status);
    out.writeValue(estimatedDays);
    out.writeValue(carrierName);
    out.writeValue(delivered);
    out.writeValue(trackingUrl);
    out.writeValue(statusMessage);
    out.writeValue(updatedAt);
    out.writeValue(extra);
    out.writeValue(deliveryInfos);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PackageTracking other = (PackageTracking) o;
    return ObjectUtils.Companion.areEqual(this.trackingNumber, other.trackingNumber) &&
        ObjectUtils.Companion.areEqual(this.carrierCode, other.carrierCode) &&
        ObjectUtils.Companion.areEqual(this.status, other.status) &&
        ObjectUtils.Companion.areEqual(this.estimatedDays, other.estimatedDays) &&
        ObjectUtils.Companion.areEqual(this.carrierName, other.carrierName) &&
        ObjectUtils.Companion.areEqual(this.delivered, other.delivered) &&
        ObjectUtils.Companion.areEqual(this.trackingUrl, other.trackingUrl) &&
        ObjectUtils.Companion.areEqual(this.statusMessage, other.statusMessage) &&
        ObjectUtils.Companion.areEqual(this.updatedAt, other.updatedAt) &&
        ObjectUtils.Companion.areEqual(this.extra, other.extra) &&
        ObjectUtils.Companion.areEqual(this.deliveryInfos, other.deliveryInfos);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(trackingNumber, carrierCode, status, estimatedDays, carrierName, delivered, trackingUrl, statusMessage, updatedAt, extra, deliveryInfos);
  }

  @Override
  public String toString() {
    return "class PackageTracking {\n" +
        "    trackingNumber: " + String.valueOf(trackingNumber).replace("\n", "\n    ") + "\n" +
        "    carrierCode: " + String.valueOf(carrierCode).replace("\n", "\n    ") + "\n" +
        "    status: " + String.valueOf(status).replace("\n", "\n    ") + "\n" +
        "    estimatedDays: " + String.valueOf(estimatedDays).replace("\n", "\n    ") + "\n" +
        "    carrierName: " + String.valueOf(carrierName).replace("\n", "\n    ") + "\n" +
        "    delivered: " + String.valueOf(delivered).replace("\n", "\n    ") + "\n" +
        "    trackingUrl: " + String.valueOf(trackingUrl).replace("\n", "\n    ") + "\n" +
        "    statusMessage: " + String.valueOf(statusMessage).replace("\n", "\n    ") + "\n" +
        "    updatedAt: " + String.valueOf(updatedAt).replace("\n", "\n    ") + "\n" +
        "    extra: " + String.valueOf(extra).replace("\n", "\n    ") + "\n" +
        "    deliveryInfos: " + String.valueOf(deliveryInfos).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
