package jp.co.valvilio.android.common.di.scope;

import javax.inject.Scope;

/**
 * One instance per Application
 */
@Scope
public @interface AppScope {
}
