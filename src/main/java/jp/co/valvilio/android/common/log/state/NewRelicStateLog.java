package jp.co.valvilio.android.common.log.state;

import android.content.Context;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.newrelic.agent.android.NewRelic;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * This class logs state information to NewRelic.
 *
 */
@AutoFactory
public class NewRelicStateLog extends AbstractBaseStateLog {

    /**
     * Keeps the latest value per key label, and a repeated key overwrites the earlier value. Every
     * later error event carries a copy of these values.
     */
    private Map<String, Object> attributes = new HashMap<>();

    public NewRelicStateLog(@Provided Context context, @Provided Environment environment,
            @Provided LoginService loginService) {
        super(context, environment, loginService);
    }

    @Override protected void logValue(LogKey key, String value) {
        attributes.put(key.label, value);
    }

    @Override public void logBreadcrumb(String breadcrumb) {
        // Breadcrumbs are not recorded; logError attaches the "error_message" itself.
    }

    /**
     * The error is recorded as a custom event in NewRelic.
     * @param error A String describing the error.
     * @param throwable A throwable that the error is related to.
     */
    @Override public void logError(String error, Throwable throwable) {
        // throwable is dereferenced here, so callers must pass a non-null one.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);

        // The state map is copied so the per-error entries never end up in the shared state.
        Map<String, Object> eventAttributes = new HashMap<>(attributes);
        // These are put after the copy, so they override any state value logged under the same
        // label.
        eventAttributes.put("error_message", error);
        eventAttributes.put("error_stack", stringWriter.toString());
        NewRelic.recordCustomEvent("Non-Fatal Error", eventAttributes);
    }
}
