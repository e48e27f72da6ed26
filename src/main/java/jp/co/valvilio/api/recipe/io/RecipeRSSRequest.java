/*
 * Turns an RSS response body into one RecipeCategory holding a RecipeInfo per item. The
 * BaseRequest hook parseResponse hands the raw string to parseRss, which runs a SAX parse with an
 * RssHandler, copies the channel fields, then copies each item and splits an HTML description into
 * a thumbnail URL and plain text. Any failure while setting up or running the parser reaches the
 * caller as a VolleyError. Subclasses get a GET request from the protected constructor.
 */
package jp.co.valvilio.api.recipe.io;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.recipe.model.RecipeCategory;
import jp.co.valvilio.api.recipe.model.RecipeInfo;

import mobi.synotor.rss.RssFeed;
import mobi.synotor.rss.RssHandler;
import mobi.synotor.rss.RssItem;

import org.json.JSONException;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Http volley request that parses its response in RSS format.
 */
public abstract class RecipeRSSRequest extends BaseRequest {

    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseRss(response);
    }

    /**
     * Parse RSS file into {@link RecipeCategory} object
     *
     * @param response raw response string
     * @return {@link RecipeCategory} object
     * @throws JsonSyntaxException
     * @throws JSONException
     * @throws VolleyError
     */
    private static RecipeCategory parseRss(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        final RssHandler rssHandler = new RssHandler();
        try {
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            SAXParser saxParser = saxParserFactory.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();
            try {
                // External entity loading is switched off; a parser that rejects these features
                // throws SAXException, which is ignored so parsing still goes ahead with its
                // defaults.
                xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException e) {
                // Parser does not support these features
            }
            InputSource inputSource = new InputSource(new StringReader(response));
            xmlReader.setContentHandler(rssHandler);
            xmlReader.parse(inputSource);

        } catch (Exception e) {
            // Every setup or parse exception is wrapped so callers handle one error type.
            throw new VolleyError(e);
        }

        // The feed is read from the handler only after the parse returned without error.
        RssFeed rssFeed = rssHandler.feed;
        RecipeCategory recipeCategory = new RecipeCategory();
        recipeCategory.title = rssFeed.title;
        recipeCategory.url = rssFeed.link;
        recipeCategory.description = rssFeed.description;
        recipeCategory.language = rssFeed.language;

        List<RecipeInfo> recipeInfoList = new ArrayList<>();
        for (RssItem rssItem : rssFeed.items) {
            RecipeInfo recipeInfo = new RecipeInfo();
            recipeInfo.title = rssItem.title;
            recipeInfo.url = rssItem.link;
            recipeInfo.description = rssItem.description;
            recipeInfo.publishDate = rssItem.pubDate;
            recipeInfo.imgUrl = rssItem.image;
            recipeInfo.author = rssItem.author;

            // Split the description into the thumbnail URL and the description text.
            if (recipeInfo.description != null && recipeInfo.description.contains("<img src=")) {
                final String description = recipeInfo.description;
                final String imageTag = "<img src=\"";

                int indexStart = 0;
                // The image URL starts right after the quote, ten characters past the tag; for
                // <img src="T" border="0">...</a></div>Tasty<!-- the thumbnail becomes T and the
                // description Tasty.
                int imgIndexStart = description.indexOf(imageTag, indexStart) + imageTag.length();
                // Searched from the string start, so the first border attribute anywhere ends the
                // URL.
                int imgIndexEnd = description.indexOf("\" border=\"0\"", indexStart);

                indexStart = 0;
                int descMarker = description.indexOf("</a></div>", indexStart);
                // A missing marker gives -1, which makes the later substring throw and leaves the
                // description as it was.
                int descIndexStart = descMarker < 0 ? -1 : descMarker + "</a></div>".length();
                int descIndexEnd = description.indexOf("<!--", indexStart);

                try {
                    // If this succeeds but the next line throws, the thumbnail stays set while the
                    // description is left whole.
                    recipeInfo.imgThumbnailUrl = description.substring(imgIndexStart, imgIndexEnd);
                    recipeInfo.description = description.substring(descIndexStart, descIndexEnd);
                } catch (IndexOutOfBoundsException e) {
                    // Unexpected description layout; keep it unchanged
                }
            }
            recipeInfoList.add(recipeInfo);
        }

        // setRecipes copies the list into the category's own ArrayList.
        recipeCategory.setRecipes(recipeInfoList);
        return recipeCategory;
    }

    protected RecipeRSSRequest() {
        super(Request.Method.GET, null, null, null);
    }
}
