// Stand-in for fragments.FragmentRef (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package fragments;

public class FragmentRef {
}
