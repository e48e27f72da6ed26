package jp.co.valvilio.ichiba.item.iteminfo.sections.makercreative;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

public final class MakerCreativeViewHelper_MembersInjector implements MembersInjector<MakerCreativeViewHelper> {
  public Provider<RequestQueue> requestQueueProvider;

  @Override
  public void injectMembers(MakerCreativeViewHelper instance) {
    injectRequestQueue(instance, requestQueueProvider.get());
  }

  /** Injects a value into the {@code requestQueue} property. */
  public static void injectRequestQueue(MakerCreativeViewHelper instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }
}
