/*
 * Holds one notifier notification entry that Gson fills from JSON keys matching the
 * @SerializedName values, and that Android passes between components as a Parcelable.
 * writeToParcel packs every field into one Bundle under keys equal to the JSON names, and the
 * Parcel constructor reads them back by the same keys, so the two lists must change together.
 * Several getters convert stored text or codes on each call: the date string is parsed, shop and
 * item ids become long with 0L as the fallback, and int codes become enum values through from().
 * Extra numbered values live in a string map keyed "field_N", which getField, setFields and
 * getOrderedFields all address through that prefix.
 */
package jp.co.valvilio.ichiba.api.notifier.get;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.notification.NotificationAction;
import jp.co.valvilio.ichiba.api.common.notification.NotificationOutOfApp;
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils;
import jp.co.valvilio.ichiba.api.common.utils.datetime.IchibaDateUtils;

public class NotifierNotification implements Parcelable, Gsonable {
    @SerializedName("id") private long id;
    @SerializedName("template_type") private int template_type;
    @SerializedName("highlight") private boolean highlight;
    @SerializedName("title") private String title;
    @SerializedName("org_date") private String org_date;
    @SerializedName("time_ago") private String time_ago;
    @SerializedName("message_url") private String message_url;
    @SerializedName("image_url") private String image_url;
    @SerializedName("item_status") private String item_status;
    @SerializedName("shop_id") private String shop_id;
    @SerializedName("item_id") private String item_id;
    @SerializedName("sid") private int sid;
    @SerializedName("out_of_app_flg") private int out_of_app_flg;
    @SerializedName("action") private int action;
    @SerializedName("rat_key") private String rat_key;
    /**
     * Starts as an empty map, but setFields(Map) can replace it with null, so every reader below
     * checks for null first.
     */
    @SerializedName("SKIPTHIS") public Map<String, String> fields = new HashMap<>();

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The values go through a named-key Bundle rather than straight into the Parcel, so the
        // order of puts does not matter, only that each key matches the constructor.
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("template_type", template_type);
        bundle.putBoolean("highlight", highlight);
        bundle.putString("title", title);
        bundle.putString("org_date", org_date);
        bundle.putString("time_ago", time_ago);
        bundle.putString("message_url", message_url);
        bundle.putString("image_url", image_url);
        bundle.putString("item_status", item_status);
        bundle.putString("shop_id", shop_id);
        bundle.putString("item_id", item_id);
        bundle.putInt("sid", sid);
        bundle.putInt("out_of_app_flg", out_of_app_flg);
        bundle.putInt("action", action);
        bundle.putString("rat_key", rat_key);
        // The map is copied into a HashMap so the Bundle always receives a Serializable HashMap,
        // whatever Map type was set, and the constructor's HashMap cast holds; a null map is
        // written as null.
        bundle.putSerializable("fields", fields == null ? null : new HashMap<>(fields));
        dest.writeBundle(bundle);
    }

    public static final Creator<NotifierNotification> CREATOR = new Creator<NotifierNotification>() {
        @Override
        public NotifierNotification createFromParcel(Parcel source) {
            return new NotifierNotification(source);
        }

        @Override
        public NotifierNotification[] newArray(int size) {
            return new NotifierNotification[size];
        }
    };

    @SuppressWarnings("unchecked")
    public NotifierNotification(Parcel source) {
        // The Bundle is read with this class's loader, the same one used when it was written.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        id = bundle.getLong("id");
        template_type = bundle.getInt("template_type");
        highlight = bundle.getBoolean("highlight");
        title = bundle.getString("title");
        org_date = bundle.getString("org_date");
        time_ago = bundle.getString("time_ago");
        message_url = bundle.getString("message_url");
        image_url = bundle.getString("image_url");
        item_status = bundle.getString("item_status");
        shop_id = bundle.getString("shop_id");
        item_id = bundle.getString("item_id");
        sid = bundle.getInt("sid");
        out_of_app_flg = bundle.getInt("out_of_app_flg");
        action = bundle.getInt("action");
        rat_key = bundle.getString("rat_key");
        // The value was written as a HashMap or null, so a null map round-trips as null.
        fields = (HashMap<String, String>) bundle.getSerializable("fields");
    }

    /**
     * Leaves every field at its default, with fields an empty map, for Gson and for callers that
     * fill it through the setters.
     */
    public NotifierNotification() {}

    public long getId() {
        return id;
    }

    public int getTemplateType() {
        return template_type;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Parses the stored text on every call rather than caching a Date; setOrgDate writes text
     * through the same helper class's formatter.
     */
    public Date getOrgDate() {
        return IchibaDateUtils.parseDateTimeJapan(org_date);
    }

    public String getTimeAgo() {
        return time_ago;
    }

    public String getMessageUrl() {
        return message_url;
    }

    public String getImageUrl() {
        return image_url;
    }

    public String getItemStatus() {
        return item_status;
    }

    /**
     * The id is kept as text and parsed here: "123" gives 123, and 0L is passed as the value to
     * use when the text can't be parsed.
     */
    public long getShopId() {
        return NumberUtils.parseLongOr(shop_id, 0L);
    }

    public long getItemId() {
        return NumberUtils.parseLongOr(item_id, 0L);
    }

    public int getSid() {
        return sid;
    }

    /**
     * Maps the stored int code to its enum through from(); setOutOfAppFlg stores getValue() back.
     */
    public NotificationOutOfApp getOutOfAppFlg() {
        return NotificationOutOfApp.from(out_of_app_flg);
    }

    public NotificationAction getAction() {
        return NotificationAction.from(action);
    }

    public String getRatKey() {
        return rat_key;
    }

    /**
     * A null map counts as zero fields.
     */
    public int getFieldCount() {
        if (fields == null) {
            return 0;
        }
        return fields.size();
    }

    /**
     * Builds the key from the index, so index 3 looks up "field_3"; a null map or an absent key
     * returns null.
     */
    public String getField(int fieldIndex) {
        if (fields == null) {
            return null;
        }
        final String field = "field_" + fieldIndex;
        return fields.get(field);
    }

    /**
     * Returns all fields ordered by {@code field_x} ascending.
     *
     * @return the fields ordered by {@code field_x} ascending.
     */
    public Map<String, String> getOrderedFields() {
        // Compares the number after "field_", so field_10 sorts after field_2 rather than before
        // it as plain string order would. Keys with no number all rank as Integer.MAX_VALUE, and
        // equal numbers fall back to plain string order so distinct keys are all kept.
        Map<String, String> orders = new TreeMap<>((o1, o2) -> {
            String s1 = o1.replace("field_", "");
            String s2 = o2.replace("field_", "");
            int i1 = NumberUtils.parseIntOr(s1, Integer.MAX_VALUE);
            int i2 = NumberUtils.parseIntOr(s2, Integer.MAX_VALUE);
            // With "field_10" and "field_2", i1 is 10 and i2 is 2, so c is 8 and field_10 sorts
            // after.
            int c = i1 - i2;
            return c != 0 ? c : o1.compareTo(o2);
        });
        // A null map yields an empty TreeMap, so the result is never null.
        if (fields != null) {
            orders.putAll(fields);
        }
        return orders;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTemplateType(int template_type) {
        this.template_type = template_type;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null result from formatting is stored as "", so org_date is non-null after this call.
     */
    public void setOrgDate(Date orgDate) {
        String text = IchibaDateUtils.formatDateTime(orgDate);
        this.org_date = text == null ? "" : text;
    }

    public void setTimeAgo(String time_ago) {
        this.time_ago = time_ago;
    }

    public void setMessageUrl(String message_url) {
        this.message_url = message_url;
    }

    public void setImageUrl(String image_url) {
        this.image_url = image_url;
    }

    public void setItemStatus(String item_status) {
        this.item_status = item_status;
    }

    /**
     * Stored as decimal text to match the JSON field; getShopId parses it back, so 42 round-trips
     * as "42" and then 42.
     */
    public void setShopId(long shopId) {
        this.shop_id = String.valueOf(shopId);
    }

    public void setItemId(long itemId) {
        this.item_id = String.valueOf(itemId);
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    /**
     * The argument is dereferenced, so passing null throws NullPointerException.
     */
    public void setOutOfAppFlg(NotificationOutOfApp outOfAppFlg) {
        this.out_of_app_flg = outOfAppFlg.getValue();
    }

    public void setAction(NotificationAction action) {
        this.action = action.getValue();
    }

    public void setRatKey(String ratKey) {
        this.rat_key = ratKey;
    }

    /**
     * Stores the given reference as is, null included; setFields(int, String) recreates a map if
     * it is null.
     */
    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }

    /**
     * Indices below 1 are ignored, so 0 changes nothing; index 2 puts "field_2" and replaces any
     * value already there.
     */
    public void setFields(int fieldIndex, String value) {
        if (fieldIndex < 1) {
            return;
        }
        if (fields == null) {
            fields = new HashMap<>();
        }
        fields.put("field_" + fieldIndex, value);
    }
}
