// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient): reports the location from
// StubLocationSetting on the main thread, once or every interval until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private AMapLocation lastKnown;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            // This stub always reports the location read from StubLocationSetting and ignores the
            // option's location mode, unlike AMap, which takes a fix from the device's satellite,
            // Wi-Fi or cell positioning as the mode allows.
            AMapLocation loc = StubLocationSetting.read(context);
            if (!option.isNeedAddress()) {
                loc.setProvince("");
                loc.setCity("");
                loc.setDistrict("");
                loc.setAoiName("");
                loc.setAddress("");
            }
            lastKnown = loc;
            if (option.isOnceLocation()) started = false;
            if (listener != null) listener.onLocationChanged(loc);
            if (started) handler.postDelayed(this, Math.max(1000, option.getInterval()));
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
