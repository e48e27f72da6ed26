/*
 * Dagger subcomponent in the activity scope that inherits every binding of AppComponent and adds
 * inject, which fills a CoreActivity's injectable fields.
 */
package jp.co.valvilio.ichiba.common.core.dagger;

import dagger.Subcomponent;

import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.ichiba.common.core.CoreActivity;

@Subcomponent
@ActivityScope
public interface CoreActivityComponent extends AppComponent {
    void inject(CoreActivity activity);
}
