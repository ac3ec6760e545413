package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import nativead.NativeAd;

/**
 * Stand-in for the AdMob native ad loader: each loadAd answers on the main thread with an ad for a
 * non-empty unit id, or error code 3 (no fill) for an empty one. It is done once count ads were
 * asked for.
 */
public class NativeAdLoader {
    public static final int ERROR_NO_FILL = 3;

    private final String unitId;
    private final NativeAd.NativeAdLoadListener listener;
    private final TipsAdCallback callback;
    private final int count;
    private int asked;

    public NativeAdLoader(Context context, String unitId, NativeAd.NativeAdLoadListener listener,
                          TipsAdCallback callback, int count) {
        this.unitId = unitId;
        this.listener = listener;
        this.callback = callback;
        this.count = count;
    }

    public boolean isDone() {
        return asked >= count;
    }

    public void loadAd() {
        final int number = ++asked;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                callback.onLoadFailed(ERROR_NO_FILL);
            } else {
                listener.onNativeAdLoaded(new NativeAd("AdMob ad " + number + " of " + unitId));
            }
        });
    }
}
