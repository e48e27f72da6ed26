/*
 * Fetches ads with an HTTP GET and turns the response into AdModel objects. fetchAds sends the
 * request through HttpInstrumentation.execute, and parseResponse checks the status and reads the
 * body. parseAds strips tags and pairs the URLs it finds into banner and page links. A request
 * that throws IOException gives null, and a non-200 status gives an empty list.
 */
package jp.co.valvilio.android.home.banner.service;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.bean.AdModel;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * Banners are collected using HTTP access to the server.
 * This module is deprecated.
 */
@Deprecated
public class FashionBannerHttpRequest {
    private HttpClient httpClient = new DefaultHttpClient();

    @Inject
    public FashionBannerHttpRequest() {
        // Both the connection and the read timeouts are 5000 ms.
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 5000);
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), 5000);
    }

    public List<AdModel> fetchAds(String url) {
        List<AdModel> ads = null;
        try {
            // Only IOException is caught here, so other failures reach the caller.
            ads = parseResponse(HttpInstrumentation.execute(httpClient, new HttpGet(url)));
        } catch (IOException e) {
            // unable to get an ad this time around.
        }
        return ads;
    }

    private List<AdModel> parseResponse(HttpResponse response) throws IOException {
        List<AdModel> resolvedAds;
        if (response.getStatusLine().getStatusCode() != 200) {
            if (response.getEntity() != null) {
                // The body of a failed response is consumed so the client can release the
                // connection.
                response.getEntity().consumeContent();
            }
            resolvedAds = new ArrayList<AdModel>();
        } else {
            String rawData = EntityUtils.toString(response.getEntity());
            if (rawData != null) {
                resolvedAds = new ArrayList<AdModel>(parseAds(rawData));
            } else {
                resolvedAds = new ArrayList<AdModel>();
            }
        }
        return resolvedAds;
    }

    protected List<AdModel> parseAds(String adsResponseString) {
        String strippedResponse = Pattern.compile(
                "<.+?>"
                ).matcher(adsResponseString)
                .replaceAll("");

        int adItemNumber = 0;
        List<AdModel> resolvedAds;
        if (strippedResponse == null) {
            resolvedAds = new ArrayList<AdModel>();
        } else {
            AdModel adModel = new AdModel();
            resolvedAds = new ArrayList<AdModel>();
            int counter = 0;
            for (String token : strippedResponse.split("http")) {
                if (EmptyUtils.isEmpty(token.trim())) {
                    continue;
                }
                counter++;
                String url = "http" + token.trim();
                if (counter % 2 == 1) {
                    adItemNumber++;
                    adModel = new AdModel();
                    adModel.setItemNumber(adItemNumber);
                    adModel.setBannerURL(url);
                } else {
                    adModel.setPageURL(url);
                    resolvedAds.add(adModel);
                }
            }
        }
        return resolvedAds;
    }
}
