// Stand-in for the ad SDK's settings-response callback: holds the task that sent the request and its fetch record.
package com.bytedance.sdk.openadsdk.core.settings;

import stats.FetchRecord;

public class k_2 {
    public final Object task;
    public final FetchRecord record;

    public k_2(Object task, FetchRecord record) {
        this.task = task;
        this.record = record;
    }
}
