/*
 * Exposes the graph's PreferencesManager under the public PreferencesOperations type.
 */
package io.belvovan.sdk.core.preferences;

import dagger.Module;
import dagger.Provides;

@Module
public class PreferencesPublicModule {
    @Provides
    public PreferencesOperations providePrivacyOperations(PreferencesManager preferencesManager) {
        return preferencesManager;
    }
}
