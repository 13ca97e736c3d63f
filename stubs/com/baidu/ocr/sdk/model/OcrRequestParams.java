// Stand-in for Baidu OCR's OcrRequestParams (SDK not served): the licence image and the request's named parameters.
package com.baidu.ocr.sdk.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OcrRequestParams {
    private File imageFile;
    private final Map<String, String> params = new HashMap<>();

    public File getImageFile() { return imageFile; }

    public void setImageFile(File imageFile) { this.imageFile = imageFile; }

    public void putParam(String key, String value) { params.put(key, value); }

    public String getParam(String key) { return params.get(key); }
}
