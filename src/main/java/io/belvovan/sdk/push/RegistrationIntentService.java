/*
 * Runs as an IntentService, so each intent is handled on its worker thread, one at a time. For
 * each intent it reads the topic extra, takes this app instance's ID and subscribes or
 * unsubscribes that ID on the topic through GcmPubSub.
 */
package io.belvovan.sdk.push;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Subscribes this app to a crop's push topic, or unsubscribes it, as the intent's action says.
 */
public class RegistrationIntentService extends IntentService {
    private static final String TAG = "APS/Registration";
    public static final String ACTION_REGISTER = "io.belvovan.sdk.belvovan.gcm.pubsub.register";
    public static final String ACTION_UNSUBSCRIBE = "io.belvovan.sdk.belvovan.gcm.pubsub.unsubscribe";
    public static final String TOPIC_KW = "topic";

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    /**
     * Topic name for a crop slug; for example, slug apples gives /topics/crop-apples.
     */
    public static String generateCropTopic(String cropSlug) {
        return "/topics/crop-" + cropSlug;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // getStringExtra returns null when the intent has no topic extra.
        String topic = intent.getStringExtra(TOPIC_KW);
        // The app instance's ID is what gets passed to GcmPubSub as the token.
        String token = InstanceID.getInstance(this).getId();
        try {
            // An action other than these two does nothing.
            if (ACTION_REGISTER.equals(intent.getAction())) {
                GcmPubSub.getInstance(this).subscribe(token, topic, null);
            } else if (ACTION_UNSUBSCRIBE.equals(intent.getAction())) {
                GcmPubSub.getInstance(this).unsubscribe(token, topic);
            }
        } catch (IOException e) {
            // Subscription errors are only logged, and the intent is not retried.
            Log.e(TAG, "Could not change the subscription to " + topic, e);
        }
    }
}
