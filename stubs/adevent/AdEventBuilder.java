// Stand-in for the ad SDK's event builder: holds the fields of one event.
package adevent;

public class AdEventBuilder {
    public String eventName;
    public String value;
    public String jsonParams;
    public String tag;
    public String extra;

    public static AdEventBuilder create() {
        return new AdEventBuilder();
    }
}
