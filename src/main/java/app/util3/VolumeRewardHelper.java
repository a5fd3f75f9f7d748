/*
 * Serves three roles chosen by constructor: target holds a RewardInfo, an AudioManager or an
 * ActionBarContextView, and the other two fields mean different things in each role.
 * parseVerifyResult builds the reward form from a verify response. adjustVolume mutes and restores
 * stream 3 through the AudioManager form, and the animation callbacks drive the action-bar form.
 * Calling a method meant for another form fails its cast.
 */
package app.util3;

import anim.AnimationCallback;
import android.content.Context;
import android.media.AudioManager;
import androidx.appcompat.widget.ActionBarContextView;
import app.core2.RewardInfo;
import base.AdLog;
import org.json.JSONObject;
import app.report.PowerState;

public final class VolumeRewardHelper implements AnimationCallback {

  public final Object target;
  public int savedVolume;
  public boolean verified;

  public VolumeRewardHelper(int code, boolean verify, RewardInfo rewardInfo) {

    this.savedVolume = code;
    this.verified = verify;
    this.target = rewardInfo;
  }

  public VolumeRewardHelper(Context context) {

    this.savedVolume = -1;
    AudioManager am = (AudioManager) context.getApplicationContext().getSystemService("audio");
    this.verified = false;
    this.target = am;
  }

  public VolumeRewardHelper(ActionBarContextView actionBar) {

    this.target = actionBar;
    this.verified = false;
  }

  public static VolumeRewardHelper parseVerifyResult(JSONObject response) {

    int code = response.optInt("code");
    boolean verify = response.optBoolean("verify");

    JSONObject jsObjCode = response.optJSONObject("data");
    RewardInfo rewardInfo = new RewardInfo(4);

    // A missing data object, or a failure while reading it, leaves the RewardInfo with its
    // defaults; code and verify are returned either way.
    if (jsObjCode != null) {
      try {
        jsObjCode.optInt("reason");
        jsObjCode.optInt("corp_type");
        int reward_amount = jsObjCode.optInt("reward_amount");
        String reward_name = jsObjCode.optString("reward_name");
        rewardInfo.rewardAmount = reward_amount;
        rewardInfo.rewardName = reward_name;
      } catch (Throwable th) {
        AdLog.warn("NetApiImpl", th.getMessage());
      }
    }

    return new VolumeRewardHelper(code, verify, rewardInfo);
  }

  @Override
  public void markVerified() {

    this.verified = true;
  }

  @Override
  public void clearVerified() {

    ActionBarContextView.a((ActionBarContextView) this.target);
    this.verified = false;
  }

  @Override
  public void restoreVolume() {

    // Once markVerified has set verified, this does nothing.
    if (this.verified) {
      return;
    }

    ActionBarContextView view = (ActionBarContextView) this.target;
    view.g_3 = null;
    ActionBarContextView.b(view, this.savedVolume);
  }

  public void adjustVolume(boolean mute, boolean restore) {

    AudioManager audioManager = (AudioManager) this.target;
    if (audioManager == null) {
      return;
    }

    int flags = 0;

    // Muting saves PowerState.savedVolume only when it is non-zero, so a zero reading keeps the
    // previous saved level. It then sets the stream to 0 without flags.
    if (mute) {
      int v = PowerState.savedVolume;
      if (v != 0) {
        this.savedVolume = v;
      }
      try {
        audioManager.setStreamVolume(3, 0, 0);
      } catch (Throwable ignored) {
      }
      this.verified = true;
      return;
    }

    // -1 means no saved volume; 0 falls back to a default level
    int targetVolume = this.savedVolume;
    // With PowerState.maxVolume 30, a zero saved level restores 2 with flag 1. A -1 level does the
    // same only when restore is true; otherwise nothing changes.
    if (targetVolume == 0) {
      targetVolume = PowerState.maxVolume / 15;
      flags = 1;
    } else if (targetVolume == -1) {
      if (!restore) {
        return;
      }
      targetVolume = PowerState.maxVolume / 15;
      flags = 1;
    }

    // Reset so that a later unmute without a new mute follows the -1 rule.
    this.savedVolume = -1;

    try {
      audioManager.setStreamVolume(3, targetVolume, flags);
    } catch (Throwable ignored) {
    }

    this.verified = true;
  }
}
