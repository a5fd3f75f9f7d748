/*
 * Enumerates ad failure kinds, each with a fixed negative code from -1 to -9 and a mutable list of
 * strings. Since each constant is a single shared object, its list is seen by every caller that
 * receives that error.
 */
package io.weldero.mobile.ads.model;

import androidx.annotation.Keep;

import app.util3.SdkUtils;

import app.enums.EntriesList;

import java.util.ArrayList;
import java.util.List;

import runtime.NullChecks;

@Keep
public enum ErrorCode {
    LOADED_ERROR(-1),
    SHOW_ERROR(-2),
    NOT_SUPPORT_AD_FORMAT(-3),
    INIT_ERROR(-4),
    NO_AD(-5),
    NO_VIEW_TO_ATTACH(-6),
    NO_INIT(-7),
    REJECT_BY_FREQUENCY(-8),
    CHANGE_FREQUENCY(-9);
    
    private static final EntriesList $ENTRIES;
    private final int code;
    /**
     * Starts empty for each constant; handleError clears the list of NO_AD and passes the list of
     * any other constant to ReloadTask.
     */
    private List<String> rejectList;

    static {
        // Built once from values() when the class loads.
        $ENTRIES = SdkUtils.enumEntries(values());
    }

    public static EntriesList getEntries() {
        return $ENTRIES;
    }

    ErrorCode(int code) {
        this.code = code;
        this.rejectList = new ArrayList();
    }

    public final int getCode() {
        return this.code;
    }

    public final List<String> getRejectList$lib_ads_release() {
        return this.rejectList;
    }

    public final void setRejectList$lib_ads_release(List<String> list) {
        NullChecks.checkParameterNotNull(list, "<set-?>");
        this.rejectList = list;
    }
}
