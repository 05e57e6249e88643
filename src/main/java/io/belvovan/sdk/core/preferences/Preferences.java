package io.belvovan.sdk.core.preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's preferences: the stings (sensors) that crops may not use.
 */
public class Preferences {
    public PrivacyPreferences privacyPreferences = new PrivacyPreferences();

    public static class PrivacyPreferences {
        public List<String> disabledSensors = new ArrayList<>();
    }
}
