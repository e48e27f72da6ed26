/*
 * Binds the VersioningManager interface to VersioningManagerImpl as a singleton, returning the
 * injected implementation unchanged.
 */
package jp.co.valvilio.android.common.versioning;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
 public class VersioningModule {

     @Singleton
     @Provides
     VersioningManager provideVersioningManager(VersioningManagerImpl impl) {
         return impl;
     }
}
