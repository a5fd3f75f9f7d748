/*
 * Computes the on-screen sizes of a tree of ad-template layout nodes. measureGroup places a list
 * of sibling nodes side by side: it sums their widths and takes the tallest height. measureNode
 * sizes a single node. A leaf gets its size from measureText, and a container gets its size by
 * stacking its child groups vertically through measureGroup. When content overflows, space is
 * shared out through AdHelper.distributeSpace, and redistributeFlex or the invalidate methods
 * clear stale entries before re-measuring. Three public maps and the fields state, templateType,
 * score and duration are read during measuring, so callers must assign the maps and state before
 * the first call.
 */
package app.layout;

import render.RenderState;

import config.AdConfig;

import ad.util.AdUtils;

import ad.util2.AdHelper;

import android.text.TextUtils;

import util.AdLog;
import util.ResourceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import core.Scheduler;

import node.LayoutNode;
import node.NodeConstants;
import node.NodeStyle;

/**
 * Holds the per-pass caches and ad context. Results are cached by node id or group key rather than
 * by size bounds, so any re-measure under new bounds must first clear the entry through
 * invalidateNode or invalidateGroup.
 */
public final class FlexMeasurer {
    /**
     * Maps a node id to its last MeasuredSize. A stored 0x0 size is treated as absent and is
     * recomputed.
     */
    public HashMap sizeCache;
    /**
     * Maps a group key built by joinIds, for example "a-b-c", to the group's measured row size.
     */
    public HashMap groupSizeCache;
    /**
     * Maps "id_maxWidth_maxHeight", for example "n1_100.0_40.0", to a raw text size that has not
     * been clamped. The invalidate methods never clear this map, because its keys already carry
     * the bounds.
     */
    public HashMap textSizeCache;

    /**
     * Supplies adType and the skip-countdown settings that measureText reads for the skip widgets.
     */
    public RenderState state;
    /**
     * In playable preview, star and score widgets are measured only when this equals 4; otherwise
     * they get a default-constructed size.
     */
    public int templateType;

    /**
     * Star rating; in playable preview, a value outside 0..5 gives star widgets a
     * default-constructed size.
     */
    public double score;
    /**
     * Compared against 10, or rounded to a whole number first, to decide whether a countdown
     * placeholder needs one digit or two.
     */
    public double duration;

    /**
     * Returns true at once if any node in the group has width mode "flex". Otherwise each
     * "auto"-width node with child groups sets the result: true if every one of its child groups
     * recursively passes this test, false at the first one that fails. Later auto nodes overwrite
     * the value left by earlier ones, and an empty group returns false.
     */
    public static boolean containsAutoLayout(List group) {
        for (LayoutNode node : (List<LayoutNode>) group) {
            if (TextUtils.equals(node.info.style.widthMode, "flex")) {
                return true;
            }
        }
        boolean result = false;
        for (LayoutNode node : (List<LayoutNode>) group) {
            if (TextUtils.equals(node.info.style.widthMode, "auto")) {
                ArrayList children = node.childGroups;
                if (children != null) {
                    int groupCount = 0;
                    for (List<LayoutNode> childGroup : (ArrayList<List<LayoutNode>>) children) {
                        groupCount++;
                        if (!containsAutoLayout(childGroup)) {
                            result = false;
                            break;
                        }
                        // Reaching the last child group without a break means all of them passed.
                        if (groupCount == children.size()) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a cache key from node ids joined by "-": ids a, b, c give "a-b-c", and an empty group
     * gives "".
     */
    public static String joinIds(List group) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < group.size(); i++) {
            String id = ((LayoutNode) group.get(i)).id;
            if (i < group.size() - 1) {
                builder.append(id).append("-");
            } else {
                builder.append(id);
            }
        }
        return builder.toString();
    }

    /**
     * Removes this node's size and, through invalidateGroup, recursively removes the sizes of
     * every descendant node and group. The next measureNode call then recomputes them instead of
     * returning a size found under older bounds.
     */
    public final void invalidateNode(LayoutNode node) {
        String id = node.id;
        sizeCache.remove(id);
        ArrayList children = node.childGroups;

        if (children != null && children.size() > 0) {
            for (List group : (ArrayList<List>) children) {
                invalidateGroup(group);
            }
        }
    }

    /**
     * Recursive counterpart of invalidateNode: drops the group's row entry, then each member's
     * subtree. A null or empty group is ignored.
     */
    public final void invalidateGroup(List group) {
        if (group != null && group.size() > 0) {
            String id = joinIds(group);
            groupSizeCache.remove(id);

            for (LayoutNode i : (List<LayoutNode>) group) {
                invalidateNode(i);
            }
        }

    }

    public final MeasuredSize getCachedSize(LayoutNode node) {
        String id = node.id;
        return (MeasuredSize) sizeCache.get(id);
    }

    /**
     * A node counts as vertically flexible when its height mode is "flex" or when isAutoSized
     * finds that its height can follow its content. A null node is never flexible.
     */
    public final boolean isFlexible(LayoutNode node) {
        if (node == null) {
            return false;
        }
        return TextUtils.equals(node.info.style.heightMode, "flex") || isAutoSized(node);
    }

    /**
     * Decides whether an "auto"-height container can stretch. A leaf is never auto-sized, even
     * with "auto" height.
     */
    public final boolean isAutoSized(LayoutNode node) {
        ArrayList children = node.children;
        // Leafness is judged by children, but the checks below walk childGroups; null or empty
        // childGroups gives false.
        if (!((children == null || children.size() <= 0) ? true : false)) {
            if (!TextUtils.equals(node.info.style.heightMode, "auto")) {
                return false;
            }

            ArrayList children2 = node.childGroups;
            if (children2 != null && children2.size() > 0) {
                // With a single child group, every member must be flexible. An empty single group
                // passes this loop and returns true.
                if (children2.size() == 1) {
                    for (LayoutNode i : (List<LayoutNode>) children2.get(0)) {
                        if (!isFlexible(i)) {
                            return false;
                        }
                    }

                    return true;
                } else {
                    // With several stacked groups, one group holding a stretchable member is
                    // enough.
                    for (List group : (ArrayList<List>) children2) {
                        if (hasFlexChild(group, true)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the group holds a node whose height can grow. With checkFlex false, only
     * height mode "flex" counts in the first loop. With checkFlex true, a node with "flex" width
     * and "scale" height whose type code is 7 also counts. Either way, an auto-sized member also
     * makes the result true.
     */
    public final boolean hasFlexChild(List group, boolean checkFlex) {
        for (LayoutNode node : (List<LayoutNode>) group) {
            NodeStyle style = node.info.style;
            // Short-circuiting means NodeConstants.typeCodes is consulted only for flex-width,
            // scale-height nodes. Such a node's type must have an entry there, or unboxing the
            // null throws.
            if (TextUtils.equals(style.heightMode, "flex") || checkFlex &&
                (TextUtils.equals(style.widthMode, "flex") && TextUtils.equals(style.heightMode, "scale")
                && ((Integer) NodeConstants.typeCodes.get(node.info.type)).intValue() == 7 ||
                TextUtils.equals(style.heightMode, "flex"))) {
                return true;
            }
        }

        // Second pass, run only after no member matched the style test above.
        for (LayoutNode i : (List<LayoutNode>) group) {
            if (isAutoSized(i)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Treats group as a vertical stack of rows and reshares maxHeight among them when they
     * overflow. The measured sizes are left in groupSizeCache and sizeCache rather than returned.
     */
    public final void redistributeFlex(ArrayList group, float maxWidth, float maxHeight) {
        if (group != null && group.size() > 0) {
            boolean hasFlexChild = false;

            // Records whether any row has a plain "flex"-height member.
            for (List itemGroup : (ArrayList<List>) group) {
                if (hasFlexChild(itemGroup, false)) {
                    hasFlexChild = true;
                }
            }

            ArrayList originalSpecs = new ArrayList();
            for (List itemGroup : (ArrayList<List>) group) {
                FlexItemSpec spec = new FlexItemSpec();

                // When no row had a plain "flex" member, the stricter test is relaxed to also
                // accept the scale-height type-7 case, so some row can still absorb space.
                boolean hasFlexibleSize = hasFlexChild(itemGroup, !hasFlexChild);
                MeasuredSize size = measureGroup(itemGroup, maxWidth, maxHeight);
                // Stretchable rows enter distributeSpace with a size of 1.0, and fixed rows enter
                // with their measured height.
                spec.size = hasFlexibleSize ? 1.0F : size.height;
                spec.fixed = !hasFlexibleSize;
                originalSpecs.add(spec);
            }

            // The result is read by index, one entry per row, in the same order as originalSpecs.
            List distributedSpecs = AdHelper.distributeSpace(maxHeight, originalSpecs);
            for (int i = 0; i < group.size(); i++) {
                // Only rows whose share changed are re-measured, with the new share as their
                // height bound.
                if (((FlexItemSpec) originalSpecs.get(i)).size != ((FlexItemSpec) distributedSpecs.get(i)).size) {
                    List c = (List) group.get(i);
                    // Must run before measureGroup, or the cached row and node sizes would come
                    // back unchanged.
                    invalidateGroup(c);
                    measureGroup(c, maxWidth, ((FlexItemSpec) distributedSpecs.get(i)).size);
                }
            }

        }
    }

    /**
     * Measures a leaf's content for the given bounds. The raw size is cached under a key that
     * includes both bounds, and a clamped copy is returned. A node with no style gets an uncached
     * MeasuredSize(0), and node.info.value must be non-null on every other path.
     */
    public final MeasuredSize measureText(LayoutNode node, float maxWidth, float maxHeight) {
        MeasuredSize result = new MeasuredSize(0);
        if (node.info.style == null) {
            return result;
        }

        // Both bounds are part of the key, so the same node measured with a different width or
        // height is a separate entry.
        String cacheKey = node.id + "_" + maxWidth + "_" + maxHeight;
        HashMap cache = this.textSizeCache;
        MeasuredSize cached;
        if (cache.containsKey(cacheKey)) {
            cached = (MeasuredSize) cache.get(cacheKey);
        } else {
            NodeStyle style = node.info.style;
            float fontSize = style.fontSize;
            int letterSpacing = style.letterSpacing;
            double lineHeight = style.lineHeight;
            int fontWeight = style.fontWeight;
            boolean multiline = style.multiline;
            boolean ellipsis = style.ellipsis;
            int maxLine = style.maxLines;
            String str = node.info.value;
            String type = node.info.type;

            // Style values are packed into a JSON string, the form that TextMeasureUtils and the
            // estimate branch read back.
            JSONObject json = new JSONObject();
            try {
                json.put("fontSize", fontSize);
                json.put("letterSpacing", letterSpacing);
                json.put("lineHeight", lineHeight);
                json.put("maxWidth", maxWidth);
                json.put("fontWeight", fontWeight);
            } catch (JSONException ignored) {}

            String params = json.toString();

            Set specialTypes;
            RenderState state = this.state;
            String playableStyle = state.adType;
            boolean isPlayablePreview = Scheduler.isPlayablePreview();
            specialTypes = TextMeasureUtils.specialTypes;
            int templateType = this.templateType;

            // Star and score widgets are skipped in playable preview unless templateType is 4; in
            // that case they get a default-constructed size.
            if (isPlayablePreview && templateType != 4
                    && (TextUtils.equals(type, "text_star") || TextUtils.equals(type, "score-count")
                    || TextUtils.equals(type, "score-count-type-1") || TextUtils.equals(type, "score-count-type-2"))) {
                cached = new MeasuredSize();
            } else {
                MeasuredSize size = new MeasuredSize(0);
                int number;

                // SVG markup and types in TextMeasureUtils.specialTypes skip text measuring and go
                // to the fixed-size branch at the end.
                if (!str.startsWith("<svg") && !specialTypes.contains(type)) {
                    if ("logo".equals(type)) {
                        // The second operand tests an empty value, so it is always false. As a
                        // result, only a non-preview value containing "adx:" reaches measureLogo.
                        boolean isValid = !Scheduler.isPlayablePreview() && (!TextUtils.isEmpty(str) && str.contains("adx:") || !TextUtils.isEmpty((CharSequence) null));
                        if (isValid) {
                            // This test always holds, so measureLogo receives "" as its last
                            // argument.
                            if (TextUtils.isEmpty((CharSequence) null)) {
                                size = TextMeasureUtils.measureLogo(size, str, params, "");
                            } else {
                                size = TextMeasureUtils.measureLogo(size, str, params, null);
                            }
                        } else {
                            // Default logo box: 10x10 for "union" and 20x10 otherwise. In preview
                            // it is then replaced by the "tt_logo_en" text size, or its height is
                            // set to the icon size.
                            size.width = "union".equals(str) ? 10.0F : 20.0F;
                            size.height = 10.0F;
                            if (Scheduler.isPlayablePreview()) {
                                String adLogoType = AdConfig.getLogoType(type, str);
                                float logoWidth = (float) TextMeasureUtils.getIconSize(params);
                                if (adLogoType.contains("logoad")) {
                                    size = TextMeasureUtils.measure(ResourceUtils.getString(Scheduler.getContext(), "tt_logo_en"), params);
                                } else {
                                    size.height = logoWidth;
                                }
                            }
                        }
                    } else {
                        // This prefix and the app-version prefix below are added before the type
                        // chain; both types are later measured as plain text at the big measure
                        // list.
                        if ("development-name".equals(type)) {
                            str = ResourceUtils.getString(Scheduler.getContext(), "tt_text_privacy_development") + str;
                        }

                        if ("app-version".equals(type)) {
                            str = ResourceUtils.getString(Scheduler.getContext(), "tt_text_privacy_app_version") + str;
                        }

                        // An unparsable count becomes 0. In preview, a negative count yields a
                        // default-constructed size instead of "(n …)" text.
                        if ("score-count".equals(type)) {
                            number = 0;
                            try {
                                number = Integer.parseInt(str);
                            } catch (NumberFormatException ignored) {}
                            if (Scheduler.isPlayablePreview() && number < 0) {
                                size = new MeasuredSize();
                            } else {
                                str = "(" + String.format(ResourceUtils.getString(Scheduler.getContext(), "tt_comment_num"), Integer.valueOf(number)) + ")";
                                size = TextMeasureUtils.measure(str, params);
                            }
                        } else {
                            number = 0;
                            // A value of 1234567 is formatted as "1,234,567" using the default
                            // locale's grouping. That string becomes the String.format pattern,
                            // and the number argument goes unused unless the pattern contains a
                            // specifier. The measured text is "(1,234,567)".
                            if ("score-count-type-2".equals(type)) {
                                try {
                                    number = Integer.parseInt(str);
                                } catch (NumberFormatException ignored) {}

                                if (Scheduler.isPlayablePreview() && number < 0) {
                                    size = new MeasuredSize();
                                } else {
                                    str = "(" + String.format(new DecimalFormat("###,###,###").format(number), Integer.valueOf(number)) + ")";
                                    size = TextMeasureUtils.measure(str, params);
                                }
                            } else if ("feedback-dislike".equals(type)) {
                                // In preview the dislike control is a square icon sized from
                                // params; otherwise its resource label is measured.
                                if (Scheduler.isPlayablePreview()) {
                                    size = new MeasuredSize(0);
                                    size.width = (float) TextMeasureUtils.getIconSize(params);
                                    size.height = size.width;
                                } else {
                                    str = ResourceUtils.getString(Scheduler.getContext(), "tt_reward_feedback");
                                    size = TextMeasureUtils.measure(str, params);
                                }
                            } else if ("skip-with-time-countdown".equals(type) || TextUtils.equals("skip-with-countdowns-video-countdown", type)) {
                                // The digits are placeholders, so the measured width fits a one-
                                // or two-digit countdown. With skip countdown shown on a
                                // fullscreen or rewarded ad, the check is rounded duration minus
                                // skipDelay: for example, 14.6 rounds to 15, and 15 minus 6 gives
                                // 9, which is under 10, so one digit is used.
                                if (state.showSkipCountdown && AdUtils.isFullscreenOrRewardedAd(playableStyle)) {
                                    if ((int) (duration + 0.5) - state.skipDelay < 10) {
                                        str = String.format(ResourceUtils.getString(Scheduler.getContext(), "tt_reward_full_skip"), "0");
                                        size = TextMeasureUtils.measure(str, params);
                                    } else {
                                        str = String.format(ResourceUtils.getString(Scheduler.getContext(), "tt_reward_full_skip"), "00");
                                        size = TextMeasureUtils.measure(str, params);
                                    }
                                } else {
                                    // Otherwise the raw duration decides between "0S" and "00S".
                                    if (duration < 10.0) {
                                        str = "0S";
                                        size = TextMeasureUtils.measure(str, params);
                                    } else {
                                        str = "00S";
                                        size = TextMeasureUtils.measure(str, params);
                                    }
                                }
                            } else if (TextUtils.equals("skip-with-countdowns-skip-btn", type)) {
                                // A leading "| " reserves room for the separator drawn before the
                                // skip label.
                                str = "| " + ResourceUtils.getString(Scheduler.getContext(), "tt_reward_screen_skip_tx");
                                size = TextMeasureUtils.measure(str, params);
                            } else if (TextUtils.equals("skip-with-countdowns-skip-countdown", type)) {
                                str = "| " + String.format(ResourceUtils.getString(Scheduler.getContext(), "tt_reward_full_skip_count_down"), "00");
                                size = TextMeasureUtils.measure(str, params);
                            } else if ("skip-with-time-skip-btn".equals(type)) {
                                // In preview the measured height is rescaled by lineHeight/1.2 and
                                // the button becomes square. For example, height 24 with
                                // lineHeight 1.5 gives 30 by 30. A missing lineHeight yields NaN
                                // from optDouble.
                                str = "| " + ResourceUtils.getString(Scheduler.getContext(), "tt_reward_screen_skip_tx");
                                size = TextMeasureUtils.measure(str, params);
                                if (Scheduler.isPlayablePreview()) {
                                    try {
                                        double lineHeightJson = new JSONObject(params).optDouble("lineHeight");
                                        size.height = (float) (((double) size.height * lineHeightJson) / 1.2);
                                    } catch (Throwable ignored) {}
                                    size.width = size.height;
                                }
                            } else if ("skip".equals(type)) {
                                str = ResourceUtils.getString(Scheduler.getContext(), "tt_reward_screen_skip_tx");
                                size = TextMeasureUtils.measure(str, params);
                            } else if ("timedown".equals(type)) {
                                str = "0.0";
                                size = TextMeasureUtils.measure(str, params);
                            } else if ("text_star".equals(type)) {
                                // The rating always shows as one decimal, so "0.0" sets the width.
                                // In preview, a score outside 0..5 gives a default-constructed
                                // size.
                                if (Scheduler.isPlayablePreview() && (score < 0.0 || score > 5.0)) {
                                    size = new MeasuredSize();
                                } else {
                                    size = TextMeasureUtils.measure("0.0", params);
                                }
                            } else if (TextUtils.equals("privacy-detail", type)) {
                                // Fixed sample strings set the width of these labels, whatever
                                // their value.
                                size = TextMeasureUtils.measure("Permission list | Privacy policy", params);
                            } else if ("arrowButton".equals(type)) {
                                size = TextMeasureUtils.measure("Download", params);
                            } else if ("fillButton".equals(type) || "text".equals(type) || "button".equals(type) || "downloadWithIcon".equals(type) || "downloadButton".equals(type) || "laceButton".equals(type)
                                    || "cardButton".equals(type) || "colourMixtureButton".equals(type) || "arrowButton".equals(type) || "source".equals(type) || TextUtils.equals("app-version", type) || TextUtils.equals("development-name", type)) {
                                // Buttons, plain text and prefixed privacy fields are measured by
                                // TextMeasureUtils using their actual string.
                                size = TextMeasureUtils.measure(str, params);
                            } else {
                                // estimate the size from font metrics and the text length
                                try {
                                    // Remaining types get an estimate from the JSON values rather
                                    // than from text rendering.
                                    JSONObject jsonObject = new JSONObject(params);
                                    int textLength = str.length();
                                    float fontSizeJson = (float) jsonObject.optDouble("fontSize");
                                    float letterSpacingJson = (float) jsonObject.optDouble("letterSpacing");
                                    float lineHeightJson = (float) jsonObject.optDouble("lineHeight");
                                    float maxWidthJson = (float) jsonObject.optDouble("maxWidth");

                                    // Every character is assumed to be fontSize plus letterSpacing
                                    // wide, with no spacing after the last one. For example, 5
                                    // characters at size 14 with spacing 2 give 16*5-2 = 78.
                                    float strWidth = ((fontSizeJson + letterSpacingJson) * textLength) - letterSpacingJson;
                                    int lineCount;

                                    AdLog.d("DynamicBaseWidget", "getDomSizeFromNative letterSpacing==" + letterSpacingJson + ",lineHeight==" + lineHeightJson + ",maxWidth ==" + maxWidthJson + ",totalStrLength" + strWidth);

                                    // Muted and icon glyphs are square boxes one font size wide.
                                    if ("muted".equals(type)) {
                                        size.width = fontSizeJson;
                                        size.height = fontSizeJson;
                                    } else if ("star".equals(type)) {
                                        // Star rows are five font sizes wide, with height taken
                                        // from a measured string. In preview they collapse when
                                        // the score is out of range or templateType is not 4.
                                        if (Scheduler.isPlayablePreview() && (score < 0.0 || score > 5.0 || templateType != 4)) {
                                            size = new MeasuredSize();
                                        } else {
                                            size = TextMeasureUtils.measure("str", params);
                                            size.width = fontSizeJson * 5.0F;
                                        }
                                    } else if ("icon".equals(type)) {
                                        size.width = fontSizeJson;
                                        size.height = fontSizeJson;
                                    } else {
                                        // With 78 wide text and a maxWidth of 30, lines = (int)2.6
                                        // + 1 = 3. With ellipsis, the count is capped at maxLines.
                                        if (multiline) {
                                            lineCount = (int) (strWidth / maxWidthJson) + 1;
                                            if (ellipsis && lineCount >= maxLine) {
                                                lineCount = maxLine;
                                            }

                                            // Height is lineHeight times fontSize times lines
                                            // times 1.2. For example, 1.0*14*3*1.2 = 50.4, and a
                                            // multi-line block always takes the full maxWidth.
                                            float height = (float) (lineHeightJson * fontSizeJson * lineCount * 1.2);
                                            size.height = height;
                                            size.width = maxWidthJson;
                                        } else {
                                            // A single line is one line tall and as wide as the
                                            // estimate, capped at maxWidth.
                                            size.height = (float) (lineHeightJson * fontSizeJson * 1.2);
                                            size.width = strWidth > maxWidthJson ? maxWidthJson : strWidth;
                                        }

                                        // Titles swap the estimate for a real single-line
                                        // measurement, with newlines turned into spaces. For
                                        // multi-line titles, the height is multiplied by the
                                        // estimated line count. If the measurement throws, the
                                        // estimate above is kept.
                                        if ("title".equals(type)) {
                                            try {
                                                size = TextMeasureUtils.measure(str.replace('\n', ' '), params);
                                                if (multiline) {
                                                    int lineCountTitle = (int) (strWidth / maxWidthJson) + 1;
                                                    if (ellipsis && lineCountTitle >= maxLine) {
                                                        lineCountTitle = maxLine;
                                                    }
                                                    size.height *= (float) lineCountTitle;
                                                }
                                            } catch (Exception ignored) {}
                                        }
                                    }
                                } catch (JSONException ignored) {}
                            }
                        }
                    }
                } else {
                    // Only "close" gets a box derived from style: a square of fontSize. It reaches
                    // here only as SVG markup or as a special type.
                    boolean closeMeasured = false;
                    try {
                        if ("close".equals(type)) {
                            JSONObject jsonObjectClose = new JSONObject(params);
                            size.width = (float) jsonObjectClose.optDouble("fontSize");
                            size.height = size.width;
                            closeMeasured = true;
                        }
                    } catch (Exception ignored) {}

                    // svg content and special types fall back to a fixed size
                    if (!closeMeasured) {
                        size.width = 10.0F;
                        size.height = 10.0F;
                    }
                }

                // Every branch that reaches this point is cached, including default-constructed
                // sizes.
                cached = size;
            }

            HashMap map = this.textSizeCache;
            map.put(cacheKey, cached);
        }

        // The cached size is raw; the returned copy is clamped to the current bounds.
        result.width = Math.min(cached.width, maxWidth);
        result.height = Math.min(cached.height, maxHeight);
        return result;
    }

    /**
     * Sizes one node within maxWidth by maxHeight and caches the result by id. A leaf uses its
     * style and measureText. A container stacks its childGroups through measureGroup and may
     * shrink to fit them or reshare height among them. Returns null for a null node.
     */
    public final MeasuredSize measureNode(LayoutNode node, float maxWidth, float maxHeight) {
        if (node == null) return null;

        String id = node.id;
        MeasuredSize measuredSize = (MeasuredSize) sizeCache.get(id);
        float autoSizeChildCount = 0.0F;
        // A cached 0x0 is treated as unmeasured, so empty nodes are recomputed on every call.
        if (measuredSize == null || (measuredSize.width == 0.0F && measuredSize.height == 0.0F)) {
            measuredSize = new MeasuredSize(0);
            // A zero or negative bound yields 0x0, which is cached but recomputed next time for
            // that reason.
            if (!(maxHeight <= 0.0F) && !(maxWidth <= 0.0F)) {
                ArrayList children = node.children;
                boolean isLeaf = (children == null || children.size() <= 0);
                if (isLeaf) {
                    // A leaf with no value and no background gets a default-constructed size, as
                    // does a playable bait node.
                    if (TextUtils.isEmpty(node.info.value) && node.info.style.background == null) {
                        measuredSize = new MeasuredSize();
                    } else if (TextUtils.equals(node.info.type, "creative-playable-bait")) {
                        measuredSize = new MeasuredSize();
                    } else {
                        float width = node.width;
                        float autoHeight = node.height;
                        NodeStyle style = node.info.style;
                        String dw = style.widthMode;
                        String dh = style.heightMode;
                        int pl = style.paddingLeft;
                        int pr = style.paddingRight;
                        int pt = style.paddingTop;
                        int pb = style.paddingBottom;
                        // The padding-only sums are used by the "scale" arithmetic; the *Scaled
                        // sums also include margins and both borders.
                        float horizontalPadding = pr + pl;
                        float verticalPadding = pb + pt;
                        float horizontalMargin = style.marginLeft + (pr + pl);
                        float horizontalBorder = style.marginRight + horizontalMargin;
                        // For example, padding 4+4, margin 2+2 and border 1 give 8 + 4 + 2*1 = 14
                        // of horizontal overhead.
                        float borderWidthScaled = horizontalBorder + (style.borderWidth * 2.0F);
                        float verticalMargin = style.marginTop + (pb + pt);
                        float verticalBorder = style.marginBottom + verticalMargin;
                        float borderHeightScaled = verticalBorder + (style.borderWidth * 2.0F);
                        float neededHeight;
                        float finalWidth = maxWidth;
                        float finalHeight = maxHeight;

                        // "fixed" width is the node width clamped to the bound. With "auto"
                        // height, the text is measured inside that width, less the overhead.
                        if (TextUtils.equals(dw, "fixed")) {
                            finalWidth = Math.min(width, maxWidth);
                            if (TextUtils.equals(dh, "auto")) {
                                neededHeight = measureText(node, finalWidth - borderWidthScaled, maxHeight - borderHeightScaled).height;
                                autoHeight = neededHeight + borderHeightScaled;
                            }
                        } else if (TextUtils.equals(dw, "auto")) {
                            // "auto" width shrinks to the measured text plus overhead, and this
                            // result is not clamped to maxWidth.
                            MeasuredSize textSize = measureText(node, maxWidth - borderWidthScaled, maxHeight - borderHeightScaled);
                            width = textSize.width + borderWidthScaled;
                            if (TextUtils.equals(dh, "auto")) {
                                autoHeight = textSize.height + borderHeightScaled;
                            }
                            finalWidth = width;
                        } else if (TextUtils.equals(dw, "flex")) {
                            // "flex" keeps the full maxWidth and only measures text when the
                            // height is "auto".
                            if (TextUtils.equals(dh, "auto")) {
                                neededHeight = measureText(node, maxWidth - borderWidthScaled, maxHeight - borderHeightScaled).height;
                                autoHeight = neededHeight + borderHeightScaled;
                            }
                        } else {
                            // Any other width mode uses the node's own width unclamped.
                            finalWidth = width;
                        }

                        // "scale" keeps the aspect ratio given by the height value
                        if (TextUtils.equals(dh, "scale")) {
                            // Under "scale", node.height acts as a width-to-height ratio. For
                            // example, width 208, horizontal padding 8 and ratio 2 give
                            // round(200/2) + vertical padding 8 = 108.
                            float scaledHeight = (float) Math.round((finalWidth - horizontalPadding) / autoHeight) + verticalPadding;
                            // If that overflows, the height stays at maxHeight and the width is
                            // derived back from it: round((maxHeight - vPad) * ratio) + hPad.
                            if (scaledHeight > maxHeight) {
                                finalWidth = (float) Math.round((maxHeight - verticalPadding) * autoHeight) + horizontalPadding;
                            } else {
                                finalHeight = scaledHeight;
                            }
                        } else if (TextUtils.equals(dh, "fixed")) {
                            // "fixed" height is the node height plus vertical padding, capped at
                            // maxHeight.
                            finalHeight = Math.min(autoHeight + verticalPadding, maxHeight);
                        } else if (!TextUtils.equals(dh, "flex")) {
                            // "flex" keeps maxHeight. "auto" and other modes use autoHeight, which
                            // is the measured text height only when a width branch above set it.
                            finalHeight = autoHeight;
                        }

                        measuredSize = new MeasuredSize(0);
                        measuredSize.width = finalWidth;
                        measuredSize.height = finalHeight;
                    }
                } else {
                    float innerWidth = node.width;
                    float innerHeight = node.height;
                    NodeStyle style = node.info.style;
                    // The padLeft and padTop names hold the combined padding on both sides.
                    int padLeft = style.paddingRight + style.paddingLeft;
                    int padTop = style.paddingBottom + style.paddingTop;

                    float paddingHorizontal = style.marginLeft + padLeft;
                    float paddingHorizontalWithBorder = style.marginRight + paddingHorizontal;
                    float paddingHorizontalTotal = paddingHorizontalWithBorder + (style.borderWidth * 2.0F);

                    float paddingVertical = style.marginTop + padTop;
                    float paddingVerticalWithBorder = style.marginBottom + paddingVertical;
                    float paddingVerticalTotal = paddingVerticalWithBorder + (style.borderWidth * 2.0F);

                    String nodeWidth = style.widthMode;
                    String nodeHeight = style.heightMode;

                    float adjustedWidth;
                    float adjustedHeight;
                    // Stretchable widths start from the full bound; other widths start from the
                    // node width clamped to it. Either way, the overhead is subtracted to give the
                    // inner width.
                    if (TextUtils.equals(nodeWidth, "flex") || TextUtils.equals(nodeWidth, "auto")) {
                        adjustedWidth = maxWidth;
                    } else {
                        adjustedWidth = Math.min(innerWidth, maxWidth);
                    }
                    adjustedWidth -= paddingHorizontalTotal;

                    if (TextUtils.equals(nodeHeight, "scale")) {
                        // Same ratio rule as for leaves, on the inner width. For example, 300 with
                        // ratio 1.5 gives 200, plus the vertical overhead.
                        float scaled = (float) Math.round(adjustedWidth / innerHeight);
                        float total = scaled + paddingVerticalTotal;

                        if (total > maxHeight) {
                            adjustedHeight = maxHeight;
                            // When the scaled height overflows, the inner width is recomputed from
                            // the inner height that fits.
                            adjustedWidth = (float) Math.round((adjustedHeight - paddingVerticalTotal) * innerHeight);
                        } else {
                            adjustedHeight = total;
                        }
                    } else if (TextUtils.equals(nodeHeight, "auto") || TextUtils.equals(nodeHeight, "flex")) {
                        adjustedHeight = maxHeight;
                    } else {
                        adjustedHeight = Math.min(innerHeight, maxHeight);
                    }

                    // The overhead is removed here, so in the non-overflow scale case
                    // adjustedHeight ends up as the scaled value.
                    adjustedHeight -= paddingVerticalTotal;
                    ArrayList contentGroups = node.childGroups;

                    float totalChildHeight = 0.0F;
                    float totalChildWidth = 0.0F;

                    // A non-leaf node must have non-null childGroups. Each group is a row measured
                    // inside the inner box, and rows stack vertically.
                    for (List group : (ArrayList<List>) contentGroups) {
                        MeasuredSize groupSize = measureGroup(group, adjustedWidth, adjustedHeight);
                        // Rows that contain auto layout are counted and left out of the width used
                        // for shrinking.
                        if (containsAutoLayout(group)) {
                            autoSizeChildCount++;
                        } else {
                            totalChildWidth = Math.max(totalChildWidth, groupSize.width);
                        }

                        if (node.info.type.equals("carousel")) {
                            // For a carousel, each row replaces the total with the larger of the
                            // node height and that row's height, so only the last row counts.
                            totalChildHeight = Math.max(node.height, groupSize.height);
                        } else {
                            totalChildHeight += groupSize.height;
                        }
                    }

                    // An "auto"-width container keeps the full bound when every row has auto
                    // layout. Otherwise it shrinks to its widest fixed row, and each row is
                    // invalidated and re-measured at that width.
                    if (TextUtils.equals(nodeWidth, "auto")) {
                        if (autoSizeChildCount == contentGroups.size()) {
                            adjustedWidth = maxWidth;
                        } else {
                            for (List group : (ArrayList<List>) contentGroups) {
                                invalidateGroup(group);
                                measureGroup(group, totalChildWidth, adjustedHeight);
                            }
                            adjustedWidth = totalChildWidth;
                        }
                    }

                    // An "auto" height shrinks to the stacked rows when they fit. Otherwise it
                    // keeps the available inner height and reshares it through redistributeFlex.
                    if (TextUtils.equals(nodeHeight, "auto")) {
                        if (totalChildHeight <= maxHeight) {
                            adjustedHeight = totalChildHeight;
                        } else {
                            redistributeFlex(contentGroups, adjustedWidth, adjustedHeight);
                        }
                    } else if ((TextUtils.equals(nodeHeight, "fixed") || TextUtils.equals(nodeHeight, "flex")) && adjustedHeight < totalChildHeight) {
                        // Fixed or flex containers keep their height but reshare it among rows
                        // when the rows overflow it.
                        redistributeFlex(contentGroups, adjustedWidth, adjustedHeight);
                    }

                    // The overhead is added back and the result clamped, so a container never
                    // reports more than its bounds.
                    measuredSize.width = Math.min(adjustedWidth + paddingHorizontalTotal, maxWidth);
                    measuredSize.height = Math.min(adjustedHeight + paddingVerticalTotal, maxHeight);
                }
            } else {
                measuredSize.width = 0.0F;
                measuredSize.height = 0.0F;
            }

            // The result is stored by id alone, so callers changing bounds must invalidate first.
            sizeCache.put(id, measuredSize);
        }

        return measuredSize;
    }

    /**
     * Lays a group out as one horizontal row. Width is shared through distributeSpace, and the row
     * is as tall as its tallest non-flexible member, or maxHeight when every member is flexible.
     * The result is cached by joinIds key, and a cached 0x0 is recomputed.
     */
    public final MeasuredSize measureGroup(List group, float maxWidth, float maxHeight) {
        String key = joinIds(group);
        MeasuredSize result = (MeasuredSize) groupSizeCache.get(key);
        float maxHeightGroup = 0.0F;

        if (result == null || (result.width == 0.0F && result.height == 0.0F)) {
            joinIds(group);
            result = new MeasuredSize(0);
            ArrayList absoluteNodes = new ArrayList();
            ArrayList normalNodes = new ArrayList();

            // positions 1 and 2 are measured outside the normal flow
            for (LayoutNode node : (List<LayoutNode>) group) {
                // Nodes with position 1 or 2 are measured with the full bounds but add nothing to
                // the row's width or height.
                NodeStyle style = node.info.style;
                int purpose = style.position;
                if (purpose == 1 || purpose == 2) {
                    absoluteNodes.add(node);
                }

                purpose = style.position;
                if (purpose != 1 && purpose != 2) {
                    normalNodes.add(node);
                }
            }

            for (LayoutNode node : (ArrayList<LayoutNode>) absoluteNodes) {
                measureNode(node, maxWidth, maxHeight);
            }

            // If every node is positioned, the row keeps its initial MeasuredSize(0).
            if (normalNodes.size() > 0) {
                ArrayList nodeSizes = new ArrayList();
                // The first pass measures each node against the full row width to get its natural
                // width.
                for (LayoutNode node : (ArrayList<LayoutNode>) normalNodes) {
                    Float measuredWidth = Float.valueOf(measureNode(node, maxWidth, maxHeight).width);
                    nodeSizes.add(measuredWidth);
                }

                ArrayList specs = new ArrayList();
                for (int i = 0; i < normalNodes.size(); i++) {
                    LayoutNode node = (LayoutNode) normalNodes.get(i);
                    String sizeMode = node.info.style.widthMode;
                    float defaultSize = node.width;
                    boolean isFlex = TextUtils.equals(sizeMode, "flex");

                    // an auto-width node counts as flexible when any child group is
                    if (TextUtils.equals(sizeMode, "auto")) {
                        // An "auto"-width node is flexible only if one of its child groups
                        // contains auto layout. A "flex" node is always flexible, and every other
                        // mode is fixed.
                        isFlex = false;
                        ArrayList children = node.childGroups;
                        if (children != null && children.size() > 0) {
                            for (List subgroup : (ArrayList<List>) children) {
                                if (containsAutoLayout(subgroup)) {
                                    isFlex = true;
                                    break;
                                }
                            }
                        }
                    }

                    // A flexible node contributes its own width as size and its natural width as
                    // contentSize; a fixed node contributes its natural width.
                    float size = isFlex ? defaultSize : ((Float) nodeSizes.get(i)).floatValue();
                    FlexItemSpec spec = new FlexItemSpec();
                    spec.size = size;
                    spec.fixed = !isFlex;
                    spec.contentSize = isFlex ? ((Float) nodeSizes.get(i)).floatValue() : 0.0F;
                    specs.add(spec);
                }

                float totalFlex = 0.0F;
                for (FlexItemSpec spec : (ArrayList<FlexItemSpec>) specs) {
                    if (spec.fixed) {
                        totalFlex += spec.size;
                    }
                }

                if (totalFlex > maxWidth) {
                    int flexCount = 0;
                    for (int i = 0; i < normalNodes.size(); i++) {
                        FlexItemSpec spec = (FlexItemSpec) specs.get(i);
                        if (spec.fixed && TextUtils.equals(((LayoutNode) normalNodes.get(i)).info.style.widthMode, "flex")) {
                            flexCount++;
                        }
                    }

                    if (flexCount > 0) {
                        float excess = totalFlex - maxWidth;
                        float correction = (float) (Math.ceil(excess / (float) flexCount * 1000.0F) / 1000.0);

                        for (int i = 0; i < normalNodes.size(); i++) {
                            FlexItemSpec spec = (FlexItemSpec) specs.get(i);
                            if (spec.fixed && TextUtils.equals(((LayoutNode) normalNodes.get(i)).info.style.widthMode, "flex")) {
                                spec.size -= correction;
                            }
                        }
                    }
                }

                // Distributed widths come back in node order. Their sum becomes the row width.
                List distributedSpecs = AdHelper.distributeSpace(maxWidth, specs);
                float totalFixed = 0.0F;
                for (int i = 0; i < normalNodes.size(); i++) {
                    FlexItemSpec spec = (FlexItemSpec) distributedSpecs.get(i);
                    totalFixed += spec.size;
                    // A node whose share differs from its natural width is invalidated, so the
                    // second measurement below is not answered from the id-keyed cache.
                    if (((Float) nodeSizes.get(i)).floatValue() != spec.size) {
                        invalidateNode((LayoutNode) normalNodes.get(i));
                    }
                }

                // allConstrained ends up true only if every normal node passes isFlexible, and it
                // stops at the first rigid one.
                int autoCount = 0;
                boolean allConstrained = false;
                Iterator iterator1 = normalNodes.iterator();
                while (iterator1.hasNext()) {
                    LayoutNode node = (LayoutNode) iterator1.next();
                    autoCount++;
                    if (isFlexible(node)) {
                        if (autoCount == normalNodes.size()) {
                            allConstrained = true;
                        }
                    } else {
                        allConstrained = false;
                        break;
                    }
                }

                // When every node is flexible, the row takes the full maxHeight.
                boolean useMaxHeight = allConstrained;
                if (useMaxHeight) {
                    maxHeightGroup = maxHeight;
                }

                ArrayList childSizes = new ArrayList();
                LayoutNode node;
                for (int i = 0; i < normalNodes.size(); i++) {
                    node = (LayoutNode) normalNodes.get(i);
                    // Each node is measured at its distributed width. Only non-flexible nodes
                    // raise the row height.
                    MeasuredSize sizeResult = measureNode(node, ((FlexItemSpec) distributedSpecs.get(i)).size, maxHeight);
                    if (!isFlexible(node)) {
                        maxHeightGroup = Math.max(maxHeightGroup, sizeResult.height);
                    }
                    childSizes.add(sizeResult);
                }

                ArrayList sizeHeights = new ArrayList();
                for (MeasuredSize size : (ArrayList<MeasuredSize>) childSizes) {
                    sizeHeights.add(Float.valueOf(size.height));
                }

                // flexible children stretch to the tallest fixed child
                if (!useMaxHeight) {
                    // Flexible members whose height differs from the row height are invalidated
                    // and re-measured with the row height as their bound. For example, with fixed
                    // members 40 and 60 tall, a "flex"-height member is re-measured against 60 and
                    // fills it.
                    for (int i = 0; i < normalNodes.size(); i++) {
                        node = (LayoutNode) normalNodes.get(i);
                        boolean isFlex = isFlexible(node);
                        if (isFlex && ((Float) sizeHeights.get(i)).floatValue() != maxHeightGroup) {
                            invalidateNode(node);
                            measureNode(node, ((FlexItemSpec) distributedSpecs.get(i)).size, maxHeightGroup);
                        }
                    }
                }

                result.width = totalFixed;
                result.height = maxHeightGroup;
            }

            // This is the same key as at the top, computed again from the group.
            String cacheKey = joinIds(group);
            groupSizeCache.put(cacheKey, result);
        }

        return result;
    }
}
