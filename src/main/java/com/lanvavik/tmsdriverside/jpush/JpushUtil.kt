package com.lanvavik.tmsdriverside.jpush

object JpushUtil {

    /**
     * A null text, or one holding only blanks, counts as empty.
     */
    fun isEmpty(s: String?): Boolean {
        return s == null || s.trim().isEmpty()
    }
}
