// Stand-in for Baidu OCR's CameraActivity (UI library not served; needs a camera): returns the photo already at outputFilePath (RESULT_OK), else RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;
import java.io.File;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("outputFilePath");
        setResult(path != null && new File(path).isFile() ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
