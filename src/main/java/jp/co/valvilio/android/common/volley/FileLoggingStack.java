package jp.co.valvilio.android.common.volley;

import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.util.Arrays;

import jp.co.valvilio.android.common.misc.CSV;
import jp.co.valvilio.android.common.network.AbstractLoggingHttpStack;

import org.apache.http.HttpResponse;

/**
 * An {@link HttpStack} that appends a row per API call to a CSV file of the given name: the
 * request's URL, its response status, whether it succeeded and how long the server took.
 */
public class FileLoggingStack extends AbstractLoggingHttpStack {

    private final String fileName;

    public FileLoggingStack(HttpStack delegate, String fileName) {
        super(delegate);
        this.fileName = fileName;
    }

    @Override
    public void logResponse(Request<?> request, HttpResponse response, boolean success,
            long executionMs) {
        CSV.getInstance().row()
                .addAll(Arrays.asList(request.getUrl(),
                        String.valueOf(response.getStatusLine().getStatusCode()),
                        String.valueOf(success), String.valueOf(executionMs)))
                .build()
                .writeTo(fileName);
    }
}
