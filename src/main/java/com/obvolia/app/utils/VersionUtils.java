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
        // True only when beforeUpVersion is strictly greater; equal versions give false.
        Version beforeUp = valueOf(currentVersion);
        Version versionA = valueOf(beforeUpVersion);
        return versionA.greaterThan(beforeUp);
    }

    public static Version valueOf(String currentVersion) {
        try {
            if (!TextUtils.isEmpty(currentVersion)) {
                String[] substring = currentVersion.split("\\.");
                if (substring.length == 1) {
                    currentVersion = substring[0] + ".0.0";
                } else if (substring.length == 2) {
                    currentVersion = substring[0] + "." + substring[1] + ".0";
                } else if (substring.length > 3) {
                    currentVersion = substring[0] + "." + substring[1] + "." + substring[2];
                }
                return Version.valueOf(currentVersion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Version.valueOf("0.0.1");
    }
}
