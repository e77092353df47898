// Stand-in for AMap's map view (com.amap.api.maps.MapView). AMap's real view renders vector tiles through its
// native library, which cannot load here; this one draws a plain grid with the markers, the location dot, a
// scale bar and zoom buttons, pans on drag and reports marker taps (see AMap).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final float density;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        map = new AMap(this);
        // This stub handles only single taps and one-finger drags, unlike AMap, whose view also
        // zooms on pinch and double tap. A fling does not carry the map on after the finger lifts.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (map.getUiSettings().isZoomControlsEnabled()) {
                    if (zoomInRect().contains(e.getX(), e.getY())) {
                        map.moveCamera(CameraUpdateFactory.zoomIn());
                        return true;
                    }
                    if (zoomOutRect().contains(e.getX(), e.getY())) {
                        map.moveCamera(CameraUpdateFactory.zoomOut());
                        return true;
                    }
                }
                map.onTap(e.getX(), e.getY(), 24 * density);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                dragging = true;
                LatLng target = map.fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy);
                map.dragCamera(target, false);
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /**
     * This stub does nothing here because its map already exists from the constructor, unlike
     * AMap, where onCreate must be called before the map is used. onPause, onSaveInstanceState and
     * onLowMemory are likewise empty, so no map state is saved or restored.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    /**
     * This stub only drops the camera and marker-click listeners: the map-click listener, the
     * markers and the view stay. AMap's onDestroy, by contrast, releases the map itself.
     */
    public void onDestroy() {
        map.setOnCameraChangeListener(null);
        map.setOnMarkerClickListener(null);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            map.dragCamera(map.getCameraPosition().target, true);
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    private RectF zoomInRect() {
        float s = 36 * density, m = 12 * density;
        return new RectF(getWidth() - m - s, getHeight() - m - 2 * s, getWidth() - m, getHeight() - m - s);
    }

    private RectF zoomOutRect() {
        float s = 36 * density, m = 12 * density;
        return new RectF(getWidth() - m - s, getHeight() - m - s, getWidth() - m, getHeight() - m);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#EEF0E6"));
        // grid: one line per 1/16 of the world at the current zoom, so it moves with the map
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#D5D8CC"));
        double ws = map.worldSizePx();
        double step = Math.max(48 * density, ws / Math.pow(2, Math.floor(Math.log(ws / (96 * density)) / Math.log(2))));
        PointF origin = map.toScreen(new LatLng(0, -180));
        float startX = (float) (((origin.x % step) + step) % step);
        float startY = (float) (((origin.y % step) + step) % step);
        for (float x = startX; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = startY; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);

        List<Marker> shown = map.getMapScreenMarkers();
        for (Marker m : shown) {
            PointF p = map.toScreen(m.getPosition());
            BitmapDescriptor icon = m.getOptions().getIcon();
            Bitmap b = icon == null ? null : icon.getBitmap();
            if (b != null && !b.isRecycled()) {
                canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight(), null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#E53935"));
                canvas.drawCircle(p.x, p.y - 10 * density, 8 * density, paint);
            }
            if (m.getTitle() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#333333"));
                paint.setTextSize(12 * density);
                canvas.drawText(m.getTitle(), p.x + 10 * density, p.y, paint);
            }
        }

        LatLng me = map.getMyLocationLatLng();
        if (me != null) {
            PointF p = map.toScreen(me);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(map.getMyLocationStyle().getRadiusFillColor());
            canvas.drawCircle(p.x, p.y, 20 * density, paint);
            paint.setColor(Color.parseColor("#1E88E5"));
            canvas.drawCircle(p.x, p.y, 6 * density, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(12 * density);
        if (map.getUiSettings().isScaleControlsEnabled()) {
            // metres across 80dp at the centre latitude
            LatLng a = map.fromScreen(12 * density, getHeight() - 16 * density);
            LatLng b = map.fromScreen(92 * density, getHeight() - 16 * density);
            float metres = AMapUtils.calculateLineDistance(a, b);
            paint.setColor(Color.parseColor("#333333"));
            canvas.drawRect(12 * density, getHeight() - 14 * density, 92 * density, getHeight() - 12 * density, paint);
            canvas.drawText(metres >= 1000 ? String.format("%.1f km", metres / 1000) : Math.round(metres) + " m",
                    12 * density, getHeight() - 18 * density, paint);
        }
        if (map.getUiSettings().isZoomControlsEnabled()) {
            for (RectF r : new RectF[]{zoomInRect(), zoomOutRect()}) {
                paint.setColor(Color.WHITE);
                canvas.drawRect(r, paint);
                paint.setColor(Color.parseColor("#333333"));
                String t = r.equals(zoomInRect()) ? "+" : "-";
                paint.setTextSize(20 * density);
                canvas.drawText(t, r.centerX() - paint.measureText(t) / 2, r.centerY() + 7 * density, paint);
            }
        }
    }
}
