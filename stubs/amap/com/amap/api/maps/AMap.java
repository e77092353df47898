// Stand-in for AMap's map controller (com.amap.api.maps.AMap): camera, markers, "my location" and listeners for
// the stand-in MapView. No tiles are loaded (no network): the view draws a plain grid, the markers and the
// location dot at their projected (Web Mercator) places. Camera listeners are called on the main thread after
// each camera move; a tap on a marker calls the marker-click listener. "My location" comes from the same setting
// as the location stand-in (com.amap.api.location.StubLocationSetting).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.StubLocationSetting;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.909187, 116.397451), 10f, 0f, 0f);
    private float minZoom = 3f;
    private float maxZoom = 20f;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private LatLng myLocation;

    AMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view::postInvalidate);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public synchronized CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMinZoomLevel(float zoom) {
        synchronized (this) {
            minZoom = zoom;
        }
        moveCamera(CameraUpdateFactory.zoomTo(getCameraPosition().zoom));
    }

    public void setMaxZoomLevel(float zoom) {
        synchronized (this) {
            maxZoom = zoom;
        }
        moveCamera(CameraUpdateFactory.zoomTo(getCameraPosition().zoom));
    }

    public synchronized float getMinZoomLevel() {
        return minZoom;
    }

    public synchronized float getMaxZoomLevel() {
        return maxZoom;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) return;
        final CameraPosition now;
        synchronized (this) {
            CameraPosition next = update.change.apply(camera);
            if (next == null || next.target == null) return;
            float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
            camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
            now = camera;
        }
        view.postInvalidate();
        main.post(() -> {
            OnCameraChangeListener l = cameraChangeListener;
            if (l != null) {
                l.onCameraChange(now);
                l.onCameraChangeFinish(now);
            }
        });
    }

    /**
     * This stub jumps to the new camera at once, unlike AMap, which animates the move. The camera
     * listener therefore gets exactly one onCameraChange and one onCameraChangeFinish, both with
     * the final position.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Moves the camera while the user drags: only onCameraChange is called until the drag ends. */
    void dragCamera(LatLng target, boolean finished) {
        final CameraPosition now;
        synchronized (this) {
            camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
            now = camera;
        }
        view.postInvalidate();
        OnCameraChangeListener l = cameraChangeListener;
        if (l != null) {
            if (finished) l.onCameraChangeFinish(now);
            else l.onCameraChange(now);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options == null || options.getPosition() == null) return null;
        Marker m = new Marker(options, view::postInvalidate);
        synchronized (this) {
            markers.add(m);
        }
        view.postInvalidate();
        return m;
    }

    /**
     * This stub returns every marker whose visible flag is set, including ones outside the view,
     * unlike AMap, which returns only the markers in the visible map area.
     */
    public synchronized List<Marker> getMapScreenMarkers() {
        List<Marker> out = new ArrayList<>();
        for (Marker m : markers) if (m.isVisible()) out.add(m);
        return out;
    }

    public void clear() {
        clear(false);
    }

    /** Removes every marker; the location dot stays when isKeepMyLocationOverlay is true. */
    public void clear(boolean isKeepMyLocationOverlay) {
        synchronized (this) {
            for (Marker m : markers) m.remove();
            markers.clear();
            if (!isKeepMyLocationOverlay) myLocation = null;
        }
        view.postInvalidate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) myLocationStyle = style;
        view.postInvalidate();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turns the location dot on: the position is read from the location setting; LOCATE/FOLLOW centre on it. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) {
            synchronized (this) {
                myLocation = null;
            }
            view.postInvalidate();
            return;
        }
        Context ctx = view.getContext();
        AMapLocation loc = StubLocationSetting.read(ctx);
        if (loc.getErrorCode() != AMapLocation.LOCATION_SUCCESS) return;
        LatLng here = new LatLng(loc.getLatitude(), loc.getLongitude());
        synchronized (this) {
            myLocation = here;
        }
        if (myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW) {
            moveCamera(CameraUpdateFactory.changeLatLng(here));
        } else {
            view.postInvalidate();
        }
    }

    synchronized LatLng getMyLocationLatLng() {
        return myLocationEnabled && myLocationStyle.isMyLocationShowing() ? myLocation : null;
    }

    // ---- projection (Web Mercator), used by the view ----

    static double worldX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    double worldSizePx() {
        return 256.0 * Math.pow(2, getCameraPosition().zoom) * view.getResources().getDisplayMetrics().density;
    }

    PointF toScreen(LatLng p) {
        CameraPosition c = getCameraPosition();
        double ws = worldSizePx();
        float x = (float) ((worldX(p.longitude) - worldX(c.target.longitude)) * ws + view.getWidth() / 2.0);
        float y = (float) ((worldY(p.latitude) - worldY(c.target.latitude)) * ws + view.getHeight() / 2.0);
        return new PointF(x, y);
    }

    LatLng fromScreen(float x, float y) {
        CameraPosition c = getCameraPosition();
        double ws = worldSizePx();
        double wx = worldX(c.target.longitude) + (x - view.getWidth() / 2.0) / ws;
        double wy = worldY(c.target.latitude) + (y - view.getHeight() / 2.0) / ws;
        double lng = wx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, lng);
    }

    /** A tap at (x, y): the topmost marker within reach gets the marker listener, else the map listener. */
    void onTap(float x, float y, float reachPx) {
        List<Marker> shown = getMapScreenMarkers();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Marker m = shown.get(i);
            PointF p = toScreen(m.getPosition());
            // the marker image stands on its point, so its body is above it
            if (Math.abs(p.x - x) <= reachPx && y <= p.y + reachPx / 2 && y >= p.y - 2 * reachPx) {
                OnMarkerClickListener l = markerClickListener;
                if (l != null) l.onMarkerClick(m);
                return;
            }
        }
        OnMapClickListener l = mapClickListener;
        if (l != null) l.onMapClick(fromScreen(x, y));
    }
}
