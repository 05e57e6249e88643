package io.belvovan.sdk;

import dagger.Subcomponent;

/**
 * The graph of the app's own sensors and stings, built on top of {@link APSComponent}.
 */
@Subcomponent
public interface SdkComponent {
    void inject(BELVOVAN sdk);

    @Subcomponent.Builder
    interface Builder {
        Builder sdkModule(SdkModule module);

        SdkComponent build();
    }
}
