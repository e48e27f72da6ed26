/*
 * Holds one event entry that Gson decodes, with its two timestamps read and written by their own
 * TypeAdapters, and makes it Parcelable so it can move between Android components. Gson uses each
 * adapter through the @JsonAdapter on its field, and both adapters use the pattern
 * yyyy-MM-dd'T'HH:mm:ssZ. writeToParcel and the Parcel constructor handle the five fields in one
 * order, and CREATOR links Parcel data to that constructor. equals, hashCode and toString all
 * cover the same five fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * 通常イベント情報
 */
public class ItemServerNormalEventItemResponse implements Parcelable {
    /**
     * イベント商品ID
     */
    @SerializedName( "eventItemId" )
    public Integer eventItemId = null;

    /**
     * 特典値
     */
    @SerializedName( "benefitValue" )
    public Integer benefitValue = null;

    /**
     * イベントタイプ
     */
    @SerializedName( "eventType" )
    public Integer eventType = null;

    /**
     * イベント開始日時
     */
    @SerializedName("postingActualFrom")
    @JsonAdapter(LocalDateAdapter1.class)
    public OffsetDateTime postingActualFrom = null;

    /**
     * This is the Gson adapter for postingActualFrom. On read, the pattern consumes a trailing
     * offset such as "+0900", but LocalDateTime keeps only the date and time. The resulting offset
     * therefore always comes from ZoneOffset.ofHours(9), whatever the text held. On write, the value's
     * own offset is printed in the same "+HHmm" form.
     */
    public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
        /**
         * This formatter is shared by every read and write. The trailing Z letter matches an
         * offset written as sign, hours and minutes with no colon, such as "+0900".
         */
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

        @Override
        public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            // Prints the value with its own offset, so a value at +09:00 ends in "+0900" and one
            // at UTC ends in "+0000".
            out.value(formatter.format(value));
        }

        /**
         * OffsetDateTime.parse keeps the offset found in the text, so the result carries whatever
         * offset the string held. Text that does not fit the pattern makes parse throw a
         * DateTimeParseException.
         */
        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            return OffsetDateTime.parse(in.nextString() ,formatter);
        }

    }

    /**
     * イベント終了日時
     */
    @SerializedName( "postingActualTo" )
    @JsonAdapter(LocalDateAdapter2.class)
    public OffsetDateTime postingActualTo = null;

    /**
     * This is the adapter for postingActualTo and works the same way as LocalDateAdapter1. It
     * parses with the same pattern, keeps the offset given in the text, and prints the value's own
     * offset.
     */
    public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

        @Override
        public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            out.value(formatter.format(value));
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            return OffsetDateTime.parse(in.nextString() ,formatter);
        }

    }

    /**
     * Leaves all five fields null for Gson or the caller to fill.
     */
    public ItemServerNormalEventItemResponse() {}

    /**
     * Reads the five values in writeToParcel's order. The timestamps pass OffsetDateTime's class
     * loader so readValue can rebuild that class.
     */
    public ItemServerNormalEventItemResponse(Parcel in ) {
        eventItemId = ( Integer ) in.readValue( null );
        benefitValue = ( Integer ) in.readValue( null );
        eventType = ( Integer ) in.readValue( null );
        postingActualFrom = ( OffsetDateTime ) in.readValue( OffsetDateTime.class.getClassLoader() );
        postingActualTo = ( OffsetDateTime ) in.readValue( OffsetDateTime.class.getClassLoader() );
    }

    /**
     * The write order matches the Parcel constructor. The timestamps are not Parcelable, so
     * writeValue must use another encoding it supports for their class, and it throws if it has
     * none.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeValue( eventItemId );
        dest.writeValue( benefitValue );
        dest.writeValue( eventType );
        dest.writeValue( postingActualFrom );
        dest.writeValue( postingActualTo );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same class, then compares all five fields in turn. Timestamps are
     * compared as whole OffsetDateTime objects, offset included.
     */
    @Override
    public boolean equals( java.lang.Object o ) {
        if( this == o ) {
            return true;
        }
        if( o == null || getClass() != o.getClass() ) {
            return false;
        }
        ItemServerNormalEventItemResponse normalEventItemResponse = ( ItemServerNormalEventItemResponse ) o;
        return ObjectUtils.Companion.areEqual( eventItemId, normalEventItemResponse.eventItemId ) &&
                ObjectUtils.Companion.areEqual( benefitValue, normalEventItemResponse.benefitValue ) &&
                ObjectUtils.Companion.areEqual( eventType, normalEventItemResponse.eventType ) &&
                ObjectUtils.Companion.areEqual( postingActualFrom, normalEventItemResponse.postingActualFrom ) &&
                ObjectUtils.Companion.areEqual( postingActualTo, normalEventItemResponse.postingActualTo );
    }

    /**
     * Hashes the same five fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf( eventItemId, benefitValue, eventType, postingActualFrom, postingActualTo );
    }

    /**
     * Prints one line per field. Timestamps appear through their own toString, not through the
     * adapter pattern.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append( "class ItemServerNormalEventItemResponse {\n" );
        sb.append( "    eventItemId: " ).append( toIndentedString( eventItemId ) ).append( "\n" );
        sb.append( "    benefitValue: " ).append( toIndentedString( benefitValue ) ).append( "\n" );
        sb.append( "    eventType: " ).append( toIndentedString( eventType ) ).append( "\n" );
        sb.append( "    postingActualFrom: " ).append( toIndentedString( postingActualFrom ) ).append( "\n" );
        sb.append( "    postingActualTo: " ).append( toIndentedString( postingActualTo ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Android finds this by name to unmarshal the class. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of nulls.
     */
    public static final Creator<ItemServerNormalEventItemResponse> CREATOR = new Creator<ItemServerNormalEventItemResponse>() {
        @Override
        public ItemServerNormalEventItemResponse createFromParcel( Parcel in ) {
            return new ItemServerNormalEventItemResponse( in );
        }

        @Override
        public ItemServerNormalEventItemResponse[] newArray( int size ) {
            return new ItemServerNormalEventItemResponse[size];
        }
    };

    /**
     * Returns "null" for null. Otherwise it indents every line after the first of the value's
     * toString by four spaces, so nested output lines up under its field.
     */
    public final String toIndentedString( java.lang.Object o ) {
        if( o == null ) {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }

}
