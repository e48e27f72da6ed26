/*
 * Parses a JSON array of articles into LinkshareArticle objects and keeps only entries whose link
 * URL contains one of a fixed set of source prefixes. parseResponse hands the raw body to
 * parseArticles, which reads each object field by field with org.json and converts its date text
 * with an English-locale formatter. A bad date becomes a VolleyError, while missing keys or wrong
 * types surface as JSONException.
 */
package jp.co.valvilio.api.linkshare.io;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.linkshare.model.LinkshareArticle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkshareArticleRequest extends BaseRequest {

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException
            , VolleyError {
        return parseArticles(response);
    }

    private static List<LinkshareArticle> parseArticles(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        try {
            // A new formatter is built on each call because SimpleDateFormat holds mutable parse
            // state. Locale.ENGLISH lets English day and month abbreviations parse whatever the
            // device locale is.
            SimpleDateFormat format = new SimpleDateFormat(
                    "EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
            JSONArray jsonArticles = new JSONArray(response);
            // Keeps the input order, and comes back empty, not null, when the array is empty or
            // nothing matches.
            List<LinkshareArticle> articles = new LinkedList<LinkshareArticle>();
            for (int i = 0; i < jsonArticles.length(); i++) {
                JSONObject jsonObject = jsonArticles.getJSONObject(i);

                // A missing link_url throws JSONException and aborts the whole list. Matching
                // below is by substring, so a prefix anywhere in the URL counts. The other fields
                // are read only for kept entries.
                String linkUrl = jsonObject.getString("link_url");
                // Only articles from these sources are kept.
                if (linkUrl.contains("http://partner-blog1.example/")
                        || linkUrl.contains("http://partner-blog2.example")
                        || linkUrl.contains("http://partner-blog3.example/")
                        || linkUrl.contains("http://partner-blog4.example/")
                        || linkUrl.contains("http://partner-blog5.example/")
                        || linkUrl.contains("http://partner-blog6.example/")
                        || linkUrl.contains("http://partner-blog7.example/")
                        || linkUrl.contains("http://partner-blog8.example/")) {
                    LinkshareArticle article = new LinkshareArticle();
                    // getInt widens into the long field, and a non-numeric id throws
                    // JSONException.
                    article.articleId = jsonObject.getInt("id");
                    article.imageUrl = jsonObject.getString("image_url");
                    article.linkUrl = linkUrl;
                    // Api returns date string for publish date which needs to parsed to get date
                    // object.
                    article.publishDate = format.parse(jsonObject.getString("date"));
                    article.title = jsonObject.getString("title");
                    article.text= jsonObject.getString("text");
                    articles.add(article);
                }
            }
            return articles;
        } catch (ParseException e) {
            // Only date errors are wrapped here, and the parser's message is kept for tracing.
            throw new VolleyError("Date format invalid: " + e.getMessage());
        }
    }

    protected LinkshareArticleRequest() {
        super(0, null, null, null);
    }

    /**
     * Builder for Article request.
     */
    public static class Builder {
    }
}
