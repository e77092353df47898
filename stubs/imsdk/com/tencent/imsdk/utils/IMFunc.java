// Stand-in for the Tencent IM SDK's device helper (com.tencent.imsdk.utils.IMFunc): tells the phone brand from
// android.os.Build, which picks the vendor push service.
package com.tencent.imsdk.utils;

import android.os.Build;

import java.util.Locale;

public class IMFunc {
    private IMFunc() {
    }

    private static boolean brandIs(String... names) {
        String brand = (Build.BRAND == null ? "" : Build.BRAND).toLowerCase(Locale.ROOT);
        String maker = (Build.MANUFACTURER == null ? "" : Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        for (String n : names) {
            if (brand.equals(n) || maker.equals(n)) return true;
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return brandIs("xiaomi", "redmi");
    }

    public static boolean isBrandHuawei() {
        return brandIs("huawei", "honor");
    }

    public static boolean isBrandOppo() {
        return brandIs("oppo", "realme", "oneplus");
    }

    public static boolean isBrandVivo() {
        return brandIs("vivo");
    }
}
