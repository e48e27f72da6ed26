package jp.co.valvilio.android.basket.common.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import jp.co.valvilio.android.webview.WebViewActivity;

/**
 * A link in a step screen's text that opens its address in the app's web view, drawn in the given
 * colour.
 */
public class ClickableSpanWebView extends ClickableSpan {

    private final Context context;
    private final String url;
    private final int color;

    public ClickableSpanWebView(Context context, String url, int color) {
        this.context = context;
        this.url = url;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("CalledURL", url);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
