/*
 * Parses an XML campaign reply into one BookCampaignBanner using android.sax listeners, where the
 * root must be "campaign" holding an "event" with "image" and "link" children. The listeners write
 * into the instance field banner, which parseBanner returns once the parse finishes, so the field
 * holds the result of the latest parse.
 */
package jp.co.valvilio.api.books.io;

import android.sax.Element;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookCampaignBanner;

import org.json.JSONException;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BooksCampaignBannerRequest extends BaseRequest {
    private BookCampaignBanner banner;

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseBanner(response);
    }

    /**
     * Each child is declared with requireChild, so a document missing event, image or link makes
     * the parser raise a SAXException, which comes out as ParseError.
     */
    private BookCampaignBanner parseBanner(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final RootElement root = new RootElement("campaign");
        final Element event = root.requireChild("event");
        final Element image = event.requireChild("image");
        final Element link = event.requireChild("link");

        // A new banner is created at every event start, so with several events the returned banner
        // carries only the last event's URLs.
        event.setStartElementListener(new StartElementListener() {
            @Override
            public void start(final Attributes attributes) {
                banner = new BookCampaignBanner();
            }
        });
        // The text listeners fill the banner that the start listener above created, so they depend
        // on an event having started first.
        image.setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(final String body) {
                banner.bannerImageUrl = body;
            }
        });
        link.setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(final String body) {
                banner.campaignLinkUrl = body;
            }
        });

        // Malformed XML becomes ParseError while read failures become a plain VolleyError, so a
        // caller can tell the two apart.
        try {
            Xml.parse(new ByteArrayInputStream(responseBody.getBytes()), Xml.Encoding.UTF_8, root.getContentHandler());
        } catch (final SAXException e) {
            throw new ParseError(e);
        } catch (final IOException e) {
            throw new VolleyError(e);
        }

        return this.banner;
    }

    protected BooksCampaignBannerRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
