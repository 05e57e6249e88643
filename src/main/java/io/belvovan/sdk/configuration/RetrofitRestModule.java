/*
 * Supplies the Retrofit builder and the adapter named belvovan.hive by forwarding each call to one
 * APSModule, so both come out configured the same way APSModule configures them. The adapter
 * provider needs both the builder and the hive URL from other bindings.
 */
package io.belvovan.sdk.configuration;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.belvovan.sdk.APSModule;
import io.belvovan.sdk.adapter.APSInterceptorClient;
import io.belvovan.sdk.adapter.RetrofitErrorHandler;

import javax.inject.Named;

import retrofit.RestAdapter;

/**
 * The Retrofit adapter of the hive services, built as APSModule builds it.
 */
@Module
public class RetrofitRestModule {
    /**
     * One APSModule per module instance serves both methods.
     */
    private final APSModule module = new APSModule();

    @Provides
    public RestAdapter.Builder provideRestAdapterBuilder(APSInterceptorClient interceptorClient,
                                                         RetrofitErrorHandler errorHandler, Gson gson) {
        return module.provideRestAdapterBuilder(interceptorClient, errorHandler, gson);
    }

    @Provides
    @Named("belvovan.hive")
    public RestAdapter provideRestAdapter(@Named("belvovan.hive") String servUrl,
                                          RestAdapter.Builder restBuilder) {
        return module.provideRestAdapter(servUrl, restBuilder);
    }
}
