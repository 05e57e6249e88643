/*
 * Stand-in for Google Cloud Messaging's topic subscription (a push service, not rebuilt): keeps
 * the topics each token holds, so a run can read them back with topics().
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GcmPubSub {
    private static GcmPubSub instance;

    private final Map<String, Set<String>> topics = new HashMap<>();

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub();
        }
        return instance;
    }

    public synchronized void subscribe(String registrationToken, String topic, Bundle extras)
            throws IOException {
        if (topic == null || !topic.startsWith("/topics/")) {
            throw new IOException("Invalid topic: " + topic);
        }
        if (!topics.containsKey(registrationToken)) {
            topics.put(registrationToken, new LinkedHashSet<String>());
        }
        topics.get(registrationToken).add(topic);
    }

    public synchronized void unsubscribe(String registrationToken, String topic) throws IOException {
        Set<String> held = topics.get(registrationToken);
        if (held == null || !held.remove(topic)) {
            throw new IOException("Not subscribed to " + topic);
        }
    }

    /**
     * Read-back of the stand-in: the topics the token holds.
     */
    public synchronized Set<String> topics(String registrationToken) {
        Set<String> held = topics.get(registrationToken);
        return held == null ? Collections.<String>emptySet() : new LinkedHashSet<>(held);
    }
}
