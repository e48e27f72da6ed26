package jp.co.valvilio.api.r360.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.r360.util.R3Utils;

/**
 * It represents an order received in the response of order list or order history api
 *
 */
public class R3Order implements Parcelable, Gsonable {

    /** The order number */
    @SerializedName("number")
    String orderNumber = "";
    /** The order status code 0=Unknown, 1=Delivered, 2=Refused, 3=Pending 	*/
    @SerializedName("orderStatus")
    int orderStatus = 0;
    /** The merchant name */
    @SerializedName("merchantName")
    String merchantName = "";
    /** The merchant url */
    @SerializedName("merchantUrl")
    String merchantUrl = "";
    /** The merchant image url */
    @SerializedName("merchantImage")
    String merchangImageUrl = "";
    /** The list of items in the order */
    @SerializedName("items")
    List<R3OrderItem> items = new ArrayList<>();
    /** The value representing the date and time of purchase*/
    @SerializedName("purchaseDate")
    Date purchaseDate;
    /** The Delivery date from */
    @SerializedName("deliveryDateFrom")
    Date deliveryDateFrom;
    /** The Delivery date to */
    @SerializedName("deliveryDateTo")
    Date deliveryDateTo;
    /** The date and time of the last status update */
    @SerializedName("orderStatusLastChangedDate")
    Date orderStatusLastChangeDate;
    /** The Id of the Service in R360 associated to this order */
    @SerializedName("serviceId")
    int serviceId;
    /** The color of the service in R360 associated to this order */
    @SerializedName("serviceColour")
    String serviceColor;
    /** The initial character of service in R360 associated to this order */
    @SerializedName("serviceInitialLetter")
    String serviceNameInitial;
    /** The localized name of the service in R360 associated to this order */
    @SerializedName("serviceName")
    String serviceName;
    /** The url of the icon of the service in R360 associated to this order */
    @SerializedName("serviceIconUrl")
    String serviceIconUrl;
    /** The number of points rewarded to the user for this order. */
    @SerializedName("points")
    int points;
    /** The currency of the purchase */
    @SerializedName("currency")
    String currency;
    /** The total price of the purchase */
    @SerializedName("totalPrice")
    double totalPrice;

    /**
     * Leaves the defaults in place: empty strings for the number and merchant fields, status 0 and
     * an empty, mutable item list.
     */
    public R3Order() {
    }

    /**
     * Used to unpack a Parcelable of this class.
     *
     * @param source
     *            The parcel that provides the object.
     */
    public R3Order(Parcel source) {
        // Reads the Bundle written by writeToParcel. The class loader lets the R3OrderItem entries
        // and the serialized Dates be rebuilt. Keys are field names, not JSON names.
        Bundle map = source.readBundle(getClass().getClassLoader());
        // Replaces the empty-string default with whatever was parcelled, so a null number written
        // out comes back as null.
        this.orderNumber = map.getString("orderNumber");
        this.purchaseDate = (Date)map.getSerializable("purchaseDate");
        this.deliveryDateFrom = (Date)map.getSerializable("deliveryDateFrom");
        this.deliveryDateTo = (Date)map.getSerializable("deliveryDateTo");
        this.orderStatusLastChangeDate = (Date)map.getSerializable("orderStatusLastChangeDate");
        // Kept as the raw code; getOrderStatus converts it on every read.
        this.orderStatus = map.getInt("orderStatus");
        this.merchantName = map.getString("merchantName");
        this.merchantUrl = map.getString("merchantUrl");
        this.merchangImageUrl = map.getString("merchangImageUrl");
        this.serviceId = map.getInt("serviceId");
        this.serviceColor = map.getString("serviceColor");
        this.serviceNameInitial = map.getString("serviceNameInitial");
        this.serviceName = map.getString("serviceName");
        this.serviceIconUrl = map.getString("serviceIconUrl");
        this.points = map.getInt("points");
        this.currency = map.getString("currency");
        this.totalPrice = map.getDouble("totalPrice");
        // The list comes back as the ArrayList the Bundle built, not the list instance that was
        // parcelled.
        this.items = map.getParcelableArrayList("items");
    }

    /**
     * Gets the order number identifier of the order.
     *
     * @return {@link String} representing the order number of the order.
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the order number of the order.
     *
     * @param orderNumber
     *            {@link String} representing the order number.
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Gets the purchase date the order was created.
     *
     * @return {@link Date} value of the purchase date.
     */
    public Date getPurchaseDate() {
        // Returns the Date held by the order itself, as do the other date getters, so changing it
        // changes the order.
        return purchaseDate;
    }

    /**
     * Sets the date when the order was purchased.
     *
     * @param purchaseDate
     *            {@link Date} representing the purchase date.
     */
    public void setPurchaseDate(Date purchaseDate) {
        // Stores the given Date without copying; null clears it.
        this.purchaseDate = purchaseDate;
    }

    /**
     * Gets the date when the order status was last changed.
     *
     * @return {@link Date} representing the date when the status was last changed.
     */
    public Date getOrderStatusLastChangeDate() {
        return orderStatusLastChangeDate;
    }

    /**
     * Sets the date when the order status was last changed.
     *
     * @param orderStatusLastChangeDate
     *            {@link Date} representing the date the status was last changed.
     */
    public void setOrderStatusLastChangeDate(Date orderStatusLastChangeDate) {
        this.orderStatusLastChangeDate = orderStatusLastChangeDate;
    }

    /**
     * Gets the date when the delivery can be expected to start.
     *
     * @return {@link Date} representing the date when the delivery can be expected to start.
     */
    public Date getDeliveryDateFrom() {
        return deliveryDateFrom;
    }

    /**
     * Sets the date when the delivery is expected to start.
     *
     * @param deliveryDateFrom
     *            {@link Date} representing the earlest Date when delivery can be expected to start.
     */
    public void setDeliveryDateFrom(Date deliveryDateFrom) {
        this.deliveryDateFrom = deliveryDateFrom;
    }

    /**
     * Gets the date when the delivery can be expected to end.
     *
     * @return {@link Date} representing the date when the delivery can be expected to end.
     */
    public Date getDeliveryDateTo() {
        return deliveryDateTo;
    }

    /**
     * Sets the latest date when the delivery is expected to terminate.
     *
     * @param deliveryDateTo
     *            {@link Date} representing the latest Date when delivery can be expected
     *            to end.
     */
    public void setDeliveryDateTo(Date deliveryDateTo) {
        this.deliveryDateTo = deliveryDateTo;
    }

    /**
     * Gets the current status of the order.
     *
     * @return {@link R3OrderStatusType} that can either be UNKNOWN, DELIVERED,
     *         REJECTED or PENDING.
     */
    public R3OrderStatusType getOrderStatus() {
        // Any code outside 0 to 3 maps to UNKNOWN, so this never returns null. Example: a stored
        // code of 2 gives REJECTED, 7 gives UNKNOWN.
        return R3OrderStatusType.of(orderStatus);
    }

    /**
     * Sets the status of the order.
     *
     * @param orderStatusType
     *            Represents the current order status.
     */
    public void setOrderStatus(R3OrderStatusType orderStatusType) {
        // Only the numeric code is kept. orderStatusType must not be null.
        this.orderStatus = orderStatusType.code;
    }

    /**
     * Gets the merchant that created the order.
     *
     * @return {@link String} representing the merchant name.
     */
    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Sets the name of the merchant of the order.
     *
     * @param merchantName
     *            {@link String} representing the merchant name of the order
     *            purchase.
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * Gets the url of the merchant.
     *
     * @return {@link String} representing the url of the merchant.
     */
    public String getMerchantUrl() {
        return merchantUrl;
    }

    /**
     * Sets the url of the merchant.
     *
     * @param merchantUrl
     *            {@link String} representing the url of the merchant.
     */
    public void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }

    /**
     * Gets the image url of the merchant.
     *
     * @return {@link String} representing the image url of the merchant.
     */
    public String getMerchangImageUrl() {
        return merchangImageUrl;
    }

    /**
     * Sets the image url of the merchant.
     *
     * @param merchangImageUrl
     *            {@link String} representing the image url of the merchant.
     */
    public void setMerchangImageUrl(String merchangImageUrl) {
        this.merchangImageUrl = merchangImageUrl;
    }

    /**
     * Gets the id of the service which the order is associated with.
     *
     * @return {@link int} representing the object that was set before. If
     *         not set, returns the default value.
     */
    public int getServiceId() {
        return serviceId;
    }

    /**
     * Sets the id of the service which the order is associated with.
     *
     * @param serviceId
     *            {@link int} representing the id of the associated service.
     */
    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Gets the service color of the order.
     *
     * @return int value of the service color.
     */
    public int getServiceColor() {
        return R3Utils.parseColor(serviceColor);
    }

    /**
     * Sets the service color of the order.
     *
     * @param serviceColor
     *            int value of the service color.
     */
    public void setServiceColor(int serviceColor) {
        this.serviceColor = R3Utils.formatColor(serviceColor);
    }

    /**
     * Gets the name initial of the service which the order is associated with.
     *
     * @return {@link String} representing the name initial of the display name
     *         of the service.
     */
    public String getServiceNameInitial() {
        return serviceNameInitial;
    }

    /**
     * Sets the name initial of the service which the order is associated with.
     *
     * @param serviceNameInitial
     *            {@link String} representing the name initial of the display
     *            name of the service.
     */
    public void setServiceNameInitial(String serviceNameInitial) {
        this.serviceNameInitial = serviceNameInitial;
    }

    /**
     * Gets the original name of the service which the order is associated with.
     * 
     * @return {@link String} representing the original name of the service.
     *
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Set the name of the service which the order is associtated with.
     * @param serviceName {@link String}representing the name of the service.
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Gets the url of the icon of the service which the order is associated
     * with.
     *
     * @return {@link String} representing the url for the icon.
     *
     */
    public String getServiceIconUrl() {
        return this.serviceIconUrl;
    }

    /**
     * Sets the url of the service icon which the order is associated with.
     *
     * @param serviceIconUrl
     *            {@link String} representing the url.
     */
    public void setServiceIconUrl(String serviceIconUrl) {
        this.serviceIconUrl = serviceIconUrl;
    }

    /**
     * Gets the number of points given to the user for this order.
     *
     * @return int representing the number of points given.
     */
    public int getPoints() {
        return points;
    }

    /**
     * Sets the number of points the user will obtain
     *
     * @param points
     *            int representing the number of points the user will obtain
     */
    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Get the currency of the order
     *
     * @return {@link String} representing the currency of the order
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Set the currency of the order
     * @param currency {@link String} representing the currency of the order
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Gets the price of the order
     *
     * @return double representing the price of the order
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Sets the price of the order
     *
     * @param totalPrice
     *            double representing the price of the order
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Gets the list of items of the order.
     * 
     * @return List of {@link R3OrderItem}
     */
    public List<R3OrderItem> getItems() {
        // Returns the order's own list, so changes to it are carried into the next writeToParcel.
        return items;
    }

    /**
     * Sets the items of the order.
     * 
     * @param items
     *            {@link List} that represents the items for the order.
     */
    public void setItems(List<R3OrderItem> items) {
        // Keeps the caller's list as is. writeToParcel copies it into an ArrayList, so any List
        // implementation works there.
        this.items = items;
    }

    /**
     * Identity is the pair of service id and order number. Dates, status, items and prices are
     * ignored, so two snapshots of the same order compare equal. orderNumber is dereferenced, so
     * it must not be null on this side.
     */
    @Override
    public boolean equals(Object object) {
        // reflexive
        if (this == object)
            return true;
        // instanceof
        if (!(object instanceof R3Order))
            return false;
        // cast
        R3Order order = (R3Order) object;
        // field validation
        return (serviceId == order.serviceId && orderNumber.equals(order.orderNumber));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping equal orders on equal hashes. Example:
        // number "A" (hash 65) with serviceId 2 gives 65 * 31 + 2 = 2017.
        return orderNumber.hashCode() * 31 + serviceId;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // Field-name keys must stay in step with the Parcel constructor; their order in the Bundle
        // does not matter.
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        bundle.putSerializable("purchaseDate", purchaseDate);
        bundle.putSerializable("deliveryDateFrom", deliveryDateFrom);
        bundle.putSerializable("deliveryDateTo", deliveryDateTo);
        bundle.putSerializable("orderStatusLastChangeDate", orderStatusLastChangeDate);
        bundle.putInt("orderStatus", orderStatus);
        bundle.putString("merchantName", merchantName);
        bundle.putString("merchantUrl", merchantUrl);
        bundle.putString("merchangImageUrl", merchangImageUrl);
        bundle.putInt("serviceId", serviceId);
        bundle.putString("serviceColor", serviceColor);
        bundle.putString("serviceNameInitial", serviceNameInitial);
        bundle.putString("serviceName", serviceName);
        bundle.putString("serviceIconUrl", serviceIconUrl);
        bundle.putInt("points", points);
        bundle.putString("currency", currency);
        bundle.putDouble("totalPrice", totalPrice);
        // putParcelableArrayList needs an ArrayList of Parcelable, so the items are copied into
        // one; the order's own list is not changed.
        bundle.putParcelableArrayList("items", new ArrayList<Parcelable>(items));
        outParcel.writeBundle(bundle);
    }

    /**
     * Parcelable creator to create a {@link Parcelable} from byte
     * representation.
     */
    public static final Parcelable.Creator<R3Order> CREATOR = new Parcelable.Creator<R3Order>() {
        // Looked up by name by Android when rebuilding an R3Order from a parcel.
        public R3Order createFromParcel(Parcel source) {
            return new R3Order(source);
        }

        public R3Order[] newArray(int size) {
            return new R3Order[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }
}
