/*
 * Screen and app metrics helpers that read through the application context. Screen width and
 * height are captured once in a static initialiser when the class loads, so later rotation or
 * resizing does not change them. A separately settable display height, never below that captured
 * height, overrides the screen height once set. The class also reports the navigation bar height
 * and the package version, and checks whether one dotted version is newer than another.
 */
package com.obvolia.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.obvolia.app.CCApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WindowUtil {
  public static final int SCREEN_WIDTH;
  public static final int SCREEN_HEIGHT;

  static {
    // Runs on class load, so the application context must exist before any member of this class is
    // first used.
    WindowManager winMan = (WindowManager) CCApplication.Companion.getContext()
        .getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    winMan.getDefaultDisplay().getMetrics(outMetrics);
    SCREEN_WIDTH = outMetrics.widthPixels;
    SCREEN_HEIGHT = outMetrics.heightPixels;
  }

  public static int getScreenWidth() {
    return SCREEN_WIDTH;
  }

  public static int mScreenHeight = 0;

  public static int getScreenHeight() {
    // 未设置显示高度时使用屏幕高度
    if (mScreenHeight != 0) return mScreenHeight;
    return getFakeScreenHeight();
  }

  public static int getFakeScreenHeight() {
    return SCREEN_HEIGHT;
  }

  public static int getRealScreenHeight() {
    WindowManager winMan = (WindowManager) CCApplication.Companion.getContext()
        .getSystemService(Context.WINDOW_SERVICE);
    Display display = winMan.getDefaultDisplay();
    Point point = new Point();
    // Lollipop and newer use the full physical size including system bars, while older versions
    // use getSize.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      display.getRealSize(point);
    } else {
      display.getSize(point);
    }
    // The navigation bar height is subtracted whether or not a bar is shown, and it is 0 when the
    // resource cannot be read.
    return point.y - getNavigationBarHeight();
  }

  public static int getNavigationBarHeight() {
    int result = 0;
    try {
      Resources res = CCApplication.Companion.getContext().getResources();
      // Looks up the platform dimension by name; a missing id comes back as 0 and leaves the
      // result at 0, and any lookup error also yields 0.
      int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
      if (resourceId > 0) {
        result = res.getDimensionPixelSize(resourceId);
      }
    } catch (Exception ignored) {
    }
    return result;
  }

  public static String getVersionName() {
    final PackageManager packageManager = CCApplication.Companion.getContext()
        .getPackageManager();

    if (packageManager != null) {
      // A lookup failure returns a fixed fallback name, while a null manager or null package info
      // returns an empty string.
      try {
        final PackageInfo packageInfo = packageManager.getPackageInfo(
            CCApplication.Companion.getContext().getPackageName(), /* flags= */0);
        if (packageInfo != null) {
          return packageInfo.versionName;
        }
      } catch (Exception e) {
        return "1.3.7";
      }
    }
    return "";
  }
  
  public static int getVersionCode() {
    final PackageManager packageManager = CCApplication.Companion.getContext()
        .getPackageManager();
    if (packageManager != null) {
      try {
        final PackageInfo packageInfo = packageManager.getPackageInfo(
            CCApplication.Companion.getContext().getPackageName(), /* flags= */0);
        if (packageInfo != null) {
          return packageInfo.versionCode;
        }
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
    }
    return 0;
  }

  /**
   * True when newVer is greater than or equal to oldVer, compared part by part as integers with
   * missing parts counted as 0. For example, "1.2" against "1.2.0" is equal and gives true, and
   * "1.10" against "1.9" gives false since 10 minus 9 is positive. A non-numeric part throws
   * NumberFormatException.
   */
  public static boolean shouldUpdate(String oldVer, String newVer) {
    String regex = "\\.";
    List<String> oldVerSplit = new ArrayList<>(Arrays.asList(oldVer.split(regex)));
    List<String> newVerSplit = new ArrayList<>(Arrays.asList(newVer.split(regex)));
    int loop = Math.max(oldVerSplit.size(), newVerSplit.size());
    for (int i = 0; i < loop; i++) {
      if (oldVerSplit.size() < i + 1) {
        oldVerSplit.add("0");
      }
      if (newVerSplit.size() < i + 1) {
        newVerSplit.add("0");
      }
      int offset = Integer.valueOf(oldVerSplit.get(i)) - Integer.valueOf(newVerSplit.get(i));
      if (offset != 0) {
        return offset < 0;
      }
    }
    return true;
  }

  public static void setDisplayHeight(int h) {
    // Clamps to at least the captured screen height, e.g. 1800 against 2000 stores 2000.
    mScreenHeight = Math.max(h, getFakeScreenHeight());
  }

  public static int getDisplayHeight() {
    return mScreenHeight;
  }

  /**
   * 显示高度小于屏幕高度时需要校验
   */
  public static boolean needCheckScreenHeight() {
    // Since setDisplayHeight only clamps upward, this is true only while the height is unset at 0
    // or was written directly through the public field, given a positive captured height.
    return mScreenHeight < getFakeScreenHeight();
  }
}
