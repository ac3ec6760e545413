package ads;

/**
 * Stand-in for the ad SDK: told when a native ad request fails, with the error code.
 */
public abstract class TipsAdCallback {

    public TipsAdCallback() {
    }

    public abstract void onLoadFailed(int errorCode);
}
