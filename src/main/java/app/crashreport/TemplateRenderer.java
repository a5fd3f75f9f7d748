/*
 * Bundles several unrelated jobs behind six untyped Object fields that each instance method casts
 * to the type it needs, so an instance works only for the methods whose field types its creator
 * filled in, and a mismatch fails with ClassCastException. The six-argument constructor and get()
 * build AdServices from providers; resolveSessionFile uses the File fields for session paths;
 * buildEvent and buildDeviceData check required fields first; openCustomTab launches a URL. For
 * templates, parseTemplate stores a LanguageBinding in metadata and calls buildComponent, which
 * recurses through child nodes, and applyTemplateData later re-resolves stored properties against
 * data.
 */
package app.crashreport;

import app.landing.ActivityHost;
import app.landing.LandingCallback;
import app.landing.MultiAdCallback;

import widgets.ComponentView;
import widgets.ImageComponent;
import widgets.LabelComponent;

import templating.LazyFactory;

import binding.LanguageBinding;

import render.AdRenderHandle;

import app.ads.pair.LabelCodePair;

import app.material.MaterialMeta;

import util.SdkUtils;

import com.google.android.gms.internal.play_billing.N_2;

import frameview.FrameComponent;

import ad.util2.AdHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import template.ComponentNode;
import template.ComponentRegistry;

import component.ComponentAttributes;
import component.ViewCallback;
import component.ViewGroupComponent;

import listview.ListComponent;

import switchview.SwitchComponent;

import gifview.GifComponent;

import container.ContainerComponent;

import video.VideoComponent;

import timer.TimerComponent;

import rating.RatingComponent;

import panels.ScrollComponent;
import panels.WebComponent;

import event.ReportEvent;

import logging.AdLog;

import services.AdDataSource;
import services.AdServices;
import services.AdSettings;
import services.MediaHelper;
import app.loading.PlayableTracker;
import services.Provider;
import common.base.Supplier;

import app.core2.TaggedHolder;

import transport.EncodedPayload;
import transport.EventRecord;

import customtabs.CustomTabsBuilder;
import customtabs.CustomTabsRequest;
import customtabs.CustomTabsResult;
import customtabs.CustomTabsSessionToken;

import crashdata.DeviceState;

import images.ImagesComponent;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TemplateRenderer implements Supplier {

    /**
     * Each field's type depends on the caller: rootComponent, for example, is a Provider for
     * get(), the session root File for resolveSessionFile, an EncodedPayload for buildEvent and
     * the last built ViewCallback after buildComponent.
     */
    public Object config;
    public Object data;
    public Object rootComponent;
    public Object stateSink;
    public Object sessionId;
    public Object metadata;

    /**
     * Fills the fields in the order get() reads them: application handle, data source, tracker and
     * media helper providers, settings handle, then the tagged holder.
     */
    public TemplateRenderer(AdRenderHandle applicationHandle, Provider dataSourceProvider, Provider trackerProvider, Provider mediaHelperProvider, AdRenderHandle settingsHandle, TaggedHolder taggedHolder) {
        this.config = applicationHandle;
        this.data = dataSourceProvider;
        this.rootComponent = trackerProvider;
        this.stateSink = mediaHelperProvider;
        this.sessionId = settingsHandle;
        this.metadata = taggedHolder;
    }

    /**
     * Binds the same JSON to a component and, for groups, to every descendant depth-first, each
     * parent before its children; a null component or null child is skipped.
     */
    public static void applyDataRecursive(ViewCallback viewCallback, JSONObject jSONObject) {
        if (viewCallback == null) {
            return;
        }
        if (viewCallback instanceof ViewGroupComponent) {
            viewCallback.bindData(jSONObject);
            ArrayList arrayList = ((ViewGroupComponent) viewCallback).children;
            if (arrayList != null && arrayList.size() > 0) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    applyDataRecursive((ViewCallback) it.next(), jSONObject);
                }
            }
            return;
        }
        viewCallback.bindData(jSONObject);
    }

    /**
     * Logs only when the whole tree, including the top-level entry, was removed and debug logging
     * is enabled; a missing path or a partial deletion stays silent.
     */
    public static void deleteLegacyFileSystem(File file) {
        if (file.exists() && deleteRecursively(file)) {
            String concat = "Deleted previous Crashlytics file system: ".concat(String.valueOf(file.getPath()));
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", concat, null);
            }
        }
    }

    /**
     * Synchronized on the class, so concurrent callers cannot interleave the check, delete and
     * create steps. A plain file at the path is deleted and replaced by a directory; a failed
     * mkdirs is only logged, so callers get no error and cannot assume the directory exists.
     */
    public static synchronized void ensureDirectory(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }
            String message = "Unexpected non-directory file: " + file + "; deleting file and creating new directory.";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            file.delete();
        }
        if (!file.mkdirs()) {
            Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: ".concat(String.valueOf(file)), null);
        }
    }

    /**
     * Children go first because File.delete cannot remove a non-empty directory; child results are
     * ignored, and the return value reports only whether the given path itself was deleted. For a
     * plain file listFiles returns null and the loop is skipped.
     */
    public static boolean deleteRecursively(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File child : listFiles) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * File.listFiles and File.list return null for a missing directory or an I/O error, and this
     * turns that into an immutable empty list. A non-null array is wrapped as a fixed-size list
     * backed by it, which Collections.sort can reorder but which cannot grow.
     */
    public static List asListOrEmpty(Object[] objArr) {
        if (objArr == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(objArr);
    }

    /**
     * Builds one component from a template node, recursing into its children, and returns null
     * when the node, its attributes or its registered type is missing. config must hold the
     * ActivityHost and data the JSON used to resolve template strings; metadata must hold the
     * LanguageBinding when a RecyclerLayout has no inline children.
     */
    public ViewCallback buildComponent(ComponentNode componentNode, ViewCallback viewCallback) {
        ArrayList subNodes = null;
        if (componentNode == null || componentNode.attributes == null) {
            return null;
        }
        String str = componentNode.type;
        LabelCodePair pair = (LabelCodePair) ComponentRegistry.components.get(str);
        if (pair == null) {
            Log.d("UGTemplateEngine", "not found component ".concat(String.valueOf(str)));
            return null;
        }
        ActivityHost activity = (ActivityHost) this.config;
        ViewCallback component;
        // The registry code picks the component class, e.g. code 3 gives a LabelComponent; codes 7
        // and 8 both give a VideoComponent, and any code outside 0 to 13 falls back to a container
        // set to direction 1, unlimited size and two columns.
        switch (pair.code) {
            default:
                ContainerComponent containerComponent = new ContainerComponent(activity);
                containerComponent.direction = 1;
                containerComponent.maxSize = Integer.MAX_VALUE;
                containerComponent.columns = 2;
                component = containerComponent;
                break;
            case 0:
                ImageComponent imageComponent = new ImageComponent(activity);
                imageComponent.scaleType = ImageView.ScaleType.FIT_CENTER;
                component = imageComponent;
                break;
            case 1:
                ImagesComponent imagesComponent = new ImagesComponent(activity);
                imagesComponent.resourceType = "images";
                imagesComponent.weight = 1.0f;
                imagesComponent.extras = new HashMap();
                component = imagesComponent;
                break;
            case 2:
                component = new ComponentView(activity);
                break;
            case 3:
                component = new LabelComponent(activity);
                break;
            case 4:
                ListComponent listComponent = new ListComponent(activity);
                listComponent.spacing = 0;
                listComponent.padding = 0;
                component = listComponent;
                break;
            case 5:
                component = new TimerComponent(activity);
                break;
            case 6:
                component = new WebComponent(activity);
                break;
            case 7:
                component = new VideoComponent(activity);
                break;
            case 8:
                component = new VideoComponent(activity);
                break;
            case 9:
                GifComponent gifComponent = new GifComponent(activity);
                gifComponent.scaleType = ImageView.ScaleType.FIT_CENTER;
                gifComponent.loopCount = -1;
                component = gifComponent;
                break;
            case 10:
                component = new SwitchComponent(activity);
                break;
            case 11:
                component = new FrameComponent(activity);
                break;
            case 12:
                component = new RatingComponent(activity);
                break;
            case 13:
                ScrollComponent scrollComponent = new ScrollComponent(activity);
                scrollComponent.maxSize = Integer.MAX_VALUE;
                scrollComponent.columns = 2;
                component = scrollComponent;
                break;
        }
        component.resolvedTemplate = LazyFactory.resolveTemplate(componentNode.template, (JSONObject) this.data);
        component.componentName = str;
        // The raw attributes and node are kept so applyTemplateData can later re-resolve the same
        // properties against new data.
        component.properties = componentNode.attributes;
        component.node = componentNode;
        ComponentAttributes componentAttributes;
        // Only a group parent supplies an attributes object; each attribute below is then also
        // parsed into it, and the result becomes this component's layout params. A root or a
        // non-group parent leaves layout params untouched.
        if (viewCallback instanceof ViewGroupComponent) {
            component.parent = (ViewGroupComponent) viewCallback;
            componentAttributes = ((ViewGroupComponent) viewCallback).createAttributes();
        } else {
            componentAttributes = null;
        }
        Iterator<String> keys = componentNode.attributes.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            // Each value is resolved against data once and used for both the component property
            // and the parent's layout attributes, so both see the same string.
            String resolveTemplate = LazyFactory.resolveTemplate(componentNode.attributes.optString(next), (JSONObject) this.data);
            component.setProperty(next, resolveTemplate);
            if (componentAttributes != null) {
                componentAttributes.parseAttribute(activity, next, resolveTemplate);
            }
        }
        if (component instanceof ViewGroupComponent) {
            ArrayList arrayList = componentNode.children;
            // A group with no inline children stays empty unless it is a RecyclerLayout, and
            // either way it returns inside this branch without reaching the rootComponent
            // assignment.
            if (arrayList == null || arrayList.size() <= 0) {
                // Recycler layouts without inline children are filled from the sub-templates.
                if (TextUtils.equals(component.componentName, "RecyclerLayout")) {
                    LanguageBinding languageBinding = (LanguageBinding) this.metadata;
                    JSONObject jSONObject = (JSONObject) languageBinding.subTemplates;
                    // Sub-templates are read in the JSON object's key order, and entries for which
                    // parseNode returns null are dropped.
                    if (jSONObject != null) {
                        subNodes = new ArrayList();
                        Iterator<String> templateKeys = jSONObject.keys();
                        while (templateKeys.hasNext()) {
                            ComponentNode parseNode = languageBinding.parseNode(jSONObject.optJSONObject(templateKeys.next()));
                            if (parseNode != null) {
                                subNodes.add(parseNode);
                            }
                        }
                    }
                    if (subNodes != null && subNodes.size() > 0) {
                        Iterator it = subNodes.iterator();
                        while (it.hasNext()) {
                            ViewCallback child = buildComponent((ComponentNode) it.next(), component);
                            // A child is kept only when it was built and its attached flag is set;
                            // its view is added to this group's view only if it has one.
                            if (child != null && child.attached) {
                                ViewGroupComponent viewGroupComponent = (ViewGroupComponent) component;
                                viewGroupComponent.children.add(child);
                                View view = child.view;
                                if (view != null) {
                                    ((ViewGroup) viewGroupComponent.view).addView(view);
                                }
                            }
                        }
                    }
                }
                if (componentAttributes != null) {
                    ViewGroup.LayoutParams layoutParams = componentAttributes.toLayoutParams();
                    View componentView = component.view;
                    if (componentView != null) {
                        componentView.setLayoutParams(layoutParams);
                    }
                }
                return component;
            } else {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ViewCallback child = buildComponent((ComponentNode) it.next(), component);
                    // Inline children follow the same rule: built, attached, and their view added
                    // only when present.
                    if (child != null && child.attached) {
                        ViewGroupComponent viewGroupComponent = (ViewGroupComponent) component;
                        viewGroupComponent.children.add(child);
                        View childView = child.view;
                        if (childView != null) {
                            ((ViewGroup) viewGroupComponent.view).addView(childView);
                        }
                    }
                }
            }
        }
        if (componentAttributes != null) {
            ViewGroup.LayoutParams layoutParams = componentAttributes.toLayoutParams();
            View componentView = component.view;
            if (componentView != null) {
                componentView.setLayoutParams(layoutParams);
            }
        }
        // Every build that reaches this line, including each recursive child build, overwrites
        // rootComponent; parseTemplate assigns the top-level result again once the whole tree has
        // returned.
        this.rootComponent = component;
        return component;
    }

    public ViewCallback parseTemplate(JSONObject jSONObject) {
        JSONObject templateData = (JSONObject) this.data;
        LanguageBinding languageBinding = new LanguageBinding();
        languageBinding.mainTemplate = jSONObject.optJSONObject("main_template");
        languageBinding.subTemplates = jSONObject.optJSONObject("sub_templates");
        // If template_info is absent, sdkVersion is left unset; if it is present without
        // sdk_version, optString yields an empty string.
        JSONObject optJSONObject = jSONObject.optJSONObject("template_info");
        if (optJSONObject != null) {
            languageBinding.sdkVersion = optJSONObject.optString("sdk_version");
        }
        languageBinding.templateData = templateData;
        // Stored before building so buildComponent can reach the sub-templates when it meets a
        // childless RecyclerLayout.
        this.metadata = languageBinding;
        MultiAdCallback multiAdCallback = (MultiAdCallback) this.stateSink;
        if (multiAdCallback != null) {
            multiAdCallback.payload = (String) languageBinding.sdkVersion;
        }
        // The root is built with no parent, so this call gives it no layout params.
        ViewCallback buildComponent = buildComponent(languageBinding.parseNode((JSONObject) languageBinding.mainTemplate), null);
        this.rootComponent = buildComponent;
        return buildComponent;
    }

    /**
     * Re-resolves each stored property against the current data, so the tree can be refreshed
     * without rebuilding it. For each component the order is: its own properties, then its
     * children recursively, then its layout params, then onDataApplied, so a parent is notified
     * only after all its descendants.
     */
    public void applyTemplateData(ViewCallback viewCallback) {
        if (viewCallback == null) {
            return;
        }
        JSONObject jSONObject = viewCallback.properties;
        Iterator<String> keys = jSONObject.keys();
        ComponentAttributes componentAttributes = null;
        ViewGroupComponent viewGroupComponent = viewCallback.parent;
        if (viewGroupComponent != null) {
            componentAttributes = viewGroupComponent.createAttributes();
        }
        while (keys.hasNext()) {
            String next = keys.next();
            String resolveTemplate = LazyFactory.resolveTemplate(jSONObject.optString(next), (JSONObject) this.data);
            viewCallback.setProperty(next, resolveTemplate);
            // Here stateSink must hold the MultiAdCallback and sessionId the LanguageBinding, or
            // the casts throw.
            viewCallback.adCallback = (MultiAdCallback) this.stateSink;
            viewCallback.languageBinding = (LanguageBinding) this.sessionId;
            if (componentAttributes != null) {
                componentAttributes.parseAttribute((ActivityHost) this.config, next, resolveTemplate);
            }
        }
        if (viewCallback instanceof ViewGroupComponent) {
            ArrayList arrayList = ((ViewGroupComponent) viewCallback).children;
            if (arrayList != null && arrayList.size() > 0) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    applyTemplateData((ViewCallback) it.next());
                }
            }
        }
        if (componentAttributes != null) {
            ViewGroup.LayoutParams layoutParams = componentAttributes.toLayoutParams();
            View view = viewCallback.view;
            if (view != null) {
                view.setLayoutParams(layoutParams);
            }
        }
        viewCallback.onDataApplied();
    }

    /**
     * metadata must already hold a HashMap, otherwise this throws; putting an existing key
     * replaces its value.
     */
    public void putAutoMetadata(String key, String value) {
        HashMap hashMap = (HashMap) this.metadata;
        if (hashMap == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        hashMap.put(key, value);
    }

    /**
     * Checks the required fields and names every missing one in a single exception, e.g. null
     * config and rootComponent give "Missing required properties: transportName encodedPayload".
     * data, cast to Integer, is not checked and may be null.
     */
    public EventRecord buildEvent() {
        String str;
        if (((String) this.config) == null) {
            str = " transportName";
        } else {
            str = "";
        }
        if (((EncodedPayload) this.rootComponent) == null) {
            str = str.concat(" encodedPayload");
        }
        if (((Long) this.stateSink) == null) {
            str = N_2.h(str, " eventMillis");
        }
        if (((Long) this.sessionId) == null) {
            str = N_2.h(str, " uptimeMillis");
        }
        if (((HashMap) this.metadata) == null) {
            str = N_2.h(str, " autoMetadata");
        }
        if (str.isEmpty()) {
            return new EventRecord((String) this.config, (Integer) this.data, (EncodedPayload) this.rootComponent, (Long) this.stateSink, (Long) this.sessionId, (HashMap) this.metadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Follows the same pattern for device data: config, cast to Double, is optional, while the
     * other five fields are required, e.g. null data and rootComponent put batteryVelocity and
     * proximityOn into the message.
     */
    public DeviceState buildDeviceData() {
        String str;
        if (((Integer) this.data) == null) {
            str = " batteryVelocity";
        } else {
            str = "";
        }
        if (((Boolean) this.rootComponent) == null) {
            str = str.concat(" proximityOn");
        }
        if (((Integer) this.stateSink) == null) {
            str = N_2.h(str, " orientation");
        }
        if (((Long) this.sessionId) == null) {
            str = N_2.h(str, " ramUsed");
        }
        if (((Long) this.metadata) == null) {
            str = N_2.h(str, " diskUsed");
        }
        if (str.isEmpty()) {
            return new DeviceState((Double) this.config, (Integer) this.data, (Boolean) this.rootComponent, (Integer) this.stateSink, (Long) this.sessionId, (Long) this.metadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * rootComponent must hold the session root File. The session directory is created if needed
     * but the returned file is not; for session abc and name e1 the result is root/abc/e1.
     */
    public File resolveSessionFile(String sessionId, String fileName) {
        File file = new File((File) this.rootComponent, sessionId);
        file.mkdirs();
        return new File(file, fileName);
    }

    /**
     * Reads the builder from config, the Context from data, the target package from rootComponent,
     * the URL from stateSink, the event tag from sessionId and the material data from metadata.
     */
    public void openCustomTab(CustomTabsRequest customTabsRequest) {
        CustomTabsBuilder customTabsBuilder = (CustomTabsBuilder) this.config;
        String eventTag = (String) this.sessionId;
        Context context = (Context) this.data;
        String url = (String) this.stateSink;
        MaterialMeta materialMeta = (MaterialMeta) this.metadata;
        try {
            // With a request, the builder's intent is given the request's package and session
            // token before build.
            if (customTabsRequest != null) {
                String packageName = customTabsRequest.context.getPackageName();
                Intent intent = customTabsBuilder.intent;
                intent.setPackage(packageName);
                CustomTabsSessionToken customTabsSessionToken = customTabsRequest.token;
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", customTabsSessionToken);
                intent.putExtras(bundle);
            }
            CustomTabsResult build = customTabsBuilder.build();
            Intent tabIntent = build.intent;
            // An extra launch flag is added only when the context is not an Activity.
            if (!(context instanceof Activity)) {
                tabIntent.addFlags(268435456);
            }
            String targetPackage = (String) this.rootComponent;
            Uri parse = Uri.parse(url);
            tabIntent.setPackage(targetPackage);
            tabIntent.setData(parse);
            context.startActivity(tabIntent, build.options);
            if (context instanceof LandingCallback) {
                ((LandingCallback) context).closed = true;
            }
            // Success is reported as an urgent event with code 100 and priority 8.
            ReportEvent createReport = SdkUtils.createReport(100, eventTag, materialMeta);
            createReport.urgent = true;
            createReport.priority = 8;
            AdHelper.reportInteraction(createReport);
        } catch (Throwable th) {
            String message = th.getMessage();
            AdLog.logError("OpenUtils", message);
            ReportEvent errorReport = SdkUtils.createReport(13, eventTag, materialMeta);
            errorReport.errorMessage = message;
            AdHelper.reportInteraction(errorReport);
            SdkUtils.openWithIntent(context, url, eventTag, materialMeta);
        }
    }

    /**
     * Each call asks every provider again and builds a new AdServices, so nothing is kept between
     * calls.
     */
    @Override
    public Object get() {
        Application application = (Application) ((AdRenderHandle) this.config).instance;
        // Resolved but not passed on to AdServices.
        AdDataSource dataSource = (AdDataSource) ((Provider) this.data).get();
        PlayableTracker playableTracker = (PlayableTracker) ((Provider) this.rootComponent).get();
        MediaHelper mediaHelper = (MediaHelper) ((Provider) this.stateSink).get();
        AdSettings adSettings = (AdSettings) ((AdRenderHandle) this.sessionId).instance;
        return new AdServices(application, playableTracker, mediaHelper, adSettings, (TaggedHolder) this.metadata);
    }

    /**
     * Leaves all six fields null; callers set the ones the method they use reads, such as the File
     * fields for resolveSessionFile or the event fields before buildEvent.
     */
    public TemplateRenderer() {}
}
