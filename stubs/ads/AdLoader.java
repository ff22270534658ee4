// Stand-in for the ads SDK's native ad loader: a loaded ad is a small "Ad" label added to the container.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;

public class AdLoader {
    private final Context context;
    private final String unitId;

    public AdLoader(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    /** Answers on the main thread: an empty unit id gets no fill, any other shows the label. */
    public void load(ViewGroup container, NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            TextView label = new TextView(context);
            label.setText("Ad");
            container.addView(label);
            listener.onAdLoaded();
        });
    }
}
