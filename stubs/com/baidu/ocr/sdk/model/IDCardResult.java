// Stand-in for Baidu OCR's IDCardResult (SDK not served): the ID card fields, read from the labelled lines found on the card.
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class IDCardResult {
    private final Map<String, String> words;

    public IDCardResult(Map<String, String> words) {
        this.words = words;
    }

    private Word word(String label) {
        String text = words.get(label);
        return text == null ? null : new Word(text);
    }

    public Word getName() { return word("姓名"); }

    public Word getGender() { return word("性别"); }

    public Word getEthnic() { return word("民族"); }

    public Word getBirthday() { return word("出生"); }

    public Word getAddress() { return word("住址"); }

    public Word getIdNumber() { return word("公民身份号码"); }

    public Word getIssueAuthority() { return word("签发机关"); }

    public Word getSignDate() { return word("签发日期"); }

    public Word getExpiryDate() { return word("失效日期"); }
}
