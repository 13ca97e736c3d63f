// Stand-in for 7moor's KfStartHelper (customer-service chat service not served): chat start is recorded, no chat.
package com.m7.imkfsdk;

public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();
    public static String accessId;
    public static String userName;
    public static String userId;
    public static int chatStarts;

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void initSdkChat(String accessId, String userName, String userId) {
        KfStartHelper.accessId = accessId;
        KfStartHelper.userName = userName;
        KfStartHelper.userId = userId;
        chatStarts++;
    }
}
