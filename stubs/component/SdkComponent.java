// Stand-in for component.SdkComponent: an internal of the merged SDK code; holds only the members its callers use.
package component;

public class SdkComponent {
    public static component.SdkComponent INSTANCE = new SdkComponent();
}
