/*
 * Shows the result screen for one saved video and lets the user play it or share it. onCreate
 * takes the path from the "extra_save_video_path" preference when one is stored, otherwise from
 * the "key_open_video" intent extra, and onNewIntent swaps in a new path later. refreshView then
 * redraws the toolbar, labels and thumbnail from filePath and fileName. A static SaveState handler
 * is created per instance and cleared in onDestroy. Each click in onClick starts a player screen
 * or a share intent built from filePath and logs an analytics event, with logging failures caught
 * so they do not stop the action.
 */
package weldero.io.irecorder.activity;

import androidx.core.content.res.ResourcesCompat;

import ads.adapter.SaveState;

import app.landing.ActivityClickListener;
import app.layoutbinding.ContainerBinding;
import app.recorder.RecorderUtils;
import app.splash.BaseAdActivity;
import app.splash.DialogClickListener;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.weldero.mobile.ads.base.NativeAdRequest;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.service.RunEditService;

public class SaveActivityTQC extends BaseAdActivity implements View.OnClickListener {
    /**
     * Static, so it outlives the instance that set it; onCreate sets it to a new handler bound to
     * this activity and onDestroy sets it back to null.
     */
    public static SaveState adHandler;
    public TextView sizeText;
    public TextView pathText;
    public TextView timeText;
    public ImageView thumbnail;
    public ImageView playButton;
    public ImageView shareIcon;
    public View container;
    public ImageView shareToIcon;
    /**
     * True between onStart and onStop, false otherwise.
     */
    public boolean resumed;
    public ContainerBinding binding;
    public AlertDialog exitDialog;
    public NotificationManager notificationManager;
    /**
     * Only read by onBackPressed; while false, back shows the confirm dialog instead of leaving.
     */
    public boolean exitConfirmed = false;
    /**
     * Last path segment of filePath, used as the toolbar title.
     */
    public String fileName;
    public String filePath;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558439);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Set only when the path came from preferences, and in that case refreshView runs at the
        // end of onCreate.
        boolean fromSavedPath = false;
        if (getSharedPreferences("screen_record", Context.MODE_PRIVATE).getString("extra_save_video_path", null) != null) {
            fromSavedPath = true;
            String string = getSharedPreferences("screen_record", Context.MODE_PRIVATE).getString("extra_save_video_path", null);
            this.filePath = string;
            // Keeps everything after the last slash: "/a/b/clip.mp4" gives "clip.mp4"; a path with
            // no slash makes lastIndexOf return -1, so substring(0) keeps the whole string.
            this.fileName = string.substring(string.lastIndexOf("/") + 1);
        } else {
            String stringExtra = getIntent().getStringExtra("key_open_video");
            this.filePath = stringExtra;
            this.fileName = stringExtra.substring(stringExtra.lastIndexOf("/") + 1);
        }
        // Created before the export check below, which posts to it.
        adHandler = new SaveState(this);
        // An export that ended before this screen came up sent its end to no screen.
        if (RunEditService.isIdle) {
            // Message 10 carries the outcome in arg1: -1 when RunEditService.lastFailed is set,
            // otherwise 100, with arg2 always 0.
            adHandler.sendMessage(adHandler.obtainMessage(10, RunEditService.lastFailed ? -1 : 100, 0));
        }
        // The native ad is drawn into binding.container, with its call-to-action tinted from a
        // color resource.
        adController.loadAndShow("YOUR_NATIVE_AD_ID", new NativeAdRequest.Builder(this).colorCTA(ResourcesCompat.getColor(getResources(), 2131099760, null)).withView(binding.container).sizeType(NativeAdRequest.Type.Big).build());
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        // A toolbar keeps one navigation listener, so this one is replaced by the listener with
        // code 10 set a few lines below.
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 11));
        this.toolbar.getMenu().clear();
        this.toolbar.setNavigationIcon(2131230988);
        this.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 10));

        // These views must be looked up before refreshView runs, since it uses them without null
        // checks.
        timeText = findViewById(R.id.resultTime);
        pathText = findViewById(R.id.resultPath);
        this.container = findViewById(R.id.container_iv);
        thumbnail = (ImageView) findViewById(R.id.preview_iv);
        playButton = (ImageView) findViewById(R.id.play_iv);
        sizeText = findViewById(R.id.resultSize);
        shareIcon = (ImageView) findViewById(R.id.share_iv);
        ImageView imageView = (ImageView) findViewById(R.id.share_to_iv);
        shareToIcon = imageView;
        // Each of these clicks goes to onClick, which dispatches on the view id.
        imageView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        findViewById(R.id.share_ins_iv).setOnClickListener(this);
        findViewById(R.id.share_facebook_iv).setOnClickListener(this);
        findViewById(R.id.share_whatapp_iv).setOnClickListener(this);
        findViewById(R.id.share_twitter_iv).setOnClickListener(this);
        findViewById(R.id.share_more_iv).setOnClickListener(this);
        if (fromSavedPath) {
            refreshView();
        }
    }

    @Override
    public final void onStop() {
        this.resumed = false;
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.resumed = true;
        // Removes the notification with id 123 each time the screen becomes visible.
        this.notificationManager.cancel(123);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // filePath and fileName are replaced here, so refreshView titles the toolbar with the new
        // name. A missing extra makes filePath null.
        this.filePath = intent.getStringExtra("key_open_video");
        this.fileName = this.filePath == null ? null : this.filePath.substring(this.filePath.lastIndexOf("/") + 1);
        refreshView();
    }

    @Override
    public final void onBackPressed() {
        // Until exitConfirmed is true, back opens a dialog and returns without leaving; its cancel
        // button only dismisses it, and the positive button goes to DialogClickListener with code
        // 1.
        if (!this.exitConfirmed) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(2131952124);
            builder.setMessage(2131951951);
            builder.setPositiveButton(2131952123, new DialogClickListener(this, 1)).setNegativeButton(android.R.string.cancel, null);
            this.exitDialog = builder.create();
            this.exitDialog.show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Cleared so the static field no longer holds this destroyed activity.
        adHandler = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Each branch starts its action and then logs an event, except share_twitter_iv and
        // share_more_iv, which log first; the share_more_iv branch logs two events.
        if (view.getId() == R.id.play_iv) {
            Intent intent = new Intent(this, ExoPlayerActivityTQC.class);
            intent.putExtra("edit_video", this.filePath);
            // The player receives both the full path and the bare file name as its title.
            intent.putExtra("title", new File(this.filePath).getName());
            startActivity(intent);
            try {
                // RecorderUtils.analytics is created lazily from the application instance and
                // cached in a static field shared by all screens.
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("action_play_video_after_save", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                RecorderUtils.analytics = null;
            }
        } else if (view.getId() == R.id.share_ins_iv) {
            shareVideoTo(this, "com.instagram.android");
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("action_share_iv_instagram", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                RecorderUtils.analytics = null;
            }
        } else if (view.getId() == R.id.share_facebook_iv) {
            shareVideoTo(this, "com.facebook.katana");
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("action_share_iv_facebook", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                RecorderUtils.analytics = null;
            }
        } else if (view.getId() == R.id.share_whatapp_iv) {
            shareVideoTo(this, "com.whatsapp");
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("action_share_iv_whatapps", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                RecorderUtils.analytics = null;
            }
        } else if (view.getId() == R.id.share_twitter_iv) {
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("action_share_iv_twitter", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                RecorderUtils.analytics = null;
            }
            shareVideoTo(this, "com.twitter.android");
        } else if (view.getId() == R.id.share_more_iv) {
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("action_share_iv_more", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                RecorderUtils.analytics = null;
            }
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.SEND");
            intent2.setType("video/mp4");
            // FileProvider turns the file into a content URI under the authority made of the
            // package name plus ".provider", which has to match the provider this app declares.
            intent2.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.filePath)));
            intent2.addFlags(1);
            // Unlike shareVideoTo, no target package is set, so the chooser can list any app that
            // accepts video/mp4.
            startActivity(Intent.createChooser(intent2, getString(2131952110)));
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("action_share_video_after_edit", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                RecorderUtils.analytics = null;
            }
        }
    }

    /**
     * Sends filePath to one app: setPackage limits the SEND intent to appPackage, and the passed
     * activity starts the chooser titled "Repost with..." while the URI is built with this.
     */
    public final void shareVideoTo(SaveActivityTQC recorderResultActivity, String appPackage) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setFlags(268435456);
        shareIntent.setPackage(appPackage);
        shareIntent.setType("video/*");

        shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.filePath)));
        recorderResultActivity.startActivity(Intent.createChooser(shareIntent, "Repost with...").addFlags(268435456));
    }

    public final void refreshView() {
        // Does nothing once the activity is finishing or destroyed, so a late call does not touch
        // torn-down views.
        if (!(isDestroyed() || isFinishing())) {
            // The title and toolbar color change only when both fileName and toolbar are set;
            // onNewIntent can leave fileName null.
            if (this.fileName != null) {
                Toolbar toolbar = this.toolbar;
                if (toolbar != null) {
                    toolbar.setTitle(this.fileName);
                    this.toolbar.setBackgroundColor(getResources().getColor(2131099725));
                }
            }
            binding.controls.setBackgroundColor(getResources().getColor(2131099725));
            // Switches the screen to its result state: play button and preview shown, time and
            // size hidden, and the parent views of both share icons hidden.
            this.playButton.setVisibility(View.VISIBLE);
            this.container.setVisibility(View.VISIBLE);
            this.timeText.setVisibility(View.GONE);
            this.sizeText.setVisibility(View.GONE);
            // Shows a label string, a colon and the full path; with a null filePath, string
            // concatenation shows "null".
            this.pathText.setText(getString(2131952088) + ": " + this.filePath);
            ((View) this.shareToIcon.getParent()).setVisibility(View.GONE);
            ((View) this.shareIcon.getParent()).setVisibility(View.GONE);
            // Glide loads a frame from the video path into the thumbnail, center-cropped.
            com.bumptech.glide.Glide.with(this).load(this.filePath).transform(new CenterCrop())
                    .into(this.thumbnail);
        }
    }
}
