/*
 * Hands one template's fields to an AdTaskHandler, either storing them as given or having the
 * handler fetch the template again, and may then trigger template preparation. run copies its
 * fields into locals and does all its work while holding the handler's monitor, so it runs one at
 * a time with any other code that synchronizes on the same handler.
 */
package app.template;

import android.text.TextUtils;

import executor.CallbackTask;

public final class SaveTemplateTask extends CallbackTask {
    public final AdTaskHandler owner;
    public final String id;
    public final String rit;
    public final String md5;
    public final String url;
    public final String data;
    public final String version;

    public SaveTemplateTask(AdTaskHandler owner, String id, String rit, String md5, String url, String data, String version) {
        super("saveTemplate");
        this.owner = owner;
        this.id = id;
        this.rit = rit;
        this.md5 = md5;
        this.url = url;
        this.data = data;
        this.version = version;
    }

    @Override
    public final void run() {
        AdTaskHandler handler = this.owner;
        String templateId = this.id;
        String rit = this.rit;
        String md5 = this.md5;
        String url = this.url;
        String data = this.data;
        String version = this.version;
        synchronized (handler) {
            // When a template with this id is already known, an update with an empty url or md5 is
            // dropped completely, which also skips the preparation step below; a complete update
            // goes to saveTemplate.
            if (AdTaskHandler.getTemplate(templateId) != null) {
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5)) {
                    return;
                }
                handler.saveTemplate(version, templateId, md5, rit, url, data);
            } else if (TextUtils.isEmpty(url)) {
                handler.fetchAndCacheTemplate(rit, version, templateId);
            } else if (TextUtils.isEmpty(md5)) {
                handler.fetchAndCacheTemplate(rit, version, templateId);
            } else {
                handler.saveTemplate(version, templateId, md5, rit, url, data);
            }
            boolean cached = SessionTracker.isActive(data);
            // Preparation runs when the manager's gzip flag is off or SessionTracker reports the
            // data as active; with gzip on and inactive data it is skipped.
            if (!TemplateManager.getInstance().gzip || cached) {
                TemplateManager.getInstance().prepareTemplate(true);
            }
        }
    }
}
