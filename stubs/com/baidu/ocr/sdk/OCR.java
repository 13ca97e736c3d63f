// Stand-in for Baidu OCR's OCR client (SDK not served; cloud service): recognition runs Debian's Tesseract on the image and fills the fields from the labelled lines it finds.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

public class OCR {
    private static final String[] ID_FRONT = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};
    private static final String[] ID_BACK = {"签发机关", "有效期限"};
    private static final String[] DRIVING_FRONT = {"证号", "姓名", "性别", "国籍", "住址", "出生日期", "初次领证日期", "准驾车型", "有效起始日期", "有效期限", "失效日期"};
    private static final String[] DRIVING_BACK = {"证号", "姓名", "档案编号", "记录"};
    private static final String[] VEHICLE_FRONT = {"号牌号码", "车辆类型", "所有人", "住址", "使用性质", "品牌型号", "车辆识别代号", "发动机号码", "注册日期", "发证日期"};
    private static final String[] VEHICLE_BACK = {"号牌号码", "档案编号", "核定载人数", "总质量", "整备质量", "核定载质量", "外廓尺寸", "准牵引总质量"};
    private static final List<String> DATE_LABELS = Arrays.asList("出生", "出生日期", "初次领证日期", "有效起始日期", "失效日期", "注册日期", "发证日期");
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D{0,2}?(\\d{1,2})\\D{0,2}?(\\d{1,2})");
    private static final Pattern CJK_SPACE = Pattern.compile("(?<=[\\u3400-\\u9fff：:])[ \\t]+|[ \\t]+(?=[\\u3400-\\u9fff：:])");
    private static OCR instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String license;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public String getLicense() {
        return license;
    }

    /**
     * Always succeeds with a random token and contacts no server, unlike Baidu's SDK, which
     * fetches the token over the network and can report failure.
     */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        license = UUID.randomUUID().toString();
        AccessToken token = new AccessToken(license);
        main.post(() -> listener.onResult(token));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        boolean front = !"back".equals(params.getIdCardSide());
        recognize(params.getImageFile(), listener, text -> {
            Map<String, String> words = fields(text, front ? ID_FRONT : ID_BACK);
            period(words, "签发日期", "失效日期");
            return new IDCardResult(words);
        });
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        String[] labels = "back".equals(params.getParam("driving_license_side")) ? DRIVING_BACK : DRIVING_FRONT;
        recognize(params.getImageFile(), listener, text -> {
            Map<String, String> words = fields(text, labels);
            period(words, "有效期限", "至");
            return json(words);
        });
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        String[] labels = "back".equals(params.getParam("vehicle_license_side")) ? VEHICLE_BACK : VEHICLE_FRONT;
        recognize(params.getImageFile(), listener, text -> json(fields(text, labels)));
    }

    private interface Reader<T> {
        T read(String text) throws OCRError;
    }

    /**
     * Reads the image on this device on a new thread per call and answers on the main looper,
     * whereas Baidu's SDK sends the image to its cloud service.
     */
    private <T> void recognize(File image, OnResultListener<T> listener, Reader<T> reader) {
        new Thread(() -> {
            try {
                T result = reader.read(tesseract(image));
                main.post(() -> listener.onResult(result));
            } catch (OCRError e) {
                main.post(() -> listener.onError(e));
            }
        }, "ocr").start();
    }

    private static String tesseract(File image) throws OCRError {
        if (image == null || !image.isFile()) throw new OCRError("image not found: " + image);
        try {
            // Recognition needs a tesseract executable with chi_sim and eng data on the path; a
            // missing program or a non-zero exit becomes an OCRError.
            ProcessBuilder builder = new ProcessBuilder("tesseract", image.getAbsolutePath(), "stdout", "-l", "chi_sim+eng", "--psm", "6");
            builder.environment().put("OMP_THREAD_LIMIT", "1"); // one thread: many OpenMP threads on a busy machine take minutes
            Process process = builder.start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) throw new OCRError("tesseract failed: " + err.trim());
            return text;
        } catch (IOException | InterruptedException e) {
            throw new OCRError("tesseract failed: " + e.getMessage());
        }
    }

    // Each label's value runs from the label to the next label on the same line; the first occurrence wins.
    private static Map<String, String> fields(String text, String[] labels) throws OCRError {
        String[] byLength = labels.clone();
        Arrays.sort(byLength, (a, b) -> b.length() - a.length());
        Map<String, String> words = new LinkedHashMap<>();
        for (String raw : text.split("\n")) {
            String line = CJK_SPACE.matcher(raw).replaceAll("");
            boolean[] taken = new boolean[line.length()];
            TreeMap<Integer, String> hits = new TreeMap<>();
            for (String label : byLength) {
                for (int at = line.indexOf(label); at >= 0; at = line.indexOf(label, at + 1)) {
                    int end = at + label.length();
                    boolean free = true;
                    for (int i = at; i < end; i++) free &= !taken[i];
                    if (!free) continue;
                    Arrays.fill(taken, at, end, true);
                    hits.put(at, label);
                }
            }
            for (Map.Entry<Integer, String> hit : hits.entrySet()) {
                Integer next = hits.higherKey(hit.getKey());
                String value = line.substring(hit.getKey() + hit.getValue().length(), next == null ? line.length() : next)
                        .replaceAll("^[\\s:：]+|\\s+$", "");
                if (!value.isEmpty()) words.putIfAbsent(hit.getValue(), value);
            }
        }
        if (words.isEmpty()) throw new OCRError("no labelled fields found");
        for (String label : DATE_LABELS) {
            List<String> dates = dates(words.get(label));
            if (!dates.isEmpty()) words.put(label, dates.get(0));
        }
        return words;
    }

    // Splits "有效期限" (start-end, start至end or start-长期) into its start and end as yyyyMMdd.
    private static void period(Map<String, String> words, String startKey, String endKey) {
        String value = words.get("有效期限");
        List<String> dates = dates(value);
        if (dates.isEmpty()) return;
        words.put(startKey, dates.get(0));
        if (dates.size() > 1) words.put(endKey, dates.get(1));
        else if (value.contains("长期")) words.put(endKey, "长期");
    }

    private static List<String> dates(String value) {
        List<String> dates = new ArrayList<>();
        if (value == null) return dates;
        Matcher m = DATE.matcher(value);
        while (m.find()) {
            dates.add(String.format("%s%02d%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))));
        }
        return dates;
    }

    private static OcrResponseResult json(Map<String, String> words) throws OCRError {
        try {
            JSONObject result = new JSONObject();
            for (Map.Entry<String, String> word : words.entrySet()) {
                result.put(word.getKey(), new JSONObject().put("words", word.getValue()));
            }
            return new OcrResponseResult(new JSONObject().put("words_result", result).toString());
        } catch (JSONException e) {
            throw new OCRError(e.getMessage());
        }
    }
}
