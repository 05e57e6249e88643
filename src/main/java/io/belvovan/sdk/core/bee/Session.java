package io.belvovan.sdk.core.bee;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The app's access token from its configuration, and the bee's token kept in the SDK's
 * preferences.
 */
@Singleton
public class Session {
    public static final String TOKEN_KW = "beeToken";

    public final String accessToken;
    private final SharedPreferences preferences;

    @Inject
    public Session(@Named("CropAccessToken") String accessToken, SharedPreferences preferences) {
        this.accessToken = accessToken;
        this.preferences = preferences;
    }

    public String token() {
        return preferences.getString(TOKEN_KW, null);
    }
}
