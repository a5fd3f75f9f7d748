package model;

/** One stored template: its id, ad slot (rit), checksum, url, data, version and update time. */
public final class TemplateRecord {
    public String id;
    public String rit;
    public String md5;
    public String url;
    public String data;
    public String version;
    public Long updateTime;
}
