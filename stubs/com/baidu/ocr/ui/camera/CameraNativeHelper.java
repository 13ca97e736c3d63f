// Stand-in for Baidu OCR's CameraNativeHelper (native quality-control library not served): keeps the licence between init and release.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public static String license;

    public interface CameraNativeInitCallback {
        void onError(int errorCode, String msg);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        if (license == null) callback.onError(11, "no license");
        else CameraNativeHelper.license = license;
    }

    public static void release() {
        license = null;
    }
}
