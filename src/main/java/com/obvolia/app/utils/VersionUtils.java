/*
 * Compares dotted version strings by normalising each one to three parts and then using the semver
 * library's ordering.
 */
package com.obvolia.app.utils;

import android.text.TextUtils;

import com.github.zafarkhaja.semver.Version;

public class VersionUtils {
    /**
     * 判断 beforeUpVersion 是否比 currentVersion 大
     *
     * @param currentVersion  当前版本
     * @param beforeUpVersion 需要比较的版本
     */
    public static boolean isBeyondVersion(String currentVersion, String beforeUpVersion) {
        // True only when the second argument is strictly greater, e.g. current "1.2" and other
        // "1.10" become 1.2.0 and 1.10.0, giving true.
        Version current = valueOf(currentVersion);
        Version beforeUp = valueOf(beforeUpVersion);
        return beforeUp.greaterThan(current);
    }

    public static Version valueOf(String version) {
        try {
            if (!TextUtils.isEmpty(version)) {
                String[] parts = version.split("\\.");
                if (parts.length == 1) {
                    version = parts[0] + ".0.0";
                } else if (parts.length == 2) {
                    version = parts[0] + "." + parts[1] + ".0";
                } else if (parts.length > 3) {
                    version = parts[0] + "." + parts[1] + "." + parts[2];
                }
                return Version.valueOf(version);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty or null input, and any string the library rejects, falls back to 0.0.1.
        return Version.valueOf("0.0.1");
    }
}
