package app.editor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.weldero.mobile.ads.interfaces.WeldeRoAdController;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;

/**
 * Subclasses build their UI in setupViews, which runs once the view exists and adController is
 * set.
 */
public abstract class AdFragment extends Fragment {
    public WeldeRoAdController adController;
    public Context attachedContext = null;

    // Prefers the context received in onAttach over the host's one.
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        Context context = this.attachedContext;
        return context != null ? context : super.getContext();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cleared again in onDetach, so getContext stops returning it after detach.
        this.attachedContext = context;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    public abstract void setupViews();

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fetched before setupViews so subclasses can use it there.
        this.adController = WeldeRoAdManager.getAdController();
        setupViews();
    }
}
