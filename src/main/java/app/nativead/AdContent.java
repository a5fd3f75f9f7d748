package app.nativead;

/**
 * The parts of a native banner read from its JSON: title, logo image, content image and the link
 * that a click opens.
 */
public final class AdContent {
    public final String title;
    public final String logo;
    public final String content;
    public final String link;

    public AdContent(String title, String logo, String content, String link) {
        this.title = title;
        this.logo = logo;
        this.content = content;
        this.link = link;
    }
}
