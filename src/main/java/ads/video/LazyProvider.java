/*
 * Supplies values on demand as a Kotlin no-argument function, with kind choosing among six
 * unrelated suppliers. Kinds 0 to 2 return the VideoView held in a player or banner binding, and
 * kind 3 returns M.f applied to the owner. Kinds 4 and above produce a File, either registering
 * its path as in use or checking its name. Nothing is cached here, so each invoke repeats the
 * work, including the registration for kind 4.
 */
package ads.video;

import android.widget.VideoView;

import androidx.lifecycle.M;
import androidx.lifecycle.X_2;

import coroutine.FileStore;
import prefs.FileSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.NullChecks;
import databinding.PlayerBinding;
import banner.BannerBinding;
import adview.AdContainerView;
import adview.ContentVideoPlayer;
import text.StringUtils;

import java.io.File;
import java.util.Set;

public final class LazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public LazyProvider(Object videoAdPlayerView, int kind) {
        // super(0) passes the function's arity, matching Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = videoAdPlayerView;
    }
    @Override
    public final Object invoke() {
        File file;
        switch (kind) {
            case 0:
                // An uninitialized binding fails here; a present binding with a null view fails
                // the expression check below instead.
                PlayerBinding playerBinding = ((VideoAdPlayerView) owner).binding;
                if (playerBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                VideoView player = (VideoView) playerBinding.surfaceView;
                NullChecks.checkNotNullExpressionValue(player, "surfaceView");
                return player;
            case 1:
                playerBinding = ((ContentVideoPlayer) owner).binding;
                if (playerBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                player = (VideoView) playerBinding.surfaceView;
                NullChecks.checkNotNullExpressionValue(player, "surfaceView");
                return player;
            case 2:
                BannerBinding bannerBinding = ((AdContainerView) owner).binding;
                if (bannerBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VideoView adMedia = (VideoView) bannerBinding.adMedia;
                NullChecks.checkNotNullExpressionValue(adMedia, "adMedia");
                return adMedia;
            case 3:
                return M.f(((X_2) owner));
            case 4:
                file = (File) ((FileStore) owner).fileProvider.invoke();
                String absolutePath = file.getAbsolutePath();
                // The check and the add happen under one static lock, so two concurrent calls for
                // the same absolute path cannot both pass; the second throws
                // IllegalStateException.
                synchronized (FileStore.lock) {
                    Set activeFiles = FileStore.activeFiles;
                    // The set is static, so a path registered through any FileStore blocks every
                    // other FileStore. A second invoke of this same provider also throws.
                    if (activeFiles.contains(absolutePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    NullChecks.checkNotNullExpressionValue(absolutePath, "it");
                    activeFiles.add(absolutePath);
                }
                return file;
            default:
                file = (File) ((FileSupplier) owner).invoke();
                String name = file.getName();
                NullChecks.checkNotNullExpressionValue(name, "getName(...)");
                // The suffix taken from the file name must equal preferences_pb exactly; otherwise
                // IllegalStateException is thrown and no file is returned.
                if (!StringUtils.substringAfterLast(name, "").equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                return file;
        }
    }
}
