// Stand-in for the push SDK's settings: the badge number that the app sets for its icon.
package com.tencent.qcloud.tim.push.config;

public final class TIMPushConfig {
    private static final TIMPushConfig INSTANCE = new TIMPushConfig();

    private volatile int customBadgeNumber;

    public static TIMPushConfig getInstance() {
        return INSTANCE;
    }

    public int getCustomBadgeNumber() {
        return customBadgeNumber;
    }

    public void setCustomBadgeNumber(int customBadgeNumber) {
        this.customBadgeNumber = customBadgeNumber;
    }
}
