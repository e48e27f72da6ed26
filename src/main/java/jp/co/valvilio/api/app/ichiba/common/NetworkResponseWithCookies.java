/*
 * Adds cookies to a Volley network response. Cookies are parsed from Set-Cookie headers into a map
 * keyed by lowercase name, so a later cookie whose name matches in any case replaces the earlier
 * one. The constructor reads the string header map, and Apache header arrays and single cookies
 * can be added afterwards.
 */
package jp.co.valvilio.api.app.ichiba.common;

import com.android.volley.NetworkResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.api.app.ichiba.model.Cookie;

import org.apache.http.Header;

/**
 * HTTPレスポンスを保持する。
 */
public class NetworkResponseWithCookies extends NetworkResponse {

	Map<String, Cookie> cookies = new HashMap<String, Cookie>();

	/**
	 * コンストラクタ。
	 * @param statusCode HTTPレスポンスコード。
	 */
	public NetworkResponseWithCookies(int statusCode, byte[] data,
			Map<String, String> headers, boolean notModified) {
		super(statusCode, data, headers, notModified);
		parseCookies();
	}

	/**
	 * レスポンスヘッダ内のCookieを抽出。
	 */
	void parseCookies() {
		if (headers != null) {
			for (String key : headers.keySet()) {
				// The string header map holds one value per key, so each distinct spelling of
				// Set-Cookie adds at most one cookie here.
				if ("Set-Cookie".equalsIgnoreCase(key)) {
					Cookie c = Cookie.fromString(headers.get(key));
					cookies.put(c.getName().toLowerCase(), c);
				}
			}
		}
	}

	/**
	 * レスポンスからCookieを抽出
	 */
	public void addCookiesFromHeaders(Header[] headers) {
		if (null == headers) {
			return;
		}

		for (Header header : headers) {
			if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
				addCookie(Cookie.fromString(header.getValue()));
			}
		}
	}

	/**
	 * Cookie追加。
	 */
	public void addCookie(Cookie cookie) {
		cookies.put(cookie.getName().toLowerCase(), cookie);
	}

	/**
	 * Cookieリストを返却。
	 */
	public List<Cookie> getCookies() {
		// A new list is built on each call, so edits to it leave the map alone; its order follows
		// HashMap iteration.
		List<Cookie> cookieList = new ArrayList<Cookie>();
		for (Cookie c : cookies.values()) {
			cookieList.add(c);
		}
		return cookieList;
	}
}
