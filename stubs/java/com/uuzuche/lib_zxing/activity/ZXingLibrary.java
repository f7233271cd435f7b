// Stand-in for the ZXing scanner library's set-up (com.uuzuche.lib_zxing.activity.ZXingLibrary):
// the stand-in scanner needs no display set-up, so this does nothing.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
