// Stand-in for Baidu OCR's result listener (SDK not served; cloud service): one result or one error per request.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
