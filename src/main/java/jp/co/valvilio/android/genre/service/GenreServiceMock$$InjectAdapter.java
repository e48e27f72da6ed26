/*
 * Dagger binding that provides GenreServiceMock: get calls newInstance, which uses the no-argument
 * constructor, and no dependencies are attached or injected.
 */
package jp.co.valvilio.android.genre.service;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class GenreServiceMock$$InjectAdapter extends Binding<GenreServiceMock> implements Provider<GenreServiceMock> {
  public GenreServiceMock$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get builds a fresh mock.
    super("jp.co.valvilio.android.genre.service.GenreServiceMock", "members/jp.co.valvilio.android.genre.service.GenreServiceMock", false, jp.co.valvilio.android.genre.service.GenreServiceMock.class);
  }

  @Override
  public jp.co.valvilio.android.genre.service.GenreServiceMock get() {
    return newInstance();
  }

  public  jp.co.valvilio.android.genre.service.GenreServiceMock newInstance() {
    return new  jp.co.valvilio.android.genre.service.GenreServiceMock();
  }
}
