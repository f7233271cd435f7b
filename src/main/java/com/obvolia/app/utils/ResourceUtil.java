/*
 * Static helpers that resolve colours, dimensions, strings and drawables by resource id through
 * the application instance, so callers need no Context of their own.
 */
package com.obvolia.app.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvolia.app.CCApplication;

/**
 * 资源获取相关的工具方法
 */
public class ResourceUtil {

  public static int getColor(int id) {
    return ContextCompat.getColor(CCApplication.Companion.getInstance(), id);
  }

  public static int getDimensionPixelSize(int id) {
    return CCApplication.Companion.getInstance().getResources().getDimensionPixelSize(id);
  }

  public static String getString(int id) {
    return CCApplication.Companion.getInstance().getString(id);
  }

  /**
   * Formats with String.format in the default locale, e.g. a string "%d items" with argument 3
   * gives "3 items".
   */
  public static String getString(int id, Object... args) {
    return String.format(getString(id), args);
  }

  public static Drawable getDrawable(int id) {
    // Id 0 is treated as no drawable and returns null without asking ContextCompat.
    if (id == 0) {
      return null;
    } else {
      return ContextCompat.getDrawable(CCApplication.Companion.getInstance(), id);
    }
  }

  /**
   * Inflates a vector resource against the application theme, so theme attributes in it resolve
   * from that theme.
   */
  public static Drawable getSVGDrawable(int id) {
    return VectorDrawableCompat.create(CCApplication.Companion.getInstance().getResources(),
        id, CCApplication.Companion.getInstance().getTheme());
  }

}
