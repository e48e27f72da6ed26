/*
 * SAX handler that builds an RssFeed while a document is parsed. Each start tag resets the text
 * buffer and characters fills it. Each end tag passes the collected text to a setter found by
 * reflection. The setter is looked up on the current item, or on the feed when no item is open and
 * the parser is outside an image element. An item start tag creates an RssItem, links it to the
 * feed and appends it at once.
 */
package mobi.synotor.rss;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class RssHandler extends DefaultHandler {
    
    public RssFeed feed;
    private RssItem currentItem;
    private boolean inImage = false;
    
    /**
     * Holds the text seen since the latest start tag. It is replaced, not cleared, at each start
     * tag.
     */
    private StringBuilder textBuffer;
    
    public void startDocument() {
        this.feed = new RssFeed();
    }
    
    public void startElement(String namespaceURI, String localName, String qName,
            Attributes atts) {
        this.textBuffer = new StringBuilder();

        // The feed check stops items being created when startDocument has not run.
        if (qName.equals("item") && this.feed != null) {
            this.currentItem = new RssItem();
            this.currentItem.feed = this.feed;
            this.feed.addItem(this.currentItem);
        }

        // While set, end tags are not applied to the feed, so an image's own child elements do not
        // reach the feed's setters.
        if (qName.equals("image")) {
            inImage = true;
        }
    }
    
    public void characters(char[] ch, int start, int length) {
        this.textBuffer.append(ch, start, length);
    }
    
    public void endElement(String namespaceURI, String localName, String qName) {
        if(this.feed != null && this.currentItem == null && !inImage) {
            try {
                if((qName != null) && (qName.length() > 0)) {
                    // Builds the setter name from the tag name, so "title" gives "setTitle" and
                    // "pubDate" gives "setPubDate". Only a public method taking one String is
                    // found, and any lookup or call failure is ignored.
                    String methodName = "set" + qName.substring(0, 1).toUpperCase() + qName.substring(1);
                    //use reflection, I guess
                    Method method = this.feed.getClass().getMethod(methodName, String.class);
                    method.invoke(this.feed, this.textBuffer.toString());
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        } else if(this.currentItem != null) {
            try {
                // Maps the namespaced tag so the setter name becomes "setContent" rather than one
                // containing a colon.
                if(qName.equals("content:encoded")) qName = "content"; // ugly work around
                String methodName = "set" + qName.substring(0, 1).toUpperCase() + qName.substring(1);
                //use reflection, I guess
                Method method = this.currentItem.getClass().getMethod(methodName, String.class);
                method.invoke(this.currentItem, this.textBuffer.toString());
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        } else if (qName.equals("image")) {
            // Reached only when no item is open, since an open item takes the branch above.
            inImage = false;
        }
    }
}
