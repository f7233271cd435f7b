/*
 * Reads screen size, colors and layout direction through the context held by CCApplication, so
 * callers need no Context of their own.
 */
package com.obvolia.app.utils

import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.obvolia.app.CCApplication
import java.util.Locale

fun screenWidthPx(): Int =
    CCApplication.context.resources.displayMetrics.widthPixels

fun screenHeightPx(): Int =
    CCApplication.context.resources.displayMetrics.heightPixels

fun color(resId: Int): Int =
    ContextCompat.getColor(CCApplication.context, resId)

/**
 * True when the default locale is written right-to-left, such as Arabic.
 */
fun isRTL(): Boolean =
    TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
