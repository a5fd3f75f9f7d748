package fragment;

import androidx.fragment.app.Fragment;

/** The fragment that hosts a result listener. */
public class HostFragment extends androidx.fragment.app.Fragment {
}
