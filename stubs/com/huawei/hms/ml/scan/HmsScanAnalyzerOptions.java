// Stand-in for Huawei Scan Kit's HmsScanAnalyzerOptions (not served): the bit mask of barcode formats to scan, as `mode`.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final int mode;

    private HmsScanAnalyzerOptions(int mode) { this.mode = mode; }

    public static class Creator {
        private int types;

        public Creator setHmsScanTypes(int type) {
            types = type;
            return this;
        }

        public HmsScanAnalyzerOptions create() { return new HmsScanAnalyzerOptions(types); }
    }
}
