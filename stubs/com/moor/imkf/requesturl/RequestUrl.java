// Stand-in for 7moor's RequestUrl (customer-service SDK not served): the chosen request basic is recorded.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final String TENCENT_REQUEST = "tencent";
    public static String requestBasic;

    public static void setRequestBasic(String basic) {
        requestBasic = basic;
    }
}
