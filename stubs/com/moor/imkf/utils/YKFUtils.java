// Stand-in for 7moor's YKFUtils (customer-service SDK not served): init only records the application.
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {
    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}
