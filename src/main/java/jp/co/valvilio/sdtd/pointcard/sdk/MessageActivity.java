/*
 * Shows a popup screen whose text comes from the launching intent's "messageText" extra, rendered
 * as HTML, and closes itself when the dismiss button is tapped.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MessageActivity extends Activity {
    TextView textView;
    Button dismissButton;
    String messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rpcsdk_popup);
        // The launching intent must carry extras; without them getExtras() returns null and this
        // line throws.
        messageText = getIntent().getExtras().getString("messageText");

        textView = (TextView) findViewById(R.id.textView);
        dismissButton = (Button) findViewById(R.id.dismiss);
        textView.setText(Html.fromHtml(messageText));


        dismissButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               finish();
            }
        });

    }
}
