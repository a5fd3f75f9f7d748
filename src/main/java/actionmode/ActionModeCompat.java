package actionmode;

/** An action mode of the support library, as the template hub's callbacks receive it. */
public abstract class ActionModeCompat extends androidx.appcompat.view.ActionMode {
}
