// Stand-in for AMap search's input tips (com.amap.api.services.help.Inputtips). AMap's place search is a web
// service; here the places searched are a local list: the System property "stub.places", else the
// SharedPreferences file "stub_settings" key "places" (entries separated by ';', each
// "name|address|district|city|latitude|longitude"), plus the device's own place from the location setting
// (com.amap.api.location.StubLocationSetting). A place matches when its name or address contains the keyword;
// with the city limit on, its city must also match the query's city. Results arrive on the main thread with
// code 1000 (success).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.StubLocationSetting;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    public static final String PLACES_PROPERTY = "stub.places";
    public static final String PLACES_KEY = "places";
    static final int CODE_SUCCESS = 1000;
    static final int CODE_INVALID_PARAMS = 1101;

    private final Context context;
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public InputtipsQuery getQuery() {
        return query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        final InputtipsListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) return;
            if (q == null || q.getKeyword() == null || q.getKeyword().trim().isEmpty()) {
                l.onGetInputtips(new ArrayList<>(), CODE_INVALID_PARAMS);
                return;
            }
            l.onGetInputtips(search(q), CODE_SUCCESS);
        });
    }

    private static String norm(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean sameCity(String a, String b) {
        // AMap's service matches cities itself. Here both names are trimmed, lowercased and
        // stripped of a trailing 市, and then either may contain the other: "Hangzhou市" and
        // "hangzhou" both become "hangzhou" and match, while a blank name never matches.
        String x = norm(a).replaceAll("市$", ""), y = norm(b).replaceAll("市$", "");
        return !x.isEmpty() && !y.isEmpty() && (x.contains(y) || y.contains(x));
    }

    private List<Tip> search(InputtipsQuery q) {
        List<Tip> out = new ArrayList<>();
        String keyword = norm(q.getKeyword());
        for (String[] place : places()) {
            String name = place[0], address = place[1], city = place[3];
            if (!norm(name).contains(keyword) && !norm(address).contains(keyword)) continue;
            if (q.getCityLimit() && q.getCity() != null && !q.getCity().trim().isEmpty() && !sameCity(city, q.getCity())) {
                continue;
            }
            Tip t = new Tip();
            t.setName(name);
            t.setAddress(address);
            t.setDistrict(place[2]);
            // A coordinate that fails to parse keeps the tip in the results with a null point.
            try {
                t.setPoint(new LatLonPoint(Double.parseDouble(place[4].trim()), Double.parseDouble(place[5].trim())));
            } catch (RuntimeException e) {
                t.setPoint(null);
            }
            out.add(t);
        }
        return out;
    }

    private List<String[]> places() {
        List<String[]> out = new ArrayList<>();
        String raw = System.getProperty(PLACES_PROPERTY);
        // A blank System property falls back to the preferences, and entries with fewer than six
        // fields or an empty name are dropped.
        if ((raw == null || raw.trim().isEmpty()) && context != null) {
            raw = context.getSharedPreferences(StubLocationSetting.PREFS, Context.MODE_PRIVATE).getString(PLACES_KEY, null);
        }
        if (raw != null) {
            for (String entry : raw.split(";")) {
                String[] f = entry.split("\\|", -1);
                if (f.length >= 6 && !f[0].trim().isEmpty()) {
                    out.add(new String[]{f[0].trim(), f[1].trim(), f[2].trim(), f[3].trim(), f[4], f[5]});
                }
            }
        }
        AMapLocation here = StubLocationSetting.read(context);
        if (here.getErrorCode() == AMapLocation.LOCATION_SUCCESS && !here.getAoiName().isEmpty()) {
            out.add(new String[]{here.getAoiName(), here.getAddress(), here.getDistrict(), here.getCity(),
                    String.valueOf(here.getLatitude()), String.valueOf(here.getLongitude())});
        }
        return out;
    }
}
