// Stand-in for Baidu OCR's OcrResponseResult (SDK not served): the answer as JSON, {"words_result": {label: {"words": text}}}.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
