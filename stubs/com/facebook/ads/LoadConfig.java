// Stand-in for the Facebook Audience Network SDK's load configs, each its own builder: a load answers
// "no fill" to the listener, posted on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadConfig {
    AdListener listener;

    public LoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadConfig build() {
        return this;
    }

    void answerNoFill(Ad ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
