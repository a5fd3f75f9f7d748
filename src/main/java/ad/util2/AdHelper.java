/*
 * Static helpers for an ad module. Most methods build a JSONObject of event data and pass it to
 * sendEvent. sendEvent drops sampled-out labels through shouldSample and hands a SendEventTask to
 * postTask, which picks the thread that runs it. Event-specific fields are nested as a serialized
 * JSON string under "ad_extra_data", while "duration" sits at the top level. Besides reporting,
 * the class parses animation shape items from a JsonReader, with parseShape recursing into groups,
 * and splits a window width across fixed and flexible columns. It also compares boxed numbers,
 * converts option trees to and from JSON, reads storage and network state, and enqueues work
 * through a WorkScheduler.
 */
package ad.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Path;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.play_billing.N_2;

import io.weldero.mobile.ads.directad.FullDirectAdActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import anim.Composition;

import callback.EventCallback;

import common.AdLog;
import app.handler.MainHandlerHolder;

import core.ClickReporter;
import core.CommonUtils;

import kotlinx.coroutines.Dispatchers;
import coroutines.ParentJob;
import coroutines.ScopeFactory;

import datastore.AdStateHolder;
import datastore.StateConfig;

import display.DisplayUtils;

import enums.EnumValues;

import app.nativead.AdShowParams;
import app.nativead.ImaAdRenderer;

import interaction.OpenBrowserInfo;

import keyframe.Keyframe;

import keyframes.KeyframesParser;

import app.landing.MultiCallback;

import layout.ColumnSpec;

import app.material.ClickEvent;
import app.material.MaterialMeta;

import model.Option;

import numbers.NumberErrors;

import parser.ValueParser;

import position.PositionParser;

import report.ReportContext;

import app.tasks2.TaskDispatcher;

import kotlinx.coroutines.internal.ContextScope;

import shape.CircleShape;
import animation.model.ContentModel;
import shape.GradientFill;
import shape.GradientStroke;
import shape.MergePaths;
import shape.MergedShapeModel;
import shape.PolystarShape;
import shape.RoundedCorners;
import shape.ShapeFill;
import shape.ShapeGroup;
import shape.ShapePath;
import shape.ShapeStroke;
import shape.TrimPath;

import shapedata.ShapeDataParser;

import strings.StringConcat;

import executor.CallbackTask;

import text.SubtitleCue;

import transform.TransformParser;

import app.report.AdCache;
import app.report.ReportTask;
import util.SdkUtils;

import animation.keyframe.FloatKeyframes;
import animation.keyframe.KeyframeFactory;
import animation.keyframe.ShapeContentFactory;
import animation.keyframe.AnimatableValue;

import work.WorkItem;
import work.WorkLogger;

import workimpl.WorkContinuation;
import workimpl.WorkScheduler;

import workutils.EnqueueRunnable;

public abstract class AdHelper {
  public static Field contextField;
  public static boolean contextFieldChecked;
  public static Class targetClass;
  public static boolean targetClassChecked;
  public static Field activityField;
  public static boolean activityFieldChecked;
  public static Field reflectField;
  public static boolean reflectFieldReady;
  public static Context appContext;

  /** Returns true when the event with this label is dropped by the sampling setting. */
  public static boolean shouldSample(String adEvent) {
    // The setting for this label acts as a keep percentage. 0 drops every event, 100 keeps every
    // event, and any value in between is decided by a random draw.
    int status = com.bytedance.sdk.openadsdk.core.settings.r_2.T().A(adEvent);
    if (status == 0) {
      return true;
    } else if (status == 100) {
      return false;
    } else {
      // Math.random() lies in [0, 1), so the draw is an int from 1 to 100. With status 30, the
      // draws 31 to 100 drop the event, which keeps about 30 percent of calls.
      int nextInt = (int) (Math.random() * 100.0D + 1.0D);
      return nextInt > status;
    }
  }

  /**
   * Reports a download-track event whose extra holds only the given status under "type". The label
   * is fixed and the tag comes from the caller.
   */
  public static void trackDownloadAppAd(int status, String tag, MaterialMeta adModel) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("type", status);
    } catch (JSONException e) {
    }
    sendEventWithExtra(adModel, tag, "download_app_ad_track", jsonObject);
  }

  /**
   * Central sink for the reporting helpers. A null ad model is ignored, and sampling by label
   * happens before any task is built, so a dropped event never costs a thread hop.
   */
  public static void sendEvent(
      JSONObject extraStrJsonObj, MaterialMeta adModel, long timeStamp, String eventTag, String label) {
    if (adModel == null) {
      return;
    }
    if (!shouldSample(label)) {
      // The task carries all five values unchanged; postTask decides whether it runs inline, on
      // the main handler or on a submitted thread.
      postTask(new SendEventTask(extraStrJsonObj, adModel, timeStamp, eventTag, label));
    }
  }

  /**
   * Wraps the extra object as a string under "ad_extra_data" and stamps the current time. A null
   * extra gives an event with an empty body.
   */
  public static void sendEventWithExtra(
      MaterialMeta adModel, String tag, String label, JSONObject extra) {
    if (adModel == null) {
      return;
    }
    JSONObject eventJson = new JSONObject();
    if (extra != null) {
      try {
        // Stored as a serialized string rather than a nested object, which is the shape every
        // reporting helper here uses for extra data.
        eventJson.put("ad_extra_data", extra.toString());
      } catch (Exception ignored) {
      }
    }
    long now = System.currentTimeMillis();
    sendEvent(eventJson, adModel, now, tag, label);
  }

  /**
   * Sends a fixed tag and label with the message nested in the extra string. putOpt skips a null
   * value, so a null message yields "{}" as the extra data.
   */
  public static void sendShowError(String errorMsg, MaterialMeta adModel) {
    if (adModel == null) {
      return;
    }
    JSONObject obj = new JSONObject();
    JSONObject json = new JSONObject();
    try {
      json.putOpt("error_msg", errorMsg);
      obj.putOpt("ad_extra_data", json.toString());
    } catch (Exception ex) {
    }

    long timestamp = System.currentTimeMillis();
    sendEvent(obj, adModel, timestamp, "fullscreen_interstitial_ad", "show_error");
  }

  /**
   * Same as sendEvent, but a null data object is replaced by an empty one and the current time
   * becomes the stamp, so callers need not build either.
   */
  public static void sendEventOrEmpty(
      MaterialMeta adModel, String tag, String label, JSONObject data) {
    if (adModel == null) {
      return;
    }
    boolean empty;
    long timeStamp;
    if (data == null) {
      empty = true;
    } else {
      empty = false;
    }
    if (empty) {
      data = new JSONObject();
    }
    timeStamp = System.currentTimeMillis();
    sendEvent(data, adModel, timeStamp, tag, label);
  }

  /**
   * Collects six byte counts for the system root partition, external storage and the app's files
   * directory. Each probe runs in its own try, so a failing probe leaves its value at 0 while the
   * others are still filled.
   */
  public static JSONObject getStorageInfo() {
    JSONObject json = new JSONObject();
    try {
      long innerTotalReal = 0L;
      long innerFree = 0L;
      try {
        // The "inner_*" pair measures the system root directory, while the "*_real" pair further
        // down measures the partition holding the app's files directory.
        File rootDirectory = Environment.getRootDirectory();
        innerFree = new StatFs(rootDirectory.getPath()).getFreeBytes();
      } catch (Throwable ignored) {
      }
      json.put("inner_free", innerFree);
      long innerTotal = 0L;
      try {
        File rootDirectory = Environment.getRootDirectory();
        innerTotal = new StatFs(rootDirectory.getPath()).getTotalBytes();
      } catch (Throwable ignored) {
      }
      json.put("inner_total", innerTotal);
      long sdcardFree;
      try {
        // "mounted" is Environment.MEDIA_MOUNTED. In any other storage state both external values
        // are reported as 0 rather than read.
        if ("mounted".equals(Environment.getExternalStorageState())) {
          sdcardFree = Environment.getExternalStorageDirectory().getFreeSpace();
        } else {
          sdcardFree = 0L;
        }
      } catch (Throwable ignored) {
        sdcardFree = 0L;
      }
      json.put("sdcard_free", sdcardFree);
      long sdcardTotal;
      try {
        if ("mounted".equals(Environment.getExternalStorageState())) {
          sdcardTotal = Environment.getExternalStorageDirectory().getTotalSpace();
        } else {
          sdcardTotal = 0L;
        }
      } catch (Throwable ignored) {
        sdcardTotal = 0L;
      }
      json.put("sdcard_total", sdcardTotal);
      long innerFreeReal = 0L;
      try {
        // Needs ReportContext.context to be set. A null context throws inside the try and leaves
        // this value at 0.
        File filesDir = ReportContext.context.getFilesDir();
        innerFreeReal = new StatFs(filesDir.getPath()).getFreeBytes();
      } catch (Throwable ignored) {
      }
      json.put("inner_free_real", innerFreeReal);
      try {
        File filesDir = ReportContext.context.getFilesDir();
        innerTotalReal = new StatFs(filesDir.getPath()).getTotalBytes();
      } catch (Throwable ignored) {
      }
      json.put("inner_total_real", innerTotalReal);
    } catch (Throwable ignored) {
    }
    return json;
  }

  /**
   * Starts the full-screen activity only when none is active, so a second call while one is
   * showing does nothing. The renderer is handed over through a static weak reference instead of
   * the intent, so something else must keep it strongly reachable until the activity reads it.
   */
  public static void openFullScreenAd(
      Context context, ImaAdRenderer fullScreenAdView, AdShowParams fullScreenAdConfig, String tag) {
    if (!FullDirectAdActivity.isActive) {
      WeakReference newContent = new WeakReference(fullScreenAdView);
      FullDirectAdActivity.pendingAd = newContent;

      Intent intent = new Intent(context, FullDirectAdActivity.class);
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which the platform requires when an activity
      // is started from a context that is not itself an activity.
      intent.setFlags(268435456);
      intent.putExtra("type", fullScreenAdConfig.type);
      intent.putExtra("TAG_ID", tag);
      context.startActivity(intent);
    }
  }

  /**
   * Maps a view's state to a code: visible gives 2, gone gives 3, and invisible gives 4. A visible
   * view at zero alpha also gives 4, the same code as invisible.
   */
  public static int getVisibilityValue(View view) {
    int value = 4;
    float alpha = view.getAlpha();
    // Only a visible view with alpha exactly 0 skips the switch and keeps the default 4. Any other
    // alpha, or any other visibility, goes through the switch.
    if (alpha != 0.0F || view.getVisibility() != 0) {
      int visibility = view.getVisibility();
      switch (visibility) {
        case 0:
          value = 2;
          break;
        case 4:
          break;
        case 8:
          value = 3;
          break;
        default:
          // Only 0, 4 and 8 (VISIBLE, INVISIBLE, GONE) are handled; any other int throws
          // IllegalArgumentException.
          throw new IllegalArgumentException(N_2.g(visibility, "Unknown visibility "));
      }
    }
    return value;
  }

  /** Returns the first view with the given id found under one of the direct children. */
  public static View findViewByIdRecursive(int id, View view) {
    // The root view itself is never matched, and a view that is not a group always yields null.
    // findViewById on each child searches that child and its whole subtree, so children are tried
    // in index order and the first hit wins.
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      int childCount = viewGroup.getChildCount();

      for (int i = 0; i < childCount; ++i) {
        View child = viewGroup.getChildAt(i);
        View v = child.findViewById(id);
        if (v != null) {
          return v;
        }
      }
    }
    return null;
  }

  public static AdStateHolder createAdStateHolder(String name, MultiCallback scope) {
    StateConfig initialConfig = StateConfig.DEFAULT;
    // The scope is built on the main dispatcher combined with a new ParentJob, so the holder's
    // coroutines are tied to a job of their own rather than one shared with other holders.
    ContextScope coroutineScope = ScopeFactory.create(Dispatchers.getMain().plus(new ParentJob(null)));
    return new AdStateHolder(name, scope, initialConfig, coroutineScope);
  }

  /**
   * Removes every size setting from the cue. The numeric size and the size type are set to their
   * unset markers, and any absolute or relative size spans in the text are removed. Text that is
   * not Spanned is left as it is.
   */
  public static void clearSizeSpans(SubtitleCue configuration) {
    // -3.4028235E38F is -Float.MAX_VALUE, the same marker that computeDimension treats as "no
    // value".
    configuration.textSize = -3.4028235E38F;
    configuration.textSizeType = Integer.MIN_VALUE;
    CharSequence text = configuration.text;
    if (text instanceof Spanned) {
      // A Spanned that is not Spannable cannot have spans removed, so it is first copied into a
      // SpannableString, and the cue's text is replaced by that copy.
      if (!(text instanceof Spannable)) {
        configuration.text = SpannableString.valueOf(text);
      }

      Spannable s = (Spannable) configuration.text;
      int length = s.length();
      // getSpans returns an array, so removing spans while walking it does not disturb the loop.
      for (Object span : s.getSpans(0, length, Object.class)) {
        if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
          s.removeSpan(span);
        }
      }
    }
  }

  /**
   * Turns a cue value into pixels. Type 0 is a fraction of the height, type 1 a fraction of the
   * width, and type 2 is already absolute; for example, type 0 with value 0.1 and height 720 gives
   * 72. The unset marker, and any unknown type, yield the marker.
   */
  public static float computeDimension(int type, float value, int pvWidth, int pvHeight) {
    float result;
    if (value == -3.4028235E38F) {
      result = -3.4028235E38F;
    } else {
      switch (type) {
        case 0 -> result = value * pvHeight;
        case 1 -> result = value * pvWidth;
        case 2 -> result = value;
        default -> result = -3.4028235E38F;
      }
    }
    return result;
  }

  /**
   * Rounds up to the next multiple of 1/16. For 10.03: 10.03 × 16 = 160.48, ceil gives 161, and
   * 161 / 16 = 10.0625. An exact multiple such as 2.5 stays unchanged.
   */
  public static float ceilFloat(float value) {
    return (float) Math.ceil(value * 16.0F) / 16.0F;
  }

  /** Parses one shape item; returns null for an unknown type or a hidden rounded-corners item. */
  public static ContentModel parseShape(JsonReader reader, Composition composition) {
    // Expects the reader to sit at the item's opening brace. When a type key is found, the reader
    // is left just after the closing brace.
    try {
      reader.beginObject();
      int direction = 2;
      String shapeType;

      // Before "ty", only "d" is kept and every other key is skipped. A "nm" placed ahead of "ty"
      // is therefore lost, and so is a "p" or anything else.
      while (true) {
        if (!reader.hasNext()) {
          shapeType = null;
          break;
        }
        String s = reader.nextName();
        if (s.equals("d")) {
          direction = reader.nextInt();
          continue;
        }
        if (s.equals("ty")) {
          shapeType = reader.nextString();
          break;
        }
        reader.skipValue();
      }

      // An object with no "ty" key yields null.
      if (shapeType == null) {
        return null;
      }

      ContentModel model = null;
      // Each case keeps reading the remaining keys of the same object after "ty". Keys it
      // recognises fill its fields, and any other key is skipped.
      switch (shapeType) {
        case "el": {
          // A direction of 3 means reversed. A "d" that appears after "ty" overrides the value
          // read earlier.
          boolean reversed = direction == 3;
          boolean hidden = false;
          String name = null;
          AnimatableValue position = null;
          AnimatableValue size = null;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "d":
                reversed = reader.nextInt() == 3;
                break;
              case "p":
                position = PositionParser.parse(reader, composition);
                break;
              case "s":
                size = ValueParser.parsePoint(reader, composition);
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          model = new CircleShape(name, position, size, reversed, hidden);
          break;
        }
        case "fl": {
          String name = null;
          AnimatableValue color = null;
          AnimatableValue opacity = null;
          int fillTypeValue = 1;
          boolean fillEnabled = false;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "fillEnabled":
                fillEnabled = reader.nextBoolean();
                break;
              case "c":
                color = ValueParser.parseColor(reader, composition);
                break;
              case "o":
                opacity = ValueParser.parseInteger(reader, composition);
                break;
              case "r":
                fillTypeValue = reader.nextInt();
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          // A missing opacity becomes a single constant keyframe of 100, so the fill is never
          // built with a null opacity.
          AnimatableValue opacityValue = opacity == null
              ? new KeyframeFactory(0, Collections.singletonList(new Keyframe(Integer.valueOf(100)))) : opacity;
          // An "r" of 1 selects WINDING, and every other value, including an absent key read as
          // the default 1, follows this rule; e.g. "r": 2 gives EVEN_ODD.
          Path.FillType fillType = fillTypeValue == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          model = new ShapeFill(name, fillEnabled, fillType, color, opacityValue, hidden);
          break;
        }
        case "gf": {
          Path.FillType fillType = Path.FillType.WINDING;
          String name = null;
          AnimatableValue color = null;
          AnimatableValue start = null;
          AnimatableValue end = null;
          AnimatableValue opacity = null;
          int gradientType = 0;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "e":
                end = ValueParser.parsePoint(reader, composition);
                break;
              // The gradient object's "p" is the stop count passed to parseGradient. It only takes
              // effect when it appears before "k"; otherwise -1 is passed.
              case "g": {
                reader.beginObject();
                int points = -1;
                while (reader.hasNext()) {
                  String key = reader.nextName();
                  if (key.equals("k")) {
                    color = ValueParser.parseGradient(reader, composition, points);
                  } else if (key.equals("p")) {
                    points = reader.nextInt();
                  } else {
                    reader.skipValue();
                  }
                }
                reader.endObject();
                break;
              }
              case "o":
                opacity = ValueParser.parseInteger(reader, composition);
                break;
              case "r":
                fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                break;
              case "s":
                start = ValueParser.parsePoint(reader, composition);
                break;
              case "t":
                // A gradient type of 1 stays 1, and every other value becomes 2.
                gradientType = reader.nextInt() == 1 ? 1 : 2;
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          AnimatableValue opacityValue = opacity == null
              ? new KeyframeFactory(0, Collections.singletonList(new Keyframe(Integer.valueOf(100)))) : opacity;
          model = new GradientFill(name, gradientType, fillType, color, opacityValue, start, end, hidden);
          break;
        }
        // Group items are parsed recursively with this same method. Null results, from unknown
        // types or hidden rounded corners, are left out, so the group may hold fewer items than
        // the array.
        case "gr": {
          ArrayList<ContentModel> items = new ArrayList<>();
          String name = null;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "it":
                reader.beginArray();
                while (reader.hasNext()) {
                  ContentModel item = parseShape(reader, composition);
                  if (item != null) {
                    items.add(item);
                  }
                }
                reader.endArray();
                break;
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          model = new ShapeGroup(name, items, hidden);
          break;
        }
        case "gs": {
          ArrayList<FloatKeyframes> dashes = new ArrayList<>();
          AnimatableValue opacity = null;
          String name = null;
          AnimatableValue color = null;
          AnimatableValue start = null;
          AnimatableValue end = null;
          FloatKeyframes width = null;
          FloatKeyframes offset = null;
          float miterLimit = 0.0F;
          int gradientType = 0;
          int lineCap = 0;
          int lineJoin = 0;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              // Dash entries named "d" or "g" become dash lengths and also set the composition's
              // dash flag. An entry named "o" becomes the offset, and other names are ignored.
              case "d":
                reader.beginArray();
                while (reader.hasNext()) {
                  reader.beginObject();
                  FloatKeyframes value = null;
                  String dashName = null;
                  while (reader.hasNext()) {
                    String key = reader.nextName();
                    if (key.equals("n")) {
                      dashName = reader.nextString();
                    } else if (key.equals("v")) {
                      value = ValueParser.parseFloat(reader, composition, true);
                    } else {
                      reader.skipValue();
                    }
                  }
                  reader.endObject();
                  if (dashName.equals("o")) {
                    offset = value;
                    continue;
                  }
                  if (!dashName.equals("d") && !dashName.equals("g")) {
                    continue;
                  }
                  composition.hasDashPattern = true;
                  dashes.add(value);
                }
                reader.endArray();
                // A single dash value is duplicated so the pattern always has a pair; for example,
                // [4] becomes [4, 4].
                if (dashes.size() == 1) {
                  dashes.add(dashes.get(0));
                }
                break;
              case "e":
                end = ValueParser.parsePoint(reader, composition);
                break;
              case "g": {
                reader.beginObject();
                int points = -1;
                while (reader.hasNext()) {
                  String key = reader.nextName();
                  if (key.equals("k")) {
                    color = ValueParser.parseGradient(reader, composition, points);
                  } else if (key.equals("p")) {
                    points = reader.nextInt();
                  } else {
                    reader.skipValue();
                  }
                }
                reader.endObject();
                break;
              }
              case "o":
                opacity = ValueParser.parseInteger(reader, composition);
                break;
              case "s":
                start = ValueParser.parsePoint(reader, composition);
                break;
              case "t":
                gradientType = reader.nextInt() == 1 ? 1 : 2;
                break;
              case "w":
                width = ValueParser.parseFloat(reader, composition, true);
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "lc":
                // "lc" and "lj" are 1-based: 1 selects the first element of EnumValues.values(3).
                // A value outside the array's range throws, and the error leaves through the catch
                // at the end.
                lineCap = EnumValues.values(3)[reader.nextInt() - 1];
                break;
              case "lj":
                lineJoin = EnumValues.values(3)[reader.nextInt() - 1];
                break;
              case "ml":
                miterLimit = (float) reader.nextDouble();
                break;
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          AnimatableValue opacityValue = opacity == null
              ? new KeyframeFactory(0, Collections.singletonList(new Keyframe(Integer.valueOf(100)))) : opacity;
          model = new GradientStroke(name, gradientType, color, opacityValue, start, end, width, lineCap, lineJoin,
              miterLimit, dashes, offset, hidden);
          break;
        }
        case "mm": {
          String name = null;
          // Merge modes 2 to 5 are kept as they are; 1, 0, an absent key or any other value
          // becomes 1.
          int mode = 0;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "mm": {
                int value = reader.nextInt();
                switch (value) {
                  case 2:
                    mode = 2;
                    break;
                  case 3:
                    mode = 3;
                    break;
                  case 4:
                    mode = 4;
                    break;
                  case 5:
                    mode = 5;
                    break;
                  default:
                    mode = 1;
                    break;
                }
                break;
              }
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          MergePaths mergePaths = new MergePaths(name, mode, hidden);
          // The warning is added once for every merge-paths item parsed, so a composition with
          // three such items records it three times.
          composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
          model = mergePaths;
          break;
        }
        case "rc": {
          String name = null;
          AnimatableValue position = null;
          AnimatableValue size = null;
          FloatKeyframes roundness = null;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "p":
                position = PositionParser.parse(reader, composition);
                break;
              case "r":
                roundness = ValueParser.parseFloat(reader, composition, true);
                break;
              case "s":
                size = ValueParser.parsePoint(reader, composition);
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          // This case builds the model from position, size and roundness. The "rp" case below uses
          // another constructor of the same class, taking copies, offset and transform.
          model = new MergedShapeModel(name, position, size, roundness, hidden);
          break;
        }
        case "rd": {
          String name = null;
          FloatKeyframes radius = null;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "r":
                radius = ValueParser.parseFloat(reader, composition, true);
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          // A hidden rounded-corners item leaves the model null, so this method returns null and a
          // parent group drops it.
          if (hidden) {
            break;
          }
          model = new RoundedCorners(name, radius);
          break;
        }
        case "rp": {
          String name = null;
          FloatKeyframes copies = null;
          FloatKeyframes offset = null;
          ShapeContentFactory transform = null;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "c":
                copies = ValueParser.parseFloat(reader, composition, false);
                break;
              case "o":
                offset = ValueParser.parseFloat(reader, composition, false);
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "nm":
                name = reader.nextString();
                break;
              case "tr":
                transform = TransformParser.parse(reader, composition);
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          model = new MergedShapeModel(name, copies, offset, transform, hidden);
          break;
        }
        case "sh": {
          String name = null;
          AnimatableValue shapeData = null;
          int index = 0;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "ks":
                // Path keyframes are scaled by DisplayUtils.dpScale() and decoded by
                // ShapeDataParser before being wrapped.
                shapeData = new KeyframeFactory(4, KeyframesParser.parse(reader, composition,
                    DisplayUtils.dpScale(), ShapeDataParser.INSTANCE, false));
                break;
              case "nm":
                name = reader.nextString();
                break;
              case "ind":
                index = reader.nextInt();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          model = new ShapePath(name, index, shapeData, hidden);
          break;
        }
        case "sr": {
          String name = null;
          FloatKeyframes points = null;
          AnimatableValue position = null;
          FloatKeyframes rotation = null;
          FloatKeyframes innerRadius = null;
          FloatKeyframes outerRadius = null;
          FloatKeyframes innerRoundness = null;
          FloatKeyframes outerRoundness = null;
          int starType = 0;
          boolean hidden = false;
          // Any direction read before "ty" seeds the reversed flag here, exactly as for "el".
          boolean reversed = direction == 3;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "d":
                reversed = reader.nextInt() == 3;
                break;
              case "p":
                position = PositionParser.parse(reader, composition);
                break;
              case "r":
                rotation = ValueParser.parseFloat(reader, composition, false);
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "ir":
                innerRadius = ValueParser.parseFloat(reader, composition, true);
                break;
              case "is":
                innerRoundness = ValueParser.parseFloat(reader, composition, false);
                break;
              case "nm":
                name = reader.nextString();
                break;
              case "or":
                outerRadius = ValueParser.parseFloat(reader, composition, true);
                break;
              case "os":
                outerRoundness = ValueParser.parseFloat(reader, composition, false);
                break;
              case "pt":
                points = ValueParser.parseFloat(reader, composition, false);
                break;
              case "sy": {
                int value = reader.nextInt();
                starType = 0;
                // The star type becomes the candidate whose value equals "sy". It stays 0 when no
                // candidate matches.
                for (int candidate : EnumValues.values(2)) {
                  int typeValue;
                  if (candidate == 1) {
                    typeValue = 1;
                  } else if (candidate == 2) {
                    typeValue = 2;
                  } else {
                    throw null;
                  }
                  if (typeValue == value) {
                    starType = candidate;
                    break;
                  }
                }
                break;
              }
              default:
                reader.skipValue();
                break;
            }
          }
          model = new PolystarShape(name, starType, points, position, rotation, innerRadius, outerRadius,
              innerRoundness, outerRoundness, hidden, reversed);
          break;
        }
        case "st": {
          ArrayList<FloatKeyframes> dashes = new ArrayList<>();
          String name = null;
          FloatKeyframes offset = null;
          AnimatableValue color = null;
          AnimatableValue opacity = null;
          FloatKeyframes width = null;
          int lineJoin = 0;
          int lineCap = 0;
          float miterLimit = 0.0F;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "c":
                color = ValueParser.parseColor(reader, composition);
                break;
              case "d":
                reader.beginArray();
                while (reader.hasNext()) {
                  reader.beginObject();
                  FloatKeyframes value = null;
                  String dashName = null;
                  while (reader.hasNext()) {
                    String key = reader.nextName();
                    if (key.equals("n")) {
                      dashName = reader.nextString();
                    } else if (key.equals("v")) {
                      value = ValueParser.parseFloat(reader, composition, true);
                    } else {
                      reader.skipValue();
                    }
                  }
                  reader.endObject();
                  switch (dashName) {
                    case "d":
                    case "g":
                      composition.hasDashPattern = true;
                      dashes.add(value);
                      break;
                    case "o":
                      offset = value;
                      break;
                    default:
                      break;
                  }
                }
                reader.endArray();
                if (dashes.size() == 1) {
                  dashes.add(dashes.get(0));
                }
                break;
              case "o":
                opacity = ValueParser.parseInteger(reader, composition);
                break;
              case "w":
                width = ValueParser.parseFloat(reader, composition, true);
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "lc":
                lineCap = EnumValues.values(3)[reader.nextInt() - 1];
                break;
              case "lj":
                lineJoin = EnumValues.values(3)[reader.nextInt() - 1];
                break;
              case "ml":
                miterLimit = (float) reader.nextDouble();
                break;
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          AnimatableValue opacityValue = opacity == null
              ? new KeyframeFactory(0, Collections.singletonList(new Keyframe(Integer.valueOf(100)))) : opacity;
          model = new ShapeStroke(name, offset, dashes, color, opacityValue, width, lineCap, lineJoin, miterLimit,
              hidden);
          break;
        }
        case "tm": {
          String name = null;
          FloatKeyframes start = null;
          FloatKeyframes end = null;
          FloatKeyframes offset = null;
          int trimType = 0;
          boolean hidden = false;
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "e":
                end = ValueParser.parseFloat(reader, composition, false);
                break;
              // The trim mode must be 1 or 2. Any other value throws IllegalArgumentException,
              // which leaves this method through the catch below.
              case "m": {
                int value = reader.nextInt();
                if (value == 1) {
                  trimType = 1;
                } else if (value == 2) {
                  trimType = 2;
                } else {
                  throw new IllegalArgumentException("Unknown trim path type ".concat(String.valueOf(value)));
                }
                break;
              }
              case "o":
                offset = ValueParser.parseFloat(reader, composition, false);
                break;
              case "s":
                start = ValueParser.parseFloat(reader, composition, false);
                break;
              case "hd":
                hidden = reader.nextBoolean();
                break;
              case "nm":
                name = reader.nextString();
                break;
              default:
                reader.skipValue();
                break;
            }
          }
          model = new TrimPath(name, trimType, start, end, offset, hidden);
          break;
        }
        case "tr":
          // The transform parser reads the remaining keys of this object itself; anything it
          // leaves is skipped below.
          model = TransformParser.parse(reader, composition);
          break;
        // Unknown types still reach the skip loop, so the reader stays aligned for the next array
        // element, and null is returned.
        default:
          break;
      }

      // Skips keys that the case did not consume, then closes the object. This keeps the reader
      // aligned for the caller.
      while (reader.hasNext()) {
        reader.skipValue();
      }
      reader.endObject();
      return model;
    } catch (Throwable thrown) {
      // Any Throwable, including an IOException from JsonReader, is rethrown unchanged through
      // sneakyThrow, so callers receive it without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Compares two boxed numbers by widening to the wider kind of the pair. Integer, Short and Byte
   * compare as int, and a Long, Float or Double on either side widens the other; for example,
   * Integer 5 against Double 4.5 gives 5.0 > 4.5, which is true. Any other Number subclass throws
   * UnsupportedOperationException.
   */
  public static Boolean greaterThan(Number number, Number other) {
    boolean result;
    if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
      if (number instanceof Long) {
        long longValue = number.longValue();
        if (!(other instanceof Integer) && !(other instanceof Short) && !(other instanceof Byte)) {
          if (other instanceof Long) {
            result = longValue > other.longValue();
          } else if (other instanceof Float) {
            // Widening long to float can round large values: 16777217L becomes 16777216f, so
            // comparing 16777217L with 16777216f gives false.
            result = (float) longValue > other.floatValue();
          } else {
            if (!(other instanceof Double)) {
              throw new UnsupportedOperationException(NumberErrors.describe(other));
            }

            result = (double) longValue > other.doubleValue();
          }
        } else {
          result = longValue > other.intValue();
        }
      } else if (number instanceof Float) {
        float floatValue = number.floatValue();
        if (!(other instanceof Integer) && !(other instanceof Short) && !(other instanceof Byte)) {
          if (other instanceof Long) {
            result = floatValue > (float) other.longValue();
          } else if (other instanceof Float) {
            result = floatValue > other.floatValue();
          } else {
            if (!(other instanceof Double)) {
              throw new UnsupportedOperationException(NumberErrors.describe(other));
            }

            // Widening float to double is exact, so 0.1f against 0.1 compares 0.10000000149 > 0.1,
            // which is true.
            result = (double) floatValue > other.doubleValue();
          }
        } else {
          result = floatValue > (float) other.intValue();
        }
      } else {
        if (!(number instanceof Double)) {
          throw new UnsupportedOperationException(NumberErrors.describe(number));
        }

        double doubleValue = number.doubleValue();
        if (!(other instanceof Integer) && !(other instanceof Short) && !(other instanceof Byte)) {
          if (other instanceof Long) {
            result = doubleValue > (double) other.longValue();
          } else if (other instanceof Float) {
            result = doubleValue > (double) other.floatValue();
          } else {
            if (!(other instanceof Double)) {
              throw new UnsupportedOperationException(NumberErrors.describe(other));
            }

            result = doubleValue > other.doubleValue();
          }
        } else {
          result = doubleValue > (double) other.intValue();
        }
      }
    } else {
      int intValue = number.intValue();
      if (!(other instanceof Integer) && !(other instanceof Short) && !(other instanceof Byte)) {
        if (other instanceof Long) {
          result = (long) intValue > other.longValue();
        } else if (other instanceof Float) {
          result = (float) intValue > other.floatValue();
        } else {
          if (!(other instanceof Double)) {
            throw new UnsupportedOperationException(NumberErrors.describe(other));
          }

          result = (double) intValue > other.doubleValue();
        }
      } else {
        result = intValue > other.intValue();
      }
    }

    return result;
  }

  /**
   * Scales copies of the columns so that they fill the given width: fixed columns shrink when the
   * width is too small, flexible columns share the rest up to their maximum size.
   */
  public static List distributeSpace(float crossScrollingWindowWidth, ArrayList windowColumns) {
    // Works on clones, so the caller's column objects keep their sizes and flags.
    ArrayList<ColumnSpec> columns = new ArrayList<>();
    for (Object item : windowColumns) {
      columns.add((ColumnSpec) ((ColumnSpec) item).clone());
    }

    int index = 0;
    boolean allPx = true;
    int totalPx = 0;
    int totalFr = 0;
    for (ColumnSpec column : columns) {
      if (column.fixed) {
        // Each running sum is cast to int at every step, which drops fractions: 10.5 + 10.5 gives
        // 10 and then 20, not 21.
        totalPx = (int) (totalPx + column.size);
        continue;
      }
      totalFr = (int) (totalFr + column.size);
      allPx = false;
    }

    // When every column is fixed and there is room to spare, the clones are returned at their
    // original sizes without any rounding.
    if (allPx && crossScrollingWindowWidth > totalPx) {
      return columns;
    }

    float pxTotal = totalPx;
    // Fixed columns shrink proportionally only when the width is below their total; for example,
    // width 150 against 200 px of fixed columns gives a factor of 0.75.
    float pxFactor = crossScrollingWindowWidth < pxTotal ? crossScrollingWindowWidth / pxTotal : 1.0F;
    float frFactor;
    if (crossScrollingWindowWidth > pxTotal) {
      // Flexible columns share what the fixed ones leave. Width 300 with 100 px fixed and 3 fr
      // gives about 66.67 px per fr.
      frFactor = (crossScrollingWindowWidth - pxTotal) / totalFr;
    } else {
      frFactor = 0.0F;
    }

    // Above 1 px per fr, any flexible column whose scaled size would pass a nonzero maxSize is
    // pinned to that maximum and made fixed, and the distribution restarts. Each restart fixes at
    // least one more column, so the recursion ends.
    if (frFactor > 1.0F) {
      ArrayList<ColumnSpec> maxResolvedPxList = new ArrayList<>();
      boolean anyChanged = false;
      for (ColumnSpec column : columns) {
        if (!column.fixed) {
          float maxSize = column.maxSize;
          if (maxSize != 0.0F && column.size * frFactor > maxSize) {
            column.size = maxSize;
            column.fixed = true;
            anyChanged = true;
          }
        }
        maxResolvedPxList.add(column);
      }

      if (anyChanged) {
        return distributeSpace(crossScrollingWindowWidth, maxResolvedPxList);
      }
    }

    int totalResolvedPx = 0;
    for (ColumnSpec column : columns) {
      if (column.fixed) {
        // Both kinds of column are rounded up to 1/16. In the example above, 1 fr becomes 66.6875
        // and 2 fr becomes 133.375.
        column.size = ceilFloat(column.size * pxFactor);
      } else {
        column.size = ceilFloat(column.size * frFactor);
      }

      totalResolvedPx = (int) (totalResolvedPx + column.size);
    }

    float resolvedTotal = totalResolvedPx;
    // Leftover width is handed out in 1/16 steps, round-robin: to fixed columns when shrinking and
    // to flexible ones when growing. In the example, the truncated total is 299, so 1 px goes out
    // as 16 steps, 8 to each flexible column, ending at 67.1875 and 133.875.
    if (resolvedTotal < crossScrollingWindowWidth) {
      float leftoverPx = crossScrollingWindowWidth - resolvedTotal;
      for (; index < columns.size() && leftoverPx > 0.0F; index++, index %= columns.size()) {
        ColumnSpec column = columns.get(index);
        if (crossScrollingWindowWidth < pxTotal && column.fixed
            || crossScrollingWindowWidth > pxTotal && !column.fixed) {
          column.size += 0.0625F;
          leftoverPx -= 0.0625F;
        }
      }
    }
    return columns;
  }

  /**
   * Builds an option tree from JSON. Missing keys give "" and false through the opt getters, and a
   * null input or any exception gives null.
   */
  public static Option parseOption(JSONObject json) {
    if (json == null) {
      return null;
    }

    try {
      Option item = new Option();
      item.id = json.optString("id");
      item.name = json.optString("name");
      item.isSelected = json.optBoolean("is_selected");

      JSONArray subArray = json.optJSONArray("options");
      if (subArray != null && subArray.length() > 0) {
        for (int i = 0; i < subArray.length(); i++) {
          Option subTarget = parseOption(subArray.optJSONObject(i));
          // Invalid or unparseable children are dropped. The list is created only when the first
          // child is kept, so it stays null when none is kept. The parent itself is returned
          // without an isValid check.
          if (subTarget != null && subTarget.isValid()) {
            if (item.options == null) {
              item.options = new ArrayList<>();
            }
            item.options.add(subTarget);
          }
        }
      }

      return item;
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * Converts an option tree back to JSON. A null or invalid root yields null, and an exception
   * during building also yields null.
   */
  public static JSONObject optionToJson(Option option) {
    if (option == null) {
      return null;
    }

    try {
      if (!option.isValid()) {
        return null;
      }

      JSONObject json = new JSONObject();
      json.put("id", option.id);
      json.put("name", option.name);
      json.put("is_selected", option.isSelected);

      // 递归 options[]
      if (option.hasOptions()) {
        JSONArray array = new JSONArray();
        for (Object subItem : option.options) {
          JSONObject subItemJson = optionToJson((Option) subItem);
          // A child that converts to null is still put into the array. The "options" key is
          // written only when the array ends up non-empty.
          array.put(subItemJson);
        }
        if (array.length() > 0) {
          json.put("options", array);
        }
      }

      return json;
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * Reports an H5 preload status under the fixed label "open_url_h5". The render type fields are
   * constants, and only the status varies.
   */
  public static void sendH5Preload(int status, String adEvent, MaterialMeta adModel) {
    if (adModel == null) {
      return;
    } else {
      JSONObject json = new JSONObject();

      try {
        JSONObject obj = new JSONObject();
        obj.putOpt("render_type", "h5");
        obj.putOpt("render_type_2", 0);
        obj.putOpt("preload_status", status);
        json.putOpt("ad_extra_data", obj.toString());
      } catch (Exception ignored) {
      }

      sendEventOrEmpty(adModel, adEvent, "open_url_h5", json);
    }
  }

  /**
   * Reports two different shapes of extra data. A special-category ad reports its ugen template
   * url, id and md5 with render type 7; any other ad reports the endcard url and style id with
   * render type 0. In both cases the render type is written only when an endcard template exists.
   */
  public static void sendEndcardLoadFinish(long duration, String adEvent, MaterialMeta adModel) {
    if (adModel == null) {
      return;
    } else {
      JSONObject json = new JSONObject();

      try {
        JSONObject extra = new JSONObject();
        if (MaterialMeta.isSpecialCategory(adModel)) {
          if (adModel.getUgenTemplate() != null) {
            extra.putOpt("url", (String) adModel.getUgenTemplate().url);
            extra.putOpt("id", (String) adModel.getUgenTemplate().id);
            extra.putOpt("md5", (String) adModel.getUgenTemplate().md5);
          }

          if (adModel.getEndcardTemplate() != null) {
            extra.putOpt("render_type", 7);
          }
        } else {
          extra.putOpt("url", adModel.getEndcardTemplate() != null ? adModel.getEndcardTemplate().url : null);
          extra.putOpt("style_id", adModel.getStyleId());
          if (adModel.getEndcardTemplate() != null) {
            extra.putOpt("render_type", 0);
          }
        }

        json.putOpt("ad_extra_data", extra.toString());
        // The duration sits at the top level, beside the extra string rather than inside it.
        json.put("duration", duration);
      } catch (Exception e) {
        // On a JSON error the event is still sent, with whatever was written before the failure.
        AdLog.logMessage(e.getMessage());
      }

      sendEventOrEmpty(adModel, adEvent, "endcard_load_finish", json);
    }
  }

  /**
   * Follows the same two shapes as sendEndcardLoadFinish, except that "from" is added only for
   * special-category ads. The label string is sent exactly as written.
   */
  public static void sendEndcardFeelingDuration(
      long feelingDuration, MaterialMeta adModel, String eventTag, String type) {
    if (adModel == null) {
      return;
    } else {
      JSONObject json = new JSONObject();

      try {
        JSONObject extra = new JSONObject();
        json.put("duration", feelingDuration);
        if (MaterialMeta.isSpecialCategory(adModel)) {
          if (adModel.getUgenTemplate() != null) {
            extra.putOpt("url", (String) adModel.getUgenTemplate().url);
            extra.putOpt("id", (String) adModel.getUgenTemplate().id);
            extra.putOpt("md5", (String) adModel.getUgenTemplate().md5);
          }
          extra.putOpt("from", type);
          if (adModel.getEndcardTemplate() != null) {
            extra.putOpt("render_type", 7);
          }
        } else {
          extra.putOpt("url", adModel.getEndcardTemplate() != null ? adModel.getEndcardTemplate().url : null);
          extra.put("style_id", adModel.getStyleId());
          if (adModel.getEndcardTemplate() != null) {
            extra.putOpt("render_type", 0);
          }
        }

        json.put("ad_extra_data", extra.toString());
      } catch (Exception e) {
        AdLog.logMessage(e.getMessage());
      }

      sendEvent(json, adModel, System.currentTimeMillis(), eventTag, "endcard_feeling_duraion");
    }
  }

  /**
   * Sampling is checked on adEvent, which also becomes the label. The ad's fields are copied into
   * a MeasuredSize builder, whose send receives the callback.
   */
  public static void sendTrackEvent(
      long duration, MaterialMeta adModel, String tag, String adEvent, JSONObject extra,
      EventCallback creativeExtra) {
    if (adModel == null) {
      return;
    } else if (!shouldSample(adEvent)) {
      MeasuredSize builder = new MeasuredSize(duration, adModel);
      builder.creativeId = adModel.getCreativeId();
      adModel.getRequestId();
      builder.logExtra = adModel.getLogExtra();
      builder.adSlotType = adModel.getAdSlotType();
      builder.tag = tag;
      builder.label = adEvent;
      builder.extraData = extra;
      builder.send(creativeExtra);
    }
  }

  /** Logs one ad event: its tag and label, the ad's id and source, the time and the extra data. */
  public static void logEvent(JSONObject extra, app.material.AdInfo adInfo, long time, String tag, String label) {
    Log.d("AdHelper", tag + "/" + label + " id=" + (adInfo != null ? adInfo.id : null)
        + " source=" + (adInfo != null ? adInfo.source : null) + " at " + time + " " + extra);
  }

  /**
   * Reports "open_browser" only for interaction types 2 and 8; other types, and a null meta,
   * return without sending anything.
   */
  public static void reportInteraction(OpenBrowserInfo interaction) {
    MaterialMeta adModel = interaction.meta;
    if (adModel == null) {
      return;
    }

    int interactionType = adModel.getInteractionType();
    if (interactionType != 2 && interactionType != 8) {
      return;
    }

    JSONObject json = new JSONObject();

    try {
      int interceptor = interaction.interceptor;
      JSONObject extra = new JSONObject();

      Context context = CommonUtils.getAppContext();
      // The count of activities able to open a web URL is cached in AdCache after the first
      // successful query. With no context, or a null result, 0 is reported and nothing is cached,
      // so the query runs again next time.
      Integer cachedCount = AdCache.browserActivityCount;
      int count;
      if (cachedCount != null) {
        count = cachedCount;
      } else if (context != null) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
        if (list != null) {
          count = list.size();
          AdCache.browserActivityCount = count;
        } else {
          count = 0;
        }
      } else {
        count = 0;
      }
      extra.put("count", count);

      extra.put("interceptor", interceptor);
      extra.put("success", interaction.success);
      extra.put("link", interaction.link);
      extra.put("interaction_type", interactionType);
      extra.put("real_interaction_type", interaction.realInteractionType);
      // Interceptor 9 adds the two signal flags, and interceptors 2 and 5 attach the full meta
      // JSON of the ad.
      if (interaction.interceptor == 9) {
        extra.put("is_act_signals_api_available", interaction.actSignalsApiAvailable);
        extra.put("is_act_signals_callback", interaction.actSignalsCallback);
      }
      if (!TextUtils.isEmpty(interaction.exceptionMsg)) {
        extra.put("exception_msg", interaction.exceptionMsg);
      }
      if (interceptor == 2 || interceptor == 5) {
        extra.put("meta", adModel.getMetaJson().toString());
      }
      json.put("ad_extra_data", extra.toString());

      long now = System.currentTimeMillis();
      // An empty tag is filled from AdCache and written back into the interaction object, so later
      // readers of that object see the same tag.
      if (TextUtils.isEmpty(interaction.tag)) {
        MaterialMeta meta = interaction.meta;
        if (meta != null) {
          interaction.tag = AdCache.getTag(meta);
        }
      }
      sendEvent(json, adModel, now, interaction.tag, "open_browser");
    } catch (Exception e) {
      AdLog.logTagged("TTAD.AdEvent", e.getMessage());
    }
  }

  /** Runs the task on the "csj_log" thread, handing it over when called from another thread. */
  public static void postTask(CallbackTask task) {
    // On the main thread, the task is wrapped and posted to the main handler instead of running
    // inline, so the UI caller returns at once.
    if (SdkUtils.isMainThread()) {
      MainHandlerHolder.getHandler().post(new TaskDispatcher(task, 7));
      return;
    }

    // A caller already on that named thread runs the task inline. Any other background thread
    // submits it through SdkUtils.
    if (!"csj_log".equals(Thread.currentThread().getName())) {
      SdkUtils.submitTask(task, 10);
    } else {
      task.run();
    }
  }

  /**
   * Reports the start of an endcard load using the same two payload shapes as the load-finish
   * report, but with no duration.
   */
  public static void sendEndcardLoadStart(String tag, MaterialMeta adModel) {
    if (adModel == null) {
      return;
    }

    JSONObject json = new JSONObject();
    try {
      JSONObject obj = new JSONObject();
      if (MaterialMeta.isSpecialCategory(adModel)) {
        if (adModel.getUgenTemplate() != null) {
          obj.putOpt("url", (String) adModel.getUgenTemplate().url);
          obj.putOpt("id", (String) adModel.getUgenTemplate().id);
          obj.putOpt("md5", (String) adModel.getUgenTemplate().md5);
        }
        if (adModel.getEndcardTemplate() != null) {
          obj.putOpt("render_type", 7);
        }
      } else {
        obj.putOpt("url", adModel.getEndcardTemplate() != null ? adModel.getEndcardTemplate().url : null);
        obj.putOpt("style_id", adModel.getStyleId());
        if (adModel.getEndcardTemplate() != null) {
          obj.putOpt("render_type", 0);
        }
      }

      json.putOpt("ad_extra_data", obj.toString());
    } catch (Exception e) {
      AdLog.logMessage(e.getMessage());
    }

    sendEventOrEmpty(adModel, tag, "endcard_load_start", json);
  }

  /**
   * This method has no null check of its own; sendEvent drops a null ad model. A null map, or a
   * non-String key, throws inside the try, so the event goes out without ad_extra_data or with
   * only part of the entries.
   */
  public static void sendMapEvent(String tag, MaterialMeta adModel, String adEvent, Map localExtra) {
    JSONObject json = new JSONObject();
    try {
      JSONObject extraJson = new JSONObject();
      Iterator iterator = localExtra.entrySet().iterator();

      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        extraJson.put((String) entry.getKey(), entry.getValue());
      }

      // 将extraJson放入到json中
      json.put("ad_extra_data", extraJson.toString());
    } catch (Exception ignored) {
    }
    // adEvent goes to the tag position and tag to the label position, so sampling is decided by
    // the value passed as tag.
    sendEvent(json, adModel, System.currentTimeMillis(), adEvent, tag);
  }

  /**
   * Posts a report only when both objects exist and the listener has a positive start time. The
   * current time travels with the task.
   */
  public static void postStatEvent(
      String tag, MaterialMeta adModel, String adEvent, PlaybackStatsListener listener) {
    if (adModel != null && listener != null) {
      if (listener.startTime > 0L) {
        long userWaste = System.currentTimeMillis();
        postTask(new ReportTask(tag, listener, adEvent, adModel, userWaste));
      }
    }
  }

  /**
   * Posts the tracker with the current time. This method checks neither for null nor for sampling.
   */
  public static void postLogEvent(
      String tag,
      MaterialMeta adModel,
      ClickEvent creativeExtra,
      String adEvent,
      boolean isClick,
      HashMap localExtra,
      int playCont) {
    long time = System.currentTimeMillis();
    postTask(
        new PlayableTracker(adModel, creativeExtra, isClick, playCont, localExtra, adEvent, time, tag));
  }

  /**
   * Nests the caller's extra as a string and puts the duration at the top level. A null extra
   * sends only the duration.
   */
  public static void sendEventWithDuration(
      JSONObject extra, MaterialMeta adModel, long duration, String tag, String label) {
    if (adModel == null) {
      return;
    }

    JSONObject json = new JSONObject();
    try {
      if (extra != null) {
        json.put("ad_extra_data", extra.toString());
      }
      json.put("duration", duration);
    } catch (Exception ignored) {
    }

    sendEvent(json, adModel, System.currentTimeMillis(), tag, label);
  }

  /**
   * Adds "type" directly into the caller's object, so a passed-in JSONObject is modified. A null
   * one is replaced by a new object.
   */
  public static void sendLandPageOpen(MaterialMeta adModel, String tag, int openType, JSONObject data) {
    if (data == null) {
      data = new JSONObject();
    }
    try {
      data.put("type", openType);
    } catch (JSONException e) {
    }
    sendEventWithExtra(adModel, tag, "open_ad_land_page_links", data);
  }

  /**
   * Reports an H5 load with the interaction method, first page flag and preload type of the ad.
   */
  public static void sendLoadEvent(
      MaterialMeta adModel, String adEvent, long time, int status, int firstPage) {
    if (adModel == null) {
      return;
    }

    JSONObject json = new JSONObject();

    try {
      JSONObject extra = new JSONObject();
      extra.putOpt("render_type", "h5");
      extra.putOpt("render_type_2", 0);
      extra.putOpt("interaction_method", adModel.getInteractionMethod());
      extra.put("first_page", firstPage);
      extra.put("preload_h5_type", adModel.getPreloadH5Type());
      // A negative status leaves "preload_status" out of the extra data.
      if (status >= 0) {
        extra.putOpt("preload_status", status);
      }
      json.putOpt("ad_extra_data", extra.toString());
      // The duration is capped at 600000 ms; for example, 750000 is sent as 600000.
      json.put("duration", Math.min(time, 600000L));
    } catch (Exception ignored) {
    }
    sendEventOrEmpty(adModel, adEvent, "load", json);
  }

  /**
   * Uses the same two payload shapes as the endcard load-finish report. "error_url" is added only
   * for non-special ads with a non-empty url, while the error code and message are always added.
   */
  public static void sendEndcardLoadFail(
      MaterialMeta adModel, String eventTag, long duration, int errorCode, String errorMsg, String url) {
    if (adModel == null) {
      return;
    }

    JSONObject json = new JSONObject();
    try {
      JSONObject extra = new JSONObject();
      if (MaterialMeta.isSpecialCategory(adModel)) {
        if (adModel.getUgenTemplate() != null) {
          extra.putOpt("url", (String) adModel.getUgenTemplate().url);
          extra.putOpt("id", (String) adModel.getUgenTemplate().id);
          extra.putOpt("md5", (String) adModel.getUgenTemplate().md5);
        }
        // 支持RenderType
        if (adModel.getEndcardTemplate() != null) {
          extra.putOpt("render_type", 7);
        }
      } else {
        extra.putOpt("url", adModel.getEndcardTemplate() != null ? adModel.getEndcardTemplate().url : null);
        extra.putOpt("style_id", adModel.getStyleId());
        if (!TextUtils.isEmpty(url)) {
          extra.putOpt("error_url", url);
        }
        if (adModel.getEndcardTemplate() != null) {
          extra.putOpt("render_type", 0);
        }
      }
      extra.put("error_code", errorCode);
      extra.put("error_msg", errorMsg);
      json.putOpt("ad_extra_data", extra.toString());
      json.put("duration", duration);
    } catch (Exception e) {
      AdLog.logMessage(e.getMessage());
    }

    sendEventOrEmpty(adModel, eventTag, "endcard_load_fail", json);
  }

  /**
   * Posts a duration task carrying the current time; nothing happens for a null ad model.
   */
  public static void postDurationTask(
      MaterialMeta adModel, String tag, long duration, JSONObject localExtra) {
    if (adModel == null) {
      return;
    }
    long userWaste = System.currentTimeMillis();
    postTask(new DurationTask(duration, localExtra, userWaste, adModel, tag));
  }

  /**
   * Sends the play duration and percent at the top level, with the extra data nested as a string.
   */
  public static void sendPlayProgress(
      MaterialMeta adModel,
      String tag,
      String adEvent,
      long playDuration,
      int percent,
      JSONObject localExtra,
      PlaybackStatsListener playbackStatsListener) {
    if (adModel == null) {
      return;
    }

    JSONObject json = new JSONObject();
    try {
      json.put("duration", playDuration);
      json.put("percent", percent);
      if (localExtra == null) {
        localExtra = new JSONObject();
      }

      // Only "feed_break" and "feed_over" are filled from the listener. The listener writes into
      // localExtra, which is the caller's own object whenever one was passed.
      if (("feed_break".equals(adEvent) || "feed_over".equals(adEvent)) && playbackStatsListener != null) {
        playbackStatsListener.fillExtra(localExtra);
      }
      json.put("ad_extra_data", localExtra.toString());
    } catch (Throwable ignored) {
    }
    sendEvent(json, adModel, System.currentTimeMillis(), tag, adEvent);
  }

  /**
   * Builds the template fields, status, source and the fixed scene "endcard" directly as the
   * extra. sendEventWithDuration then nests it as a string and adds the duration.
   */
  public static void sendUgenTemplateLoad(
      MaterialMeta adModel,
      String tag,
      String status,
      long duration,
      String from,
      int errorCode,
      String errorMsg) {
    JSONObject json = new JSONObject();
    try {
      if (adModel.getUgenTemplate() != null) {
        json.putOpt("url", (String) adModel.getUgenTemplate().url);
        json.putOpt("id", (String) adModel.getUgenTemplate().id);
        json.putOpt("md5", (String) adModel.getUgenTemplate().md5);
      }
      json.put("status", status);
      json.put("from", from);
      json.put("scene", "endcard");
      // The error code and message are included only when the status is exactly "fail".
      if ("fail".equals(status)) {
        json.put("error_code", errorCode);
        json.put("error_msg", errorMsg);
      }
    } catch (JSONException e) {
    }
    sendEventWithDuration(json, adModel, duration, tag, "load_ugen_template");
  }

  public static void sendCreativeEvent(
      MaterialMeta adModel, String tag, String adEvent, Map localExtra) {
    if (adModel == null) {
      return;
    }

    JSONObject json = new JSONObject();
    try {
      JSONObject extraJson = new JSONObject();
      if (localExtra != null) {
        Iterator iterator = localExtra.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
          extraJson.put((String) entry.getKey(), entry.getValue());
        }
      }

      // Written after the map is copied, so it replaces any "dp_creative_type" entry from the map
      // with the value of getHeight().
      extraJson.put("dp_creative_type", adModel.getHeight());
      json.put("ad_extra_data", extraJson.toString());
    } catch (Exception ignored) {
    }
    sendEvent(json, adModel, System.currentTimeMillis(), tag, adEvent);
  }

  public static void sendAdEventWithObject(
      MaterialMeta adModel, String tag, String adEvent, JSONObject localExtra) {
    if (adModel == null) {
      return;
    }

    if (localExtra != null) {
      JSONObject json = new JSONObject();
      try {
        json.put("ad_extra_data", localExtra.toString());
        // A "duration" inside the extra is copied to the top level too, while the full extra is
        // still kept in the string.
        if (localExtra.has("duration")) {
          json.put("duration", localExtra.get("duration"));
        }
      } catch (Exception ex) {
        AdLog.logTagged("TTAD.AdEvent", ex.getMessage());
      }
      sendEvent(json, adModel, System.currentTimeMillis(), tag, adEvent);
    } else {
      long userWaste = System.currentTimeMillis();
      sendEvent(new JSONObject(), adModel, userWaste, tag, adEvent);
    }
    // Click reporting runs on every "click" call, whether or not sendEvent dropped the event
    // through sampling.
    if ("click".equals(adEvent)) {
      ClickReporter.reportClick(adModel);
    }
  }

  /**
   * Returns true as soon as any network is connected or connecting. A missing service, a null list
   * or any exception gives false.
   */
  public static boolean isNetworkConnected(Context context) {
    try {
      // "connectivity" is Context.CONNECTIVITY_SERVICE.
      ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
      if (manager == null) {
        return false;
      }

      NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
      if (networkInfos != null) {
        for (NetworkInfo info : networkInfos) {
          if (info.getState() == NetworkInfo.State.CONNECTED
              || info.getState() == NetworkInfo.State.CONNECTING) {
            return true;
          }
        }
      }
    } catch (Throwable e) {
      Log.e("ignored", e.toString());
    }
    return false;
  }

  public void enqueue(WorkItem request) {
    List list = Collections.singletonList(request);
    // Casts this to WorkScheduler, so only an instance that is a WorkScheduler can call this
    // method without a ClassCastException.
    WorkScheduler scheduler = (WorkScheduler) this;
    if (list.isEmpty()) {
      throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
    }
    WorkContinuation continuation = new WorkContinuation(scheduler, list);
    // A continuation not yet enqueued runs an EnqueueRunnable on the scheduler's task executor.
    // Otherwise only a warning listing the work ids is logged, and nothing is queued.
    if (!continuation.enqueued) {
      EnqueueRunnable runnable = new EnqueueRunnable(continuation);
      scheduler.taskExecutor.execute(runnable);
    } else {
      WorkLogger logger = WorkLogger.get();
      String message = StringConcat.concat("Already enqueued work ids (", TextUtils.join(", ", continuation.ids), ")");
      Throwable[] throwables = new Throwable[0];
      logger.warning(WorkContinuation.TAG, message, throwables);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, so the original Throwable is thrown as it is. The
    // declared return type lets callers write "throw sneakyThrow(...)".
    throw (T) thrown;
  }
}
