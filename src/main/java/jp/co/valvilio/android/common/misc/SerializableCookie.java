/*
 * Makes an Apache HTTP cookie Java-serializable by writing its fields by hand, because both cookie
 * fields are transient. writeObject writes the name, value, comment, domain, expiry, path, version
 * and secure flag. readObject reads them back in the same order into a new BasicClientCookie, so
 * the two methods must change together. getCookie prefers the restored clientCookie and falls back
 * to cookie.
 */
package jp.co.valvilio.android.common.misc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

@Deprecated
public class SerializableCookie implements Serializable {

    private static final long serialVersionUID = 6374381828722046732L;

    public transient Cookie cookie;

    public transient BasicClientCookie clientCookie;

    private void readObject(ObjectInputStream inputStream) throws IOException,
            ClassNotFoundException {
        String name = (String) inputStream.readObject();
        String value = (String) inputStream.readObject();

        clientCookie = new BasicClientCookie(name, value);
        clientCookie.setComment((String) inputStream.readObject());
        clientCookie.setDomain((String) inputStream.readObject());
        clientCookie.setExpiryDate((Date) inputStream.readObject());
        clientCookie.setPath((String) inputStream.readObject());
        // Version and the secure flag are written as primitives, so they are read with the
        // matching primitive reads after the six objects.
        clientCookie.setVersion(inputStream.readInt());
        clientCookie.setSecure(inputStream.readBoolean());
    }

    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        // cookie must be set before serializing, or this line throws a NullPointerException.
        outputStream.writeObject(this.cookie.getName());
        outputStream.writeObject(this.cookie.getValue());
        outputStream.writeObject(this.cookie.getComment());
        outputStream.writeObject(this.cookie.getDomain());
        outputStream.writeObject(this.cookie.getExpiryDate());
        outputStream.writeObject(this.cookie.getPath());
        outputStream.writeInt(this.cookie.getVersion());
        outputStream.writeBoolean(this.cookie.isSecure());
    }

    public Cookie getCookie() {
        return clientCookie != null ? clientCookie : cookie;
    }
}
