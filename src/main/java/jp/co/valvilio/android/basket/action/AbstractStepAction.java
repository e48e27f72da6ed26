/*
 * Step layer between the generic action and the basket actions. prepare loads the cart key, then
 * the authorization header, fixes the API version and, when the key is missing, lets the subclass
 * obtain one. resolveResult turns failures from runNormal or runRetry into result strings. It maps
 * a BasketApiException to HTML error text built from the configured error entries and any other
 * runtime exception to the system-error code.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.basket.common.config.ActionMessages;
import jp.co.valvilio.android.basket.common.config.ApiErrorMessageCreator;
import jp.co.valvilio.android.basket.common.config.ErrorContext;
import jp.co.valvilio.android.basket.common.config.ErrorsConfPoller;
import jp.co.valvilio.android.basket.common.config.ErrorsConfig;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.model.BasketApiResponseModel;
import jp.co.valvilio.android.basket.model.ErrorSetModel;

public abstract class AbstractStepAction extends AbstractAction {

    protected Context context;


    protected String userId;
    public String accessToken;

    protected String cartKey;
    protected String authHeader;

    protected short apiVersion;

    protected AbstractStepAction(Context context) {
        this.context = context;
    }

    @Override
    protected final String run() {
        return super.run();
    }

    @Override
    protected String prepare() {
        // The key is read before the header is built, and onNoCartKey runs after both. The
        // subclasses fetch a session key using authHeader, so it must be set first.
        cartKey = loadCartKey();
        authHeader = buildAuthorization();
        apiVersion = 10;

        if (cartKey == null) {
            // The return value is ignored; subclasses instead assign cartKey directly.
            onNoCartKey();
        }

        // Returning null makes AbstractAction go on to resolveResult.
        return null;
    }

    /**
     * BasketApiException is caught first because it is itself a RuntimeException. Throwables that
     * are not RuntimeExceptions pass up to AbstractAction.run, which returns its fixed error
     * string.
     */
    @Override
    protected final String resolveResult() {
        try {
            return super.resolveResult();
        } catch (BasketApiException e) {
            return buildErrorMessage(e);
        } catch (BasketApiRuntimeException e) {
            return StepResultCode.ERRO_SYSTEM_ERROR.toString();
        } catch (RuntimeException e) {
            return StepResultCode.ERRO_SYSTEM_ERROR.toString();
        }
    }

    @Override
    protected String transform(String ret) {
        return super.transform(ret);
    }

    /**
     * Joins the rendered messages, each followed by "<br><br>". For example, messages "A" and "B"
     * give "A<br><br>B<br><br>", and no messages give an empty string.
     */
    protected String buildErrorMessage(BasketApiException e) {
        ErrorContext context = toErrorContext(e);
        ActionMessages messages = renderMessages(context);
        String ret = "";
        ArrayList<?> htmls = messages.getAll();
        for (int i = 0; i <= htmls.size() - 1; i++) {
            ret+=htmls.get(i).toString() + "<br><br>";
        }
        return ret;
    }

    abstract protected String loadCartKey();

    abstract protected String buildAuthorization();

    abstract protected String onNoCartKey();

    private ActionMessages renderMessages(ErrorContext errContext) {
        ApiErrorMessageCreator.getInstance();
        return ApiErrorMessageCreator.buildMessages(errContext, context);
    }

    private ErrorContext toErrorContext(BasketApiException e) {
        ErrorsConfPoller.getInstance();
        ErrorsConfig errorsConfig = ErrorsConfPoller.loadErrorsConfig(context);

        BasketApiResponseModel response = e.response;

        // The context is keyed by the action name, for example "cart" for CartAction.
        ErrorContext errorContext = new ErrorContext(actionNameOf(getClass()));

        List<ErrorSetModel> errorSetList = response.getErrorList();
        // With no error sets, one entry is recorded from the top-level result code with no error
        // detail. Otherwise one entry is recorded per error set, together with its error object.
        if (errorSetList == null || errorSetList.size() == 0) {
            String resultCode = response.getResultCode();
            errorContext.record(errorsConfig.findEntry(resultCode), null);
        } else {
            for (ErrorSetModel errorSet : errorSetList) {
                String resultCode = errorSet.getResultCode();
                errorContext.record(errorsConfig.findEntry(resultCode), errorSet.getError());
            }
        }
        return errorContext;
    }
}
