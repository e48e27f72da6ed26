/*
 * Shows a screen whose web view renders an HTML license page read from the app's bundled assets.
 * onCreate sets the layout, binds the web view through ButterKnife, sets the header title and then
 * loads the page. The page name also goes into the tracking parameter built by createTrackerParam.
 */
package jp.co.valvilio.android.help;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

import okio.BufferedSource;
import okio.Okio;

/**
 * Activity showing copyright and license information.
 */
public class RakutenCopyrightActivity extends BaseActivityWithCartBadge {

    private static final String PAGE_NAME = "Copyright";

    @InjectView(R.id.license_web_view) public WebView licenseWebView;

    @Override
    public RatTrackerParam createTrackerParam() {
        RatTrackerParam trackerParam = new PageViewTrackerParam();
        trackerParam.setPageName(getPageName());
        return trackerParam;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.copyright);

        // Must follow setContentView, because the injector looks views up in the inflated layout,
        // and loadLicenses needs licenseWebView bound.
        ButterKnife.inject(this);

        final TextView title = (TextView) findViewById(R.id.left_title);
        title.setText(R.string.description_copyright);

        loadLicenses();
    }

    /**
     * Reads the whole asset as UTF-8 text and passes it to the web view with no base URL. A read
     * failure is swallowed and leaves the web view empty. The finally block closes the stream
     * whether or not reading succeeded.
     */
    public final void loadLicenses() {
        InputStream in = null;
        try {
            in = getAssets().open("licenses.html");
            BufferedSource source = Okio.buffer(Okio.source(in));
            String all = source.readString(Charset.forName("UTF-8"));

            licenseWebView.loadDataWithBaseURL(null, all, "text/html", "UTF-8", null);
        } catch (IOException ignore) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
