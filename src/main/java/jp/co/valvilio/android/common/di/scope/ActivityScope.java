package jp.co.valvilio.android.common.di.scope;

import javax.inject.Scope;

/**
 * Unique for each Activity
 */
@Scope
public @interface ActivityScope {
}
