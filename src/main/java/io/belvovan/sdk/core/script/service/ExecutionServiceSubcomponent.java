/*
 * Dagger subcomponent that lets AndroidInjector fill an ExecutionService's injected fields,
 * created through the Builder below.
 */
package io.belvovan.sdk.core.script.service;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ExecutionServiceSubcomponent extends AndroidInjector<ExecutionService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExecutionService> {
    }
}
