// Stand-in for model.AdViewState: an internal of the merged SDK code; holds only the members its callers use.
package model;

public class AdViewState {
}
