// Stand-in for ucrop's ScreenUtils (com.yalantis.ucrop.util.ScreenUtils), which the served
// pictureselector does not carry: dp to px.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dpValue * resources.getDisplayMetrics().density + 0.5f);
    }
}
