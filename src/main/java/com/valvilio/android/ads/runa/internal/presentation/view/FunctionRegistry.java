/*
 * Declares how callback executors are registered: each executor receives a String and a function
 * to run, either a one-argument function taking T or a two-argument function taking T and R, and
 * returns Unit.
 */
package com.valvilio.android.ads.runa.internal.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FunctionRegistry {
    <T> void registerSingleArgFunction(
            Function2<? super String, ? super Function1<? super T, Unit>, Unit>
                    executorCallback);

    <T, R> void registerFunction(
            Function2<? super String, ? super Function2<? super T, ? super R, Unit>,
                    Unit> executorCallback);
}
