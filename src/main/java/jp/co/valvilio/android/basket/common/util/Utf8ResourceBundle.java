/*
 * Wraps a PropertyResourceBundle and decodes its string values again as UTF-8. Each value is
 * turned back into bytes as ISO-8859-1 and read as UTF-8, so a properties file saved in UTF-8
 * yields the intended text. Keys pass through from the delegate unchanged.
 */
package jp.co.valvilio.android.basket.common.util;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public abstract class Utf8ResourceBundle {
    
    static class Utf8PropertyResourceBundle extends ResourceBundle {
        PropertyResourceBundle delegate;
        
        @Override
        public Enumeration getKeys() {
            return delegate.getKeys();
        }

        /** ISO-8859-1として読まれた値をUTF-8として読み直す. */
        @Override
        protected Object handleGetObject(final String key) {
            // The cast requires every delegate value to be a String.
            final String delegateObject = (String) delegate.handleGetObject(key);
            if (delegateObject == null) {
                return null;
            }
            String seriObject = null;
            try {
                // ISO-8859-1 maps each character to exactly one byte, so the file's original bytes
                // are recovered before they are decoded.
                seriObject = new String(delegateObject.getBytes("ISO-8859-1"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                seriObject = null;
            }
            return seriObject;
        }
    }
}
