// Stand-in for the ad SDK's template node style: the interaction it asks for.
package widget;

public class NodeStyle {
    public String interactionType;
    public String interactionArea;
    public String guideText;
}
