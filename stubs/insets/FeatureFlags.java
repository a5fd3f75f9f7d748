// Stand-in for insets.FeatureFlags: a callback interface of the merged SDK code that MultiRoleHolder implements.
package insets;

public interface FeatureFlags {
    insets.WindowInsetsState onApplyWindowInsets(android.view.View view, insets.WindowInsetsState insets);
}
