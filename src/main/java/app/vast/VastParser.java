/*
 * Turns a VAST XML document into a ProgressCallbackHolder describing one playable video ad,
 * choosing the media file that best fits the player size given to the constructor. parseVast is
 * the entry point: it resets errorCode, opens a pull parser on the string and hands off to
 * parseVastRoot, which walks the Ad elements, builds the model from the first usable InLine, and
 * for a Wrapper fetches the VASTAdTagURI response and calls parseVast again on it. The recursion
 * shares this instance's state: errorCode is reset at every parseVast entry, wrapperDepth only
 * grows and caps the chain at five fetches, and parseResult is rewritten after each level. The
 * caller's errorTrackingUrls list is threaded through every level and collects Error URLs from
 * wrappers and the inline ad. Tracking gathered in a wrapper is merged into the returned inner
 * model, and readText, skipElement and skipToEndTag keep the parser on matching end tags between
 * steps.
 */
package app.vast;

import client.ListenerHolder;

import companion.LazyFactory;

import ad.telemetry.AdEventLogger;

import ad.viewability.GeneralUtils;

import util.SdkUtils;

import app.ui2.AnimationHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import resources.MediaResource;

import request.TemplateRequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import vastmodel.CompanionResource;
import vastmodel.IconData;
import vastmodel.ProgressCallback;
import vastmodel.ProgressCallbackHolder;

import vastresult.VastWrapperInfo;

import verification.Scheduler;

import tracking.EventSender;
import tracking.ValueParser;

import mediatypes.CreativeTypes;
import mediatypes.MimeTypes;

/**
 * Instances hold per-parse state, so one instance serves one VAST chain; wrapperDepth is never
 * lowered here, so a later parse on the same instance starts with the depth the previous one
 * reached.
 */
public final class VastParser {

    /**
     * Application context taken from the constructor argument; parseVast fails with -1 when it is
     * null, and it is passed to LazyFactory when companion ads are parsed.
     */
    public final Context context;

    /**
     * Number of VASTAdTagURI fetches attempted so far across the whole wrapper chain; raised
     * before each fetch and compared with 5 both before a Wrapper is entered and before fetching.
     */
    public int wrapperDepth;
    /**
     * Result of the latest parse: 0 while running, -1 no context, -2 empty XML or no usable
     * wrapper response, -3 exception while parsing, -4 no Ad element, -5 ads present but none
     * produced a model, -6 InLine without a usable media file.
     */
    public int errorCode;
    /**
     * Player width divided by height, or 0 when either dimension was not positive; 0 turns off the
     * aspect-ratio term of media scoring. Example: 1280x720 gives about 1.778.
     */
    public double aspectRatio;
    /**
     * Player width divided by the display density, truncated, or 0 when the density is 0 or the
     * width is not positive; 0 turns off the width term of media scoring. Example: 1280 at density
     * 2.0 gives 640.
     */
    public int scaledWidth;
    /**
     * Summary rewritten after every parse level, nested wrapper levels included, so once the
     * outermost call returns it holds the final errorCode and wrapperDepth.
     */
    public VastWrapperInfo parseResult;

    /**
     * Derives the two sizing values used to score MediaFile candidates; the dimensions are read
     * only here, so a different player size needs a new instance.
     */
    public VastParser(Context context, int videoWidth, int videoHeight) {
        aspectRatio = 0;
        scaledWidth = 0;

        // Requiring both dimensions to be positive also rules out a division by zero.
        if (videoWidth > 0 && videoHeight > 0) {
            aspectRatio = (double) videoWidth / (double) videoHeight;
        }
        float density = SdkUtils.getDensity(context);
        if (density != 0.0f && videoWidth > 0) {
            scaledWidth = (int) (videoWidth / density);
        }
        // Only the application context is kept, so the parser holds no reference to the context
        // object it was given.
        this.context = context.getApplicationContext();
    }

    /**
     * Reads the text of the current element as at most one tracking URL: empty text gives an empty
     * mutable list, otherwise a one-element immutable list holding an EventSender built with
     * FALSE. Callers only addAll the result, so the immutable list is never modified. The parser
     * must sit on the START_TAG named tagName and is left on its END_TAG.
     */
    public static List readUrlList(XmlPullParser parser, String tagName) throws IOException, XmlPullParserException {
        String str = readText(parser, tagName);

        if (TextUtils.isEmpty(str)) {
            return new ArrayList<>();
        }

        return Collections.singletonList(new EventSender(str, Boolean.FALSE));
    }

    /**
     * Entry point for one document and for each wrapper level; errorTrackingUrls is owned by the
     * caller and gets Error URLs appended. Returns the model or null with errorCode telling why,
     * and records the outcome in parseResult on the success and exception paths but not on the -1
     * and -2 early returns.
     */
    public final ProgressCallbackHolder parseVast(String vastXml, ArrayList errorTrackingUrls) {

        // reset error code
        errorCode = 0;

        // A null context makes the whole parse fail with -1 before any XML is touched.
        Context context = this.context;
        if (context == null) {
            errorCode = -1;
            return null;
        }

        // check if we have any vast xml at all
        if (TextUtils.isEmpty(vastXml)) {
            // TextUtils.isEmpty also treats null as empty, which is how a Wrapper that never
            // yielded a VASTAdTagURI response ends here with -2.
            errorCode = -2;
            return null;
        }

        ByteArrayInputStream inputStream = null;

        try {
            // The string is encoded as UTF-8 and the parser is told the same encoding, so
            // non-ASCII text reads back unchanged.
            inputStream = new ByteArrayInputStream(vastXml.getBytes("UTF-8"));
            XmlPullParser parser = Xml.newPullParser();

            // With namespace processing off, element names are matched exactly as written, prefix
            // included.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, "UTF-8");
            // Moves to the first start tag, which parseVastRoot requires to be VAST.
            parser.nextTag();

            ProgressCallbackHolder vastModel = parseVastRoot(parser, errorTrackingUrls);
            updateParseResult(vastModel);
            return vastModel;
        } catch (Exception e) {
            errorCode = -3;
            updateParseResult(null);
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // ignore exception;
            }
        }
    }

    /**
     * Walks every event of the document after the VAST root. Top-level Error text is remembered,
     * each Ad is searched for InLine or Wrapper, and the first level that yields a model returns
     * at once, so later Ads are ignored. When nothing is returned the method ends with null and an
     * errorCode of -4, -5, or whatever a nested level or the Wrapper branch left.
     */
    public final ProgressCallbackHolder parseVastRoot(XmlPullParser parser,
                                                      ArrayList errorTrackingUrls) throws IOException, XmlPullParserException
    {
        String adErrorUrl = null;
        boolean foundAd = false;
        ProgressCallbackHolder vastModel = null;

        // Throws unless the parser is on the VAST start tag; parseVast positions it there with
        // nextTag.
        parser.require(XmlPullParser.START_TAG, null, "VAST");
        while (parser.next() != XmlPullParser.END_DOCUMENT) {

            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String tagName = parser.getName();
            // Only Error elements that are direct children of VAST get here, because any other
            // non-Ad child is skipped whole; a later one overwrites an earlier one, and the URL is
            // fired only when the document has no Ad at all.
            if ("Error".equals(tagName)) {
                adErrorUrl = readText(parser, tagName);
                continue;
            }

            if ("Ad".equals(tagName)) {
                foundAd = true;
                // Ads whose sequence parses to 2 or more are skipped whole, so only the first ad
                // of a sequence or a standalone ad is used; a missing or non-numeric sequence is
                // treated as standalone.
                String attribute = parser.getAttributeValue(null, "sequence");

                if (!TextUtils.isEmpty(attribute)) {
                    try {
                        if (Integer.parseInt(attribute) >= 2) {
                            skipElement(parser);
                            continue;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }

                // parse inline and wrapper elements
                while (parser.next() != XmlPullParser.END_TAG || !"Ad".equals(parser.getName())) {
                    // Only start tags matter here; InLine and Wrapper are handled in place and
                    // every other child is skipped whole, so the loop stops only on the Ad end
                    // tag.
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }

                    tagName = parser.getName();
                    if ("InLine".equals(tagName)) {
                        parser.require(XmlPullParser.START_TAG, null, "InLine");
                        // A fresh model for each InLine; progressCallback aliases its
                        // trackingEvents, so tracking URLs read below land directly in the model.
                        vastModel = new ProgressCallbackHolder();

                        ProgressCallback progressCallback = vastModel.trackingEvents;

                        while (parser.next() != XmlPullParser.END_TAG || !"InLine".equals(parser.getName())) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }

                            String tag = parser.getName();
                            switch (tag) {
                                case "Impression":
                                    List impressions = readUrlList(parser, tag);
                                    progressCallback.impressionEvents.addAll(impressions);
                                    break;
                                case "Error":
                                    // InLine Error URLs go into the shared caller list, which is
                                    // copied into the model's error events once the InLine ends,
                                    // together with those collected from outer wrappers.
                                    List errors = readUrlList(parser, tag);
                                    errorTrackingUrls.addAll(errors);
                                    break;
                                case "AdTitle":
                                    vastModel.adTitle = readText(parser, tag);
                                    break;
                                case "Description":
                                    vastModel.description = readText(parser, tag);
                                    break;
                                case "Creatives":
                                    // creatives are only read while the media file or the companion is still missing
                                    if (TextUtils.isEmpty(vastModel.mediaUrl) || vastModel.companion == null) {
                                        // The loops below end on the first end tag they meet,
                                        // which is the Creatives or Creative end tag only because
                                        // every child is consumed up to its own end tag first.
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                continue;
                                            }
                                            // Children of Creatives other than Creative are
                                            // skipped whole.
                                            if (!"Creative".equals(parser.getName())) {
                                                skipElement(parser);
                                                continue;
                                            }

                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                    continue;
                                                }

                                                // A Linear is parsed only while no media URL has
                                                // been found; otherwise only CompanionAds is taken,
                                                // and only while no companion is stored, and
                                                // everything else is skipped.
                                                if (!"Linear".equals(parser.getName()) || !TextUtils.isEmpty(vastModel.mediaUrl)) {
                                                    if ("CompanionAds".equals(parser.getName()) && vastModel.companion == null) {
                                                        CompanionResource companionClicks = LazyFactory.parseCompanionAds(context, parser);

                                                        if (companionClicks != null) {
                                                            // The companion gets the media URL known at this
                                                            // point, which stays unset when the CompanionAds
                                                            // comes before the chosen Linear in the document.
                                                            companionClicks.mediaUrl = vastModel.mediaUrl;
                                                        }
                                                        vastModel.companion = companionClicks;
                                                        continue;
                                                    } else {
                                                        skipElement(parser);
                                                        continue;
                                                    }
                                                }

                                                boolean processed = false;

                                                while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("Linear")) {
                                                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                        continue;
                                                    }
                                                    // processed turns true once MediaFiles has been
                                                    // read; if that read found no eligible file, every
                                                    // later child of this Linear is skipped, so
                                                    // tracking, clicks and icons of a Linear without
                                                    // playable media are not collected.
                                                    if (processed && TextUtils.isEmpty(vastModel.mediaUrl)) {
                                                        skipElement(parser);
                                                        continue;
                                                    }

                                                    tag = parser.getName();
                                                    switch (tag) {
                                                        case "Duration": {
                                                            String time = readText(parser, tag);
                                                            // duration as seconds from "hours:minutes:seconds"
                                                            String[] parts = time.split(":");
                                                            // Example: "00:01:30.5" splits into 0, 1 and 30.5
                                                            // and gives 0*3600 + 1*60 + 30.5 = 90.5 seconds; any
                                                            // other number of parts or an unparsable part gives
                                                            // 0.0.
                                                            double durationSeconds;
                                                            if (parts.length == 3) {
                                                                try {
                                                                    int hours = Integer.parseInt(parts[0].trim()) * 3600;
                                                                    durationSeconds = Integer.parseInt(parts[1].trim()) * 60 + hours
                                                                            + Float.parseFloat(parts[2].trim());
                                                                } catch (Exception e) {
                                                                    durationSeconds = 0.0;
                                                                }
                                                            } else {
                                                                durationSeconds = 0.0;
                                                            }
                                                            vastModel.duration = durationSeconds;
                                                            break;
                                                        }
                                                        case "TrackingEvents":
                                                            // GeneralUtils.parseTrackingEvents fills the same
                                                            // tracking object the model exposes.
                                                            GeneralUtils.parseTrackingEvents(parser, progressCallback);
                                                            break;
                                                        case "MediaFiles": {
                                                            // Every eligible MediaFile is scored and the highest
                                                            // score wins; starting from negative infinity makes
                                                            // the first eligible file the best so far, and the
                                                            // strict comparison below keeps the earlier file on
                                                            // a tie.
                                                            double bestDiffScore = Double.NEGATIVE_INFINITY;
                                                            int bestWidth = Integer.MIN_VALUE;
                                                            int bestHeight = Integer.MIN_VALUE;
                                                            String bestMediaUrl = null;
                                                            while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("MediaFiles")) {
                                                                // Only MediaFile start tags are read; every other
                                                                // event inside MediaFiles is passed over until its
                                                                // end tag.
                                                                if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("MediaFile")) {
                                                                    String type = parser.getAttributeValue(null, "type");
                                                                    // parseIntSafe returns Integer.MIN_VALUE for a
                                                                    // missing or non-numeric attribute, so such a file
                                                                    // fails the size test below.
                                                                    int width = parseIntSafe(parser.getAttributeValue(null, "width"));
                                                                    int height = parseIntSafe(parser.getAttributeValue(null, "height"));
                                                                    int bitrate = parseIntSafe(parser.getAttributeValue(null, "bitrate"));
                                                                    String mediaUrl = readText(parser, "MediaFile");
                                                                    // A file is eligible only with positive width and
                                                                    // height, a type listed in
                                                                    // MimeTypes.supportedVideoTypes and a non-empty URL.
                                                                    if (width > 0 && height > 0 && MimeTypes.supportedVideoTypes.contains(type) && !TextUtils.isEmpty(mediaUrl)) {
                                                                        // the closer a file is to the player size and to a bitrate of 700-1500, the higher its score
                                                                        double mediaAspectRatio = height > 0 ? (double) width / (double) height : 0.0;
                                                                        // stretchX is the distance from the player aspect
                                                                        // ratio and stretchY the relative distance from
                                                                        // scaledWidth, each 0 when that player value is
                                                                        // unknown. Example: a 1280x720 player at density 2
                                                                        // gives 1.778 and 640; a 640x360 file scores 0 on
                                                                        // both, a 320x180 file has stretchX 0 and stretchY
                                                                        // (640-320)/640 = 0.5.
                                                                        double stretchX = aspectRatio > 0.0 ? Math.abs(aspectRatio - mediaAspectRatio) : 0.0;
                                                                        double stretchY = scaledWidth > 0 ? Math.abs((double) (scaledWidth - width) / scaledWidth) : 0.0;

                                                                        // A missing bitrate arrives as Integer.MIN_VALUE and
                                                                        // is clamped to 0, which gives the largest offset,
                                                                        // min(700/700, 1500/1500) = 1.0.
                                                                        int clampedBitrate = Math.max(bitrate, 0);
                                                                        double bitrateOffset;
                                                                        if (clampedBitrate >= 700 && clampedBitrate <= 1500) {
                                                                            bitrateOffset = 0.0;
                                                                        } else {
                                                                            // Outside 700 to 1500 the offset is the smaller
                                                                            // relative distance to either bound. Example: 2000
                                                                            // gives min(1300/700, 500/1500) = 0.333, and 500
                                                                            // gives min(200/700, 1000/1500) = 0.286.
                                                                            bitrateOffset = Math.min(
                                                                                    (double) (Math.abs(700 - clampedBitrate) / 700.0f),
                                                                                    (double) (Math.abs(1500 - clampedBitrate) / 1500.0f));
                                                                        }

                                                                        String lowerType = type != null ? type : "";
                                                                        double typeWeight;
                                                                        // video/mp4 is weighted 1.5; every other type,
                                                                        // video/3gpp included, gets 1.0.
                                                                        switch (lowerType) {
                                                                            case "video/3gpp":
                                                                                typeWeight = 1.0;
                                                                                break;
                                                                            case "video/mp4":
                                                                                typeWeight = 1.5;
                                                                                break;
                                                                            default:
                                                                                typeWeight = 1.0;
                                                                                break;
                                                                        }

                                                                        // All penalties are non-negative, so the divisor is
                                                                        // at least 1 and the score is at most the weight.
                                                                        // Example: the 640x360 mp4 at bitrate 1000 scores
                                                                        // 1.5/(0+0+1+0) = 1.5; a 320x180 3gpp at 300 has
                                                                        // offset min(400/700, 1200/1500) = 0.571 and scores
                                                                        // 1/(0+0.5+1+0.571) = 0.483.
                                                                        double diffScore = (1.0 / (stretchX + stretchY + 1.0 + bitrateOffset)) * typeWeight;
                                                                        if (diffScore > bestDiffScore) {
                                                                            bestDiffScore = diffScore;
                                                                            bestMediaUrl = mediaUrl;
                                                                            bestHeight = height;
                                                                            bestWidth = width;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // The model keeps its earlier media values when no
                                                            // file was eligible, while processed is still set so
                                                            // the rest of this Linear is skipped.
                                                            if (!TextUtils.isEmpty(bestMediaUrl)) {
                                                                vastModel.mediaUrl = bestMediaUrl;
                                                                vastModel.mediaWidth = bestWidth;
                                                                vastModel.mediaHeight = bestHeight;
                                                            }
                                                            processed = true;
                                                            break;
                                                        }
                                                        case "VideoClicks":
                                                            // ClickThrough keeps the last value seen,
                                                            // ClickTracking URLs accumulate, and any other child
                                                            // is skipped whole.
                                                            while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("VideoClicks")) {
                                                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                    continue;
                                                                }
                                                                tag = parser.getName();
                                                                switch (tag) {
                                                                    case "ClickThrough":
                                                                        vastModel.clickThroughUrl = readText(parser, tag);
                                                                        break;
                                                                    case "ClickTracking":
                                                                        List trackers = readUrlList(parser, "ClickTracking");
                                                                        progressCallback.clickTrackingEvents.addAll(trackers);
                                                                        break;
                                                                    default:
                                                                        skipElement(parser);
                                                                        break;
                                                                }
                                                            }
                                                            break;
                                                        case "Icons": {
                                                            IconData icon = null;
                                                            // This loop tests the current event before advancing
                                                            // because it starts on the Icons start tag and must
                                                            // also stop when skipToEndTag has already moved the
                                                            // parser onto the Icons end tag.
                                                            while (parser.getEventType() != XmlPullParser.END_TAG || !parser.getName().equals("Icons")) {
                                                                parser.next();
                                                                if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Icon")) {
                                                                    int iconWidth = parseIntSafe(parser.getAttributeValue(null, "width"));
                                                                    int iconHeight = parseIntSafe(parser.getAttributeValue(null, "height"));
                                                                    // Both sides must lie in 1 to 300; an Icon failing
                                                                    // this, including one with a missing size, is
                                                                    // skipped whole below.
                                                                    if (iconWidth > 0 && iconWidth <= 300 && iconHeight > 0 && iconHeight <= 300) {
                                                                        // Offset and duration attributes are converted by
                                                                        // ValueParser.parseTime and passed to IconData
                                                                        // unchanged.
                                                                        int offsetMs = ValueParser.parseTime(parser.getAttributeValue(null, "offset"));
                                                                        int durationMs = ValueParser.parseTime(parser.getAttributeValue(null, "duration"));
                                                                        ArrayList clickTrackerUrls = new ArrayList();
                                                                        ArrayList viewTrackerUrls = new ArrayList();
                                                                        MediaResource iconResource = null;
                                                                        String clickThroughUrl = null;

                                                                        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("Icon")) {
                                                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                                continue;
                                                                            }

                                                                            tag = parser.getName();
                                                                            switch (tag) {
                                                                                case "StaticResource": {
                                                                                    // creativeType is lowercased before the lookups. For
                                                                                    // a type in neither set the URI stays null and the
                                                                                    // body is not read; the loop then walks over its
                                                                                    // text and end tag as ordinary events.
                                                                                    String resourceType = parser.getAttributeValue(null, "creativeType").toLowerCase();
                                                                                    Set<String> staticImageResourceUrlText = CreativeTypes.imageTypes;
                                                                                    String uri;
                                                                                    if (!staticImageResourceUrlText.contains(resourceType) && !CreativeTypes.scriptTypes.contains(resourceType)) {
                                                                                        uri = null;
                                                                                    } else {
                                                                                        uri = readText(parser, tag);
                                                                                    }

                                                                                    // StaticResource replaces any resource already
                                                                                    // chosen for this Icon; the second argument is 2 for
                                                                                    // an image type and 3 for anything else.
                                                                                    int type = staticImageResourceUrlText.contains(resourceType) ? 2 : 3;
                                                                                    iconResource = new MediaResource(uri, type, 2);
                                                                                    continue;
                                                                                }
                                                                                case "IFrameResource":
                                                                                    // IFrameResource is used only when nothing was
                                                                                    // chosen yet; otherwise it falls through to
                                                                                    // skipElement.
                                                                                    if (iconResource == null) {
                                                                                        iconResource = new MediaResource(readText(parser, tag), 1, 3);
                                                                                        continue;
                                                                                    }
                                                                                    break;
                                                                                case "HTMLResource":
                                                                                    // HTMLResource is used when nothing was chosen yet
                                                                                    // or the chosen resource has contentType 3;
                                                                                    // otherwise it falls through to skipElement.
                                                                                    if (iconResource == null || iconResource.contentType == 3) {
                                                                                        iconResource = new MediaResource(readText(parser, tag), 1, 1);
                                                                                        continue;
                                                                                    }
                                                                                    break;
                                                                                case "IconClicks":
                                                                                    // IconClickThrough keeps the last value and each
                                                                                    // IconClickTracking adds an EventSender; other
                                                                                    // children are not skipped explicitly, the loop just
                                                                                    // walks their events until the IconClicks end tag.
                                                                                    while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("IconClicks")) {
                                                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                                            continue;
                                                                                        }

                                                                                        if (parser.getName().equals("IconClickThrough")) {
                                                                                            clickThroughUrl = readText(parser, "IconClickThrough");
                                                                                            continue;
                                                                                        }

                                                                                        if (!parser.getName().equals("IconClickTracking")) {
                                                                                            continue;
                                                                                        }

                                                                                        String iconClickThroughUrl = readText(parser, "IconClickTracking");
                                                                                        EventSender clickEvent = new EventSender(iconClickThroughUrl, Boolean.FALSE);
                                                                                        clickTrackerUrls.add(clickEvent);
                                                                                    }
                                                                                    // IconClicks is already consumed up to its end tag,
                                                                                    // so the skipElement below must not run for it.
                                                                                    continue;
                                                                                default:
                                                                                    if (tag.equals("IconViewTracking")) {
                                                                                        String iconViewTracking = readText(parser, tag);
                                                                                        EventSender iconViewEvent = new EventSender(iconViewTracking, Boolean.FALSE);
                                                                                        viewTrackerUrls.add(iconViewEvent);
                                                                                        continue;
                                                                                    }
                                                                                    break;
                                                                            }

                                                                            // Reached only for elements not consumed above;
                                                                            // skipElement needs the parser still on their start
                                                                            // tag.
                                                                            skipElement(parser);
                                                                        }

                                                                        // An icon is built only from an Icon that produced a
                                                                        // resource. Once built, the parser jumps to the
                                                                        // Icons end tag, so later Icons in this block are
                                                                        // not looked at.
                                                                        if (iconResource != null && (icon == null || TextUtils.isEmpty(icon.resourceContent))) {
                                                                            icon = new IconData(iconWidth, iconHeight, offsetMs, durationMs,
                                                                                    iconResource.content, iconResource.contentType, iconResource.resourceKind,
                                                                                    clickTrackerUrls, viewTrackerUrls, clickThroughUrl);
                                                                            skipToEndTag(parser, "Icons");
                                                                        }
                                                                        continue;
                                                                    }
                                                                    // Icons with out-of-range or missing sizes are
                                                                    // consumed here without reading their children.
                                                                    skipElement(parser);
                                                                }
                                                            }

                                                            // The first icon stored for this InLine is kept; it
                                                            // is tagged with the media URL known at this point.
                                                            if (icon != null && vastModel.icon == null) {
                                                                icon.mediaUrl = vastModel.mediaUrl;
                                                                vastModel.icon = icon;
                                                            }
                                                            break;
                                                        }
                                                        default:
                                                            skipElement(parser);
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Creatives is skipped whole when an earlier Creatives
                                        // already supplied both a media URL and a companion.
                                        skipElement(parser);
                                    }
                                    break;
                                case "AdVerifications":
                                    // Verification entries returned by
                                    // Scheduler.parseAdVerifications are added to the model's
                                    // adVerifications.
                                    HashSet omResources = Scheduler.parseAdVerifications(parser);
                                    if (omResources.size() > 0) {
                                        vastModel.adVerifications.addAll(omResources);
                                    }
                                    break;
                                case "Extensions":
                                    // Walks every event inside Extensions instead of skipping it
                                    // whole, so an AdVerifications at any depth is found;
                                    // everything else is passed over.
                                    while (parser.getEventType() != XmlPullParser.END_TAG || !"Extensions".equals(parser.getName())) {
                                        parser.next();
                                        if (parser.getEventType() == XmlPullParser.START_TAG && "AdVerifications".equals(parser.getName())) {
                                            omResources = Scheduler.parseAdVerifications(parser);
                                            if (omResources.size() > 0) {
                                                vastModel.adVerifications.addAll(omResources);
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    skipElement(parser);
                                    break;
                            }
                        }

                        // The shared list now holds Error URLs from every wrapper level above plus
                        // this InLine, and all of them become the model's error events.
                        progressCallback.errorEvents.addAll(errorTrackingUrls);
                        // Without a selected media file the InLine is rejected with -6, and no
                        // other Ad in the document is tried.
                        if (TextUtils.isEmpty(vastModel.mediaUrl)) {
                            errorCode = -6;
                            return null;
                        }
                        return vastModel;
                    } else if ("Wrapper".equals(tagName)) {
                        ProgressCallbackHolder wrapperVastModel;

                        // recursive method call
                        if (wrapperDepth < 5) {
                            // Wrapper-level tracking is gathered in its own ProgressCallback and
                            // merged into the inner ad's tracking only if the nested parse returns
                            // a model.
                            ProgressCallback wrapperProgressCallback = new ProgressCallback(null);
                            String vastAdTagUrl = null;
                            CompanionResource companionClicks = null;

                            loop:
                            {
                                // Scans every event in the Wrapper without skipping unknown
                                // elements, so Impression, ClickTracking, TrackingEvents and
                                // CompanionAds are picked up at any nesting depth.
                                while (parser.getEventType() != XmlPullParser.END_TAG || !"Wrapper".equals(parser.getName())) {
                                    parser.next();
                                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                                        continue;
                                    }

                                    tagName = parser.getName();
                                    switch (tagName) {
                                        // Wrapper Error URLs are pushed into the shared list, so
                                        // the inline ad at the end of the chain reports them as
                                        // well.
                                        case "Error":
                                            String errorUrl = readText(parser, "Error");
                                            errorTrackingUrls.add(new EventSender(errorUrl, Boolean.FALSE));
                                            break;
                                        case "CompanionAds":
                                            companionClicks = LazyFactory.parseCompanionAds(context, parser);
                                            break;
                                        case "Impression":
                                            List impressions = readUrlList(parser, tagName);
                                            wrapperProgressCallback.impressionEvents.addAll(impressions);
                                            break;
                                        case "ClickTracking":
                                            List clickTracking = readUrlList(parser, "ClickTracking");
                                            wrapperProgressCallback.clickTrackingEvents.addAll(clickTracking);
                                            break;
                                        case "VASTAdTagURI":
                                            vastAdTagUrl = readText(parser, "VASTAdTagURI");
                                            // Nested levels raise the depth, so it is checked
                                            // again here; at 5 the URL is dropped and the Wrapper
                                            // ends with -2 below.
                                            if (wrapperDepth >= 5) {
                                                vastAdTagUrl = null;
                                            } else {
                                                // The counter is raised before the fetch, so failed
                                                // fetches also count toward the limit of 5.
                                                wrapperDepth++;
                                                if (vastAdTagUrl != null) {
                                                    try {
                                                        // The request goes through the ListenerHolder held
                                                        // in AnimationHelper.getInstance().extra, and its
                                                        // response body replaces vastAdTagUrl, which from
                                                        // here on holds the wrapped VAST XML rather than a
                                                        // URL.
                                                        AnimationHelper adLoader = AnimationHelper.getInstance();
                                                        ListenerHolder trackingClient = (ListenerHolder) adLoader.extra;
                                                        TemplateRequestBuilder builder = trackingClient.newRequestBuilder();
                                                        builder.url = vastAdTagUrl;
                                                        vastAdTagUrl = (String) builder.execute().body;
                                                    } catch (Exception e) {
                                                        try {
                                                            // A failed fetch is logged as a load_vast event with
                                                            // the exception message; failures while logging are
                                                            // ignored so they cannot replace the fetch error.
                                                            JSONObject postData = new JSONObject();
                                                            postData.put("exception", e.getMessage());
                                                            postData.put("error_code", 0);
                                                            AdEventLogger.getInstance().logEvent("load_vast", postData);
                                                        } catch (Exception ignored) {
                                                        }

                                                        // Error URLs collected so far, from this and outer
                                                        // wrappers, are fired with stage 3 before this tag
                                                        // is given up.
                                                        if (!errorTrackingUrls.isEmpty()) {
                                                            EventSender.sendEvents(EventSender.buildEvents(errorTrackingUrls, 3, -1L, null), null);
                                                        }

                                                        vastAdTagUrl = null;
                                                    }
                                                }
                                            }

                                            // A non-empty response keeps the scan going, so
                                            // tracking elements after VASTAdTagURI are still
                                            // collected.
                                            if (!TextUtils.isEmpty(vastAdTagUrl)) {
                                                break;
                                            }

                                            // No usable response: the parser jumps to the Wrapper
                                            // end tag and the labeled break skips the nested
                                            // parse, leaving errorCode at -2 and no model.
                                            skipToEndTag(parser, "Wrapper");
                                            errorCode = -2;
                                            // assign null to wrapperVastModel, so we can skip this later
                                            wrapperVastModel = null;
                                            break loop;
                                        case "TrackingEvents":
                                            GeneralUtils.parseTrackingEvents(parser, wrapperProgressCallback);
                                            break;
                                    }
                                }

                                // Recursive parse of the fetched XML; it resets errorCode and
                                // rewrites parseResult. A Wrapper without VASTAdTagURI reaches it
                                // with null and fails there with -2.
                                wrapperVastModel = parseVast(vastAdTagUrl, errorTrackingUrls);
                                if (wrapperVastModel != null) {
                                    // The wrapper's companion is used only when the wrapped ad has
                                    // none, and it is given that ad's media URL.
                                    if (wrapperVastModel.companion == null) {
                                        if (companionClicks != null) {
                                            companionClicks.mediaUrl = wrapperVastModel.mediaUrl;
                                        }
                                        wrapperVastModel.companion = companionClicks;
                                    }
                                    ProgressCallback wrapperAdProgressCallbacks = wrapperVastModel.trackingEvents;
                                    // Wrapper tracking is appended to the inner ad's own entries
                                    // rather than replacing them.
                                    mergeLists(wrapperAdProgressCallbacks, wrapperProgressCallback);
                                }
                            }
                        } else {
                            // Depth limit already reached: the whole Wrapper is ignored.
                            skipElement(parser);
                            wrapperVastModel = null;
                        }

                        // On failure the Ad loop continues, so an InLine later in the same Ad, or
                        // a later Ad, can still produce a model.
                        if (wrapperVastModel != null) {
                            return wrapperVastModel;
                        }

                        // else: continue with the inline vast tags if we have them
                    } else {
                        skipElement(parser);
                    }
                }
            } else {
                skipElement(parser);
            }
        }

        // -4 is set only when the document has no Ad at all; the top-level Error URL is then fired
        // with stage 7 while wrapperDepth is 0 and with stage 4 for a document reached through a
        // wrapper.
        if (!foundAd) {
            errorCode = -4;
            if (!TextUtils.isEmpty(adErrorUrl)) {
                List<EventSender> trackers = Collections.singletonList(new EventSender(adErrorUrl, Boolean.FALSE));
                int stage = wrapperDepth <= 0 ? 7 : 4;
                EventSender.sendEvents(EventSender.buildEvents(trackers, stage, -1L, null), null);
            }
        }

        // A leftover 0 means ads were found but none returned a model, for example when every Ad
        // had a sequence of 2 or more; codes set by nested levels or the Wrapper branch are kept.
        if (errorCode == 0) {
            errorCode = -5;
        }

        return null;
    }

    /**
     * Appends each tracking list of the wrapper to the matching list of the wrapped ad.
     * progressEvents and offsetEvents are then sorted by their elements' natural order, so entries
     * of both levels are interleaved in order; this requires those elements to be Comparable.
     */
    private void mergeLists(ProgressCallback wrapperAdProgressCallbacks, ProgressCallback wrapperProgressCallback) {
        wrapperAdProgressCallbacks.errorEvents.addAll(wrapperProgressCallback.errorEvents);
        wrapperAdProgressCallbacks.impressionEvents.addAll(wrapperProgressCallback.impressionEvents);
        wrapperAdProgressCallbacks.startEvents.addAll(wrapperProgressCallback.startEvents);
        wrapperAdProgressCallbacks.firstQuartileEvents.addAll(wrapperProgressCallback.firstQuartileEvents);
        wrapperAdProgressCallbacks.midpointEvents.addAll(wrapperProgressCallback.midpointEvents);
        wrapperAdProgressCallbacks.thirdQuartileEvents.addAll(wrapperProgressCallback.thirdQuartileEvents);
        wrapperAdProgressCallbacks.completeEvents.addAll(wrapperProgressCallback.completeEvents);
        wrapperAdProgressCallbacks.clickTrackingEvents.addAll(wrapperProgressCallback.clickTrackingEvents);
        wrapperAdProgressCallbacks.pauseEvents.addAll(wrapperProgressCallback.pauseEvents);
        wrapperAdProgressCallbacks.resumeEvents.addAll(wrapperProgressCallback.resumeEvents);
        wrapperAdProgressCallbacks.progressEvents.addAll(wrapperProgressCallback.progressEvents);
        Collections.sort(wrapperAdProgressCallbacks.progressEvents);
        wrapperAdProgressCallbacks.offsetEvents.addAll(wrapperProgressCallback.offsetEvents);
        Collections.sort(wrapperAdProgressCallbacks.offsetEvents);
    }

    /**
     * Advances until an end tag with the given name or the end of the document, and does not move
     * when already on such a tag. It does not count depth, so it stops at the first end tag of
     * that name, and it leaves the parser on it for the Icons and Wrapper loops to test.
     */
    public static void skipToEndTag(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT && (!tag.equals(parser.getName()) || parser.getEventType() != XmlPullParser.END_TAG)) {
            parser.next();
        }
    }

    /**
     * Returns Integer.MIN_VALUE for null, empty or non-numeric input, values outside the int range
     * included; callers treat any non-positive result as missing.
     */
    public static int parseIntSafe(String value) {
        int parsedInt = Integer.MIN_VALUE;
        if (TextUtils.isEmpty(value)) {
            return parsedInt;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
            return parsedInt;
        }

    }

    /**
     * Reads the trimmed text of a simple element, or an empty string when the element is empty.
     * The parser must be on the named start tag and is left on the matching end tag; an element
     * holding child elements makes the last require throw, which parseVast turns into -3.
     */
    public static String readText(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
        String result = "";
        parser.require(XmlPullParser.START_TAG, (String)null, tag);
        // next() reports CDATA sections as TEXT, so CDATA-wrapped URLs are read like plain text.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText().trim();
            parser.nextTag();
        }

        parser.require(XmlPullParser.END_TAG, (String)null, tag);
        return result;
    }

    /**
     * Consumes the element whose start tag is current, with all its descendants, and leaves the
     * parser on its end tag; throws IllegalStateException when not on a start tag.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // depth counts open elements: 1 for the current one, plus one per nested start tag, minus
        // one per end tag. Example: <a><b/></a> goes 1, 2, 1, 0 and stops on the end tag of a.
        int depth = 1;

        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    --depth;
                    break;
                case XmlPullParser.START_TAG:
                    ++depth;
                default:
            }
        }
    }

    /**
     * Copies errorCode and wrapperDepth into parseResult, creating it on first use; it runs once
     * for each parse level.
     */
    public final void updateParseResult(ProgressCallbackHolder model) {

        if (parseResult == null) {
            parseResult = new VastWrapperInfo();
        }

        parseResult.errorCode = errorCode;
        parseResult.wrapperDepth = wrapperDepth;

        if (model != null) {
            // noImpressions is updated only when a model is given, so after a failed parse it
            // keeps the value of an earlier success; for a wrapper chain it is computed after
            // wrapper impressions were merged in.
            parseResult.noImpressions = model.trackingEvents.impressionEvents.size() > 0 ? false : true;
        }
    }
}
