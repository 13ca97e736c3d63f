// Stand-in for Huawei Scan Kit's ScanKitActivity (not served; camera device): the "scanned" text is the launching intent's extra "scan_text"; it comes back as an HmsScan under "SCAN_RESULT" with RESULT_OK, or RESULT_CANCELED when there is none.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    public static final String EXTRA_SCAN_TEXT = "scan_text";
    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (text == null) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, new HmsScan(text)));
        finish();
    }
}
