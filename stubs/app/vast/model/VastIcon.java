// Stand-in for the VAST model's icon.
package app.vast.model;

public class VastIcon {
    public String imageUrl;
}
