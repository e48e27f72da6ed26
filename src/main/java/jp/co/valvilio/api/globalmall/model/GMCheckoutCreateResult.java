/*
 * Holds the result of creating a checkout: an integer status, an array of message strings and an
 * Order. The Order nests payment and package statuses, and each of those carries a Status. Gson
 * maps the JSON into these types. For Parcel transfer, the outer object stores status and messages
 * in a Bundle and the whole Order as one Gson JSON string, which the Parcel constructor turns back
 * into an Order. Every equals here compares the Gson JSON text of the two objects, and the outer
 * hashCode hashes that same text, so the two stay consistent.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A model class for GMCheckout. Includes an order, status, and a message.
 */
public class GMCheckoutCreateResult implements Parcelable {

    @SerializedName("status")
    private int status;
    /**
     * Messages arrive as an array of strings, not a single string.
     */
    @SerializedName("message")
    private String[] message;
    @SerializedName("order")
    private Order order;

    public GMCheckoutCreateResult() {
    }

    /**
     * The class loader is passed for unmarshalling the Bundle; the nested Order is read back from JSON.
     */
    public GMCheckoutCreateResult(Parcel source) {
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        this.status = bundle.getInt("status");
        this.message = bundle.getStringArray("message");
        // If the "order" key is missing, getString returns null, and Gson's fromJson returns null
        // for null input, so order stays null.
        this.order = new Gson().fromJson(bundle.getString("order"), Order.class);
    }

    public class Order implements Parcelable {
        private String mallId;
        private String merchantId;
        private String shopId;
        private String orderId;
        private String orderNumber;
        private String orderStatusId;
        /**
         * The outer writeToParcel carries these two arrays inside the Order's JSON string,
         * together with the scalar fields.
         */
        private OrderPaymentStatus[] orderPaymentStatuses;
        private OrderPackageStatus[] orderPackageStatuses;

        @Override
        public boolean equals(Object o) {
            if (o != null) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Order) {
                        Order order = (Order) o;
                        // Compares by serialized form: both objects are turned into JSON text and
                        // compared as strings, so every field, including the nested status arrays,
                        // takes part. Gson leaves out null fields by default, so a null field
                        // matches only another null.
                        Gson gson = new Gson();
                        String orderJsonStr = gson.toJsonTree(order).toString();
                        String currentJsonStr = gson.toJsonTree(this).toString();
                        return currentJsonStr.equals(orderJsonStr);

                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes each string under its own field name, plus the two status arrays, whose
            // elements are flattened by their own writeToParcel.
            Bundle bundle = new Bundle();
            bundle.putString("mallId", this.mallId);
            bundle.putString("merchantId", this.merchantId);
            bundle.putString("shopId", this.shopId);
            bundle.putString("orderId", this.orderId);
            bundle.putString("orderNumber", this.orderNumber);
            bundle.putString("orderStatusId", this.orderStatusId);
            bundle.putParcelableArray("orderPaymentStatuses", this.orderPaymentStatuses);
            bundle.putParcelableArray("orderPackageStatuses", this.orderPackageStatuses);
            dest.writeBundle(bundle);
        }

    }

    /**
     * A status entry used by both payment and package statuses: an id, a name and a modification
     * time, all kept as strings.
     */
    public class Status implements Parcelable {
        private String statusId;
        private String statusName;
        private String lastModifiedTime;

        @Override
        public boolean equals(Object o) {
            if (o != null) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Status) {
                        Status status = (Status) o;
                        // Uses the same JSON-text comparison as Order, here over the three string
                        // fields.
                        Gson gson = new Gson();
                        String statusJsonStr = gson.toJsonTree(status).toString();
                        String currentJsonStr = gson.toJsonTree(this).toString();
                        return currentJsonStr.equals(statusJsonStr);

                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Bundle bundle = new Bundle();
            bundle.putString("statusId", this.statusId);
            // statusName goes into the Bundle under "name", not under its field name.
            bundle.putString("name", this.statusName);
            bundle.putString("lastModifiedTime", this.lastModifiedTime);
            dest.writeBundle(bundle);
        }

    }

    /**
     * Links an order payment to the shop payment method used, together with that payment's Status.
     */
    public class OrderPaymentStatus implements Parcelable {
        @SerializedName("orderPaymentId")
        private String orderPaymentId;
        @SerializedName("shopPaymentMethodId")
        private String shopPaymentMethodId;
        @SerializedName("paymentStatus")
        private Status paymentStatus;

        @Override
        public boolean equals(Object o) {
            if (o != null) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof OrderPaymentStatus) {
                        OrderPaymentStatus opstatus = (OrderPaymentStatus) o;
                        Gson gson = new Gson();
                        String opstatusJsonStr = gson.toJsonTree(opstatus).toString();
                        String currentJsonStr = gson.toJsonTree(this).toString();
                        return currentJsonStr.equals(opstatusJsonStr);

                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Bundle bundle = new Bundle();
            bundle.putString("orderPaymentId", this.orderPaymentId);
            bundle.putString("shopPaymentMethodId", this.shopPaymentMethodId);
            // The nested Status is flattened through Status.writeToParcel.
            bundle.putParcelable("paymentStatus", this.paymentStatus);
            dest.writeBundle(bundle);
        }
    }

    /**
     * Has the same shape as OrderPaymentStatus, for a package: a package id, the shop shipping
     * method used and a shipping Status.
     */
    public class OrderPackageStatus implements Parcelable {
        @SerializedName("orderPackageId")
        private String orderPackageId;
        @SerializedName("shopShippingMethodId")
        private String shopShippingMethodId;
        @SerializedName("shippingStatus")
        private Status shippingStatus;

        @Override
        public boolean equals(Object o) {
            if (o != null) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof OrderPackageStatus) {
                        OrderPackageStatus packageStatus = (OrderPackageStatus) o;
                        Gson gson = new Gson();
                        String assetsJsonStr = gson.toJsonTree(packageStatus).toString();
                        String currentJsonStr = gson.toJsonTree(this).toString();
                        return currentJsonStr.equals(assetsJsonStr);

                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Bundle bundle = new Bundle();
            bundle.putString("orderPackageId", this.orderPackageId);
            bundle.putString("shopShippingMethodId", this.shopShippingMethodId);
            bundle.putParcelable("shippingStatus", this.shippingStatus);
            dest.writeBundle(bundle);
        }
    }

    /**
     * Required by Parcelable
     *
     * @see <a href="http://developer.android.com/intl/ja/reference/android/os/Parcelable.html" >http://developer.android.com/intl/ja/reference/android/os/Parcelable.html</a>
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<GMCheckoutCreateResult> CREATOR = new Creator<GMCheckoutCreateResult>() {
        @Override
        public GMCheckoutCreateResult[] newArray(final int size) {
            return new GMCheckoutCreateResult[size];
        }

        @Override
        public GMCheckoutCreateResult createFromParcel(final Parcel source) {
            return new GMCheckoutCreateResult(source);
        }
    };


    @Override
    public boolean equals(Object o) {
        if (o != null) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GMCheckoutCreateResult) {
                    GMCheckoutCreateResult ch = (GMCheckoutCreateResult) o;

                    // compare json objects.
                    Gson gson = new Gson();
                    // Both sides are serialized under the same Gson rules, so equal contents
                    // produce equal strings, and any difference in status, messages or the nested
                    // order makes them differ.
                    String chJsonStr = gson.toJsonTree(ch, GMCheckoutCreateResult.class).toString();
                    String currentJsonStr = gson.toJsonTree(this).toString();
                    return currentJsonStr.equals(chJsonStr);

                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same JSON text that equals compares, so equal objects always share a hash.
        // Each call costs a full Gson serialization.
        return new Gson().toJsonTree(this).toString().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes the same three keys the Parcel constructor reads; order goes in as a JSON string.
        Bundle bundle = new Bundle();
        bundle.putInt("status", this.status);
        bundle.putStringArray("message", this.message);
        // Storing the order as JSON keeps the nested status arrays without reading them back from
        // a Parcel. The constructor's fromJson reverses this step.
        bundle.putString("order", new Gson().toJson(this.order));
        dest.writeBundle(bundle);
    }
}
