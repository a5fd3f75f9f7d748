// Stand-in for interaction.InteractionCallback: an internal of the merged SDK code; holds only the members its callers use.
package interaction;

public interface InteractionCallback {
}
