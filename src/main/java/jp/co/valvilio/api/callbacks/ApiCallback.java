package jp.co.valvilio.api.callbacks;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit Callback that passes a response body to {@link #onSuccess}, hands responses without a body
 * to {@link #handleRawResponse} and reports failures to {@link #onError}.
 *
 * @param <T> The type of the return object specified by the api interface.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T response);
    public abstract void onError(Exception e);
    public abstract void handleRawResponse(Response<T> response) throws IOException;

    @Override
    public void onFailure(final Call<T> call, final Throwable throwable) {
        // Throwables that are not Exceptions, such as Errors, reach no callback.
        if (throwable instanceof Exception) {
            onError((Exception) throwable);
        }
    }

    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        // A null body, as on an unsuccessful status or an empty reply, goes to handleRawResponse
        // instead.
        if (response.body() != null) {
            onSuccess(response.body());
        } else {
            try {
                handleRawResponse(response);
            } catch (IOException ex) {
                // A failure while reading the raw response reaches onError the same way a network
                // failure does.
                onFailure(call, ex);
            }
        }
    }
}
