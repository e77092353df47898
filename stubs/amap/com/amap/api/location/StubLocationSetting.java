// Stand-in helper for the AMap location stand-in (not an AMap class): where "this device" is. Read from the
// System property "stub.location", else the SharedPreferences file "stub_settings" key "location", else the
// default below. Format: "latitude,longitude,province,city,district,aoiName[,address]".
package com.amap.api.location;

import android.content.Context;

public final class StubLocationSetting {
    public static final String PROPERTY = "stub.location";
    public static final String PREFS = "stub_settings";
    public static final String KEY = "location";
    public static final String DEFAULT = "31.230416,121.473701,上海市,上海市,黄浦区,人民广场,上海市黄浦区人民大道";

    private StubLocationSetting() {
    }

    public static String raw(Context context) {
        String v = System.getProperty(PROPERTY);
        if ((v == null || v.trim().isEmpty()) && context != null) {
            v = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        }
        return v == null || v.trim().isEmpty() ? DEFAULT : v;
    }

    /** The configured location, or an AMapLocation with error code 10 if the setting cannot be read. */
    public static AMapLocation read(Context context) {
        String[] p = raw(context).split(",", -1);
        AMapLocation loc = new AMapLocation("lbs");
        try {
            loc.setLatitude(Double.parseDouble(p[0].trim()));
            loc.setLongitude(Double.parseDouble(p[1].trim()));
            loc.setProvince(p.length > 2 ? p[2].trim() : "");
            loc.setCity(p.length > 3 ? p[3].trim() : "");
            loc.setDistrict(p.length > 4 ? p[4].trim() : "");
            loc.setAoiName(p.length > 5 ? p[5].trim() : "");
            loc.setAddress(p.length > 6 ? p[6].trim() : loc.getProvince() + loc.getCity() + loc.getDistrict() + loc.getAoiName());
            loc.setErrorCode(AMapLocation.LOCATION_SUCCESS);
            loc.setErrorInfo("success");
        } catch (RuntimeException e) {
            loc.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PARAMETER);
            loc.setErrorInfo("bad " + PROPERTY + " setting: " + e.getMessage());
        }
        loc.setTime(System.currentTimeMillis());
        return loc;
    }
}
