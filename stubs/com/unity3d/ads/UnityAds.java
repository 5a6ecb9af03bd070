// Stand-in for the Unity Ads SDK's entry point: initialize does nothing; every load answers
// "no fill" to the listeners added.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class UnityAds {
    private static final Set<IUnityAdsListener> listeners = new CopyOnWriteArraySet<>();

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NO_FILL
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void load(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsError(UnityAdsError.NO_FILL, "No fill for placement " + placementId);
            }
        });
    }
}
