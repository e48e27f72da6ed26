/*
 * Parses an XML campaign feed into a list of BookCampaignBanner with a plain SAX reader and the
 * inner CampaignHandler. The handler opens a list at the campaign element, starts a banner at each
 * event, fills its image, link and text fields from element text, and appends it when the event
 * closes. parseBanners returns the handler's list and rethrows every checked parse or setup
 * failure as VolleyError.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookCampaignBanner;

import org.json.JSONException;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class BooksCampaignListRequest extends BaseRequest {
    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseBanners(response);
    }

    private List<BookCampaignBanner> parseBanners(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final SAXParserFactory factory = SAXParserFactory.newInstance();
        try {
            // A fresh factory, parser and handler are created for each call, so no parse state
            // carries over between responses.
            final XMLReader reader = factory.newSAXParser().getXMLReader();
            // Do not resolve external entities from the response
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            final InputStream is = new ByteArrayInputStream(responseBody.getBytes());
            final CampaignHandler handler = new CampaignHandler();
            reader.setContentHandler(handler);
            reader.parse(new InputSource(is));
            // The list is null when the document has no campaign element, because only that
            // element creates it.
            return handler.campaigns;
        } catch (final SAXException e) {
            throw new VolleyError(e);
        } catch (final IOException e) {
            throw new VolleyError(e);
        } catch (final ParserConfigurationException e) {
            throw new VolleyError(e);
        }
    }

    protected BooksCampaignListRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }

    /**
     * Element names are matched on qName without regard to case, so "Event" and "EVENT" both count
     * as event.
     */
    class CampaignHandler extends DefaultHandler {
        List<BookCampaignBanner> campaigns;
        private String text;
        private BookCampaignBanner currentBanner;

        @Override
        public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {
            // Text is reset at every element start, so an end handler sees only the characters
            // received since the latest start tag; for example "<image> a.png </image>" collects "
            // a.png ", which is stored as "a.png" after trimming.
            text = "";
            if (qName.equalsIgnoreCase("campaign")) {
                campaigns = new ArrayList<BookCampaignBanner>();
            } else if (qName.equalsIgnoreCase("event")) {
                currentBanner = new BookCampaignBanner();
            }
        }

        @Override
        public void endElement(final String uri, final String localName, final String qName) throws SAXException {
            if (qName.equalsIgnoreCase("event")) {
                // Banners enter the list in document order, one per closing event tag.
                campaigns.add(currentBanner);

            } else if (qName.equalsIgnoreCase("image")) {
                // The image, link and text end tags write to the current banner, so they only take
                // effect after an event has started.
                currentBanner.bannerImageUrl = new String(text).trim();
            } else if (qName.equalsIgnoreCase("link")) {
                currentBanner.campaignLinkUrl = new String(text).trim();
            } else if (qName.equalsIgnoreCase("text")) {
                currentBanner.description = new String(text).trim();
            }
        }

        @Override
        public void characters(final char[] ch, final int start, final int length) throws SAXException {
            // Character chunks since the latest element start are joined, and the end handlers
            // read them as the element's text.
            text = text + new String(ch, start, length);
        }
    }
}
