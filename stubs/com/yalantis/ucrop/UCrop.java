// Stand-in for uCrop (not served): plain, UCropActivity hands the image back uncropped at the destination.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        // The options are carried in the intent, but UCropActivity in this stub reads none of
        // them, whereas uCrop's crop screen applies each one to its crop view and controls.
        intent.putExtras(options.bundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent.setClass(context, UCropActivity.class), requestCode);
    }

    public static class Options {
        private static final String PREFIX = "com.yalantis.ucrop.";
        final Bundle bundle = new Bundle();

        public void setHideBottomControls(boolean hide) { bundle.putBoolean(PREFIX + "HideBottomControls", hide); }

        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean(PREFIX + "FreeStyleCrop", enabled); }

        public void setShowCropFrame(boolean show) { bundle.putBoolean(PREFIX + "ShowCropFrame", show); }

        public void setShowCropGrid(boolean show) { bundle.putBoolean(PREFIX + "ShowCropGrid", show); }

        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean(PREFIX + "CircleDimmedLayer", circle); }

        public void isDarkStatusBarBlack(boolean black) { bundle.putBoolean(PREFIX + "DarkStatusBarBlack", black); }

        public void isCropDragSmoothToCenter(boolean smooth) { bundle.putBoolean(PREFIX + "CropDragSmoothToCenter", smooth); }

        public void isForbidCropGifWebp(boolean forbid) { bundle.putBoolean(PREFIX + "ForbidCropGifWebp", forbid); }

        public void isForbidSkipMultipleCrop(boolean forbid) { bundle.putBoolean(PREFIX + "ForbidSkipMultipleCrop", forbid); }

        public void setMaxScaleMultiplier(float multiplier) { bundle.putFloat(PREFIX + "MaxScaleMultiplier", multiplier); }
    }
}
