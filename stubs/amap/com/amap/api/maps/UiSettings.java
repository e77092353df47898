// Stand-in for AMap's control settings (com.amap.api.maps.UiSettings). The stand-in MapView draws a scale bar
// when scale controls are on and +/- buttons when zoom controls are on.
package com.amap.api.maps;

public final class UiSettings {
    private final Runnable onChange;
    private boolean zoomControlsEnabled = true;
    private boolean scaleControlsEnabled;

    UiSettings(Runnable onChange) {
        this.onChange = onChange;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        onChange.run();
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
        onChange.run();
    }
}
