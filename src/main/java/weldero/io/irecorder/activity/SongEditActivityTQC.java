/*
 * Lists songs in a searchable RecyclerView and previews one at a time with a single MediaPlayer.
 * songs is the list the adapter shows, and allSongs holds every song found. togglePlayback is the
 * entry point for a row: it keeps one player bound to playingIndex and replaces it when another
 * row is chosen. It also stores the start and end range and posts a progress tick on
 * progressHandler one second later. Completion, which also follows an error because onError
 * returns false, rewinds and unmarks the row, while onStop pauses and onDestroy releases the
 * player.
 */
package weldero.io.irecorder.activity;

import ads.adapter.SaveState;

import app.layoutbinding.SearchBinding;
import app.landing.ActivityClickListener;
import app.proxy.ProxyHandler;
import app.recorder.RecorderUtils;
import app.splash.BaseAdActivity;
import app.ui.adapter.SongEditAdapter;
import ObneTro.RecorderMediaTask;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

import model.SongItem;

import logging.ProgressRunnable;

public class SongEditActivityTQC extends BaseAdActivity implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnClickListener {
    public String currentTitle;
    public RecyclerView songList;
    public SongEditAdapter songAdapter;
    /**
     * SongEditAdapter is given this exact list, so changing its contents changes what the
     * RecyclerView shows once the adapter is notified.
     */
    public final ArrayList songs = new ArrayList();
    /** Every song found; songs holds the ones matching the search text. */
    public final ArrayList allSongs = new ArrayList();
    public final ArrayList selectedSongs = new ArrayList();
    public SearchBinding binding;
    public MediaPlayer mediaPlayer;
    /**
     * Index in songs of the player's track; it starts at 0, so tapping row 0 before anything plays
     * takes the same-row branch of togglePlayback.
     */
    public int playingIndex = 0;
    /**
     * Set by onError and cleared when prepareTrack succeeds.
     */
    public boolean hasError = false;
    /**
     * startMs and endMs hold the chosen range in milliseconds, stored whenever togglePlayback
     * prepares a new track.
     */
    public long startMs = 0;
    public long endMs = 0;
    public long pausedPosition = 0;
    public ProgressDialog progressDialog;
    public int selectedTrack = 0;
    public int selectedIndex;
    public Handler progressHandler;
    public TextView emptyView;

    public SaveState uiHandler;
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Formats as HH:MM:SS with each field zero-padded to two digits, and hours are not wrapped:
     * 3725000 ms gives 1 h, 2 min, 5 s, so "01:02:05"; 360000000 ms gives "100:00:00".
     */
    public static String formatTime(long millis) {
        String secondsText;
        long seconds = (millis / 1000) % 60;
        long minutes = (millis / 60000) % 60;
        long hours = millis / 3600000;
        StringBuilder secondsBuilder = new StringBuilder();
        if (seconds < 10) {
            secondsText = ("0" + seconds);
        } else {
            secondsText = ("" + seconds);
        }
        secondsBuilder.append(secondsText);
        String secondsPart = secondsBuilder.toString();
        StringBuilder minutesBuilder = new StringBuilder();
        minutesBuilder.append(minutes < 10 ? ("0" + minutes) : ("" + minutes));
        minutesBuilder.append(":");
        minutesBuilder.append(secondsPart);
        String minutesPart = minutesBuilder.toString();
        StringBuilder hoursBuilder = new StringBuilder();
        hoursBuilder.append(hours < 10 ? ("0" + hours) : ("" + hours));
        hoursBuilder.append(":");
        hoursBuilder.append(minutesPart);
        return hoursBuilder.toString();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558528);
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 11));

        binding.searchView.setQueryHint(getString(2131952104));
        binding.searchView.setMaxWidth(Integer.MAX_VALUE);
        // Query text changes go to ProxyHandler with code 10.
        binding.searchView.setOnQueryTextListener(new ProxyHandler(this, 10));

        songAdapter = new SongEditAdapter(songs, this, this);

        emptyView = findViewById(R.id.empty);
        songList = (RecyclerView) findViewById(R.id.songList);
        songList.setHasFixedSize(true);
        songList.setLayoutManager(new LinearLayoutManager(this));
        songList.setAdapter(songAdapter);

        // RecorderMediaTask with code 2 runs only after the list and adapter are in place.
        new RecorderMediaTask(this, 2).execute();
        // uiHandler posts on the main looper; onDestroy removes all of its pending messages.
        uiHandler = new SaveState(this, Looper.getMainLooper(), 4);

        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            Intrinsics.checkNotNull(RecorderUtils.analytics);
            RecorderUtils.analytics.logEvent("on_music_edit", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            RecorderUtils.analytics = null;
        }
    }

    @Override
    public final void onDestroy() {
        try {
            MediaPlayer player = this.mediaPlayer;
            // Stops, resets and releases in that order, then nulls the field; any exception is
            // printed so the rest of onDestroy still runs.
            if (player != null) {
                player.stop();
                this.mediaPlayer.reset();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        uiHandler.removeCallbacksAndMessages(null);
        setResult(0);
        finish();
        super.onDestroy();
    }


    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        this.hasError = true;
        Toast.makeText(this, getString(2131951752), 0).show();
        // Returning false makes MediaPlayer call onCompletion next, which rewinds and clears the
        // row's playing mark.
        return false;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Rewinds so the next start plays from the beginning, and unmarks the row without
        // releasing the player.
        player.seekTo(0);
        this.songAdapter.setItemPlaying(this.playingIndex, false);
        this.songAdapter.notifyItemChanged(this.playingIndex);
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * On IOException, the new player is released and mediaPlayer is null, and playingIndex and
     * hasError are left unchanged.
     */
    public final void prepareTrack(int index) {
        try {
            this.mediaPlayer = new MediaPlayer();
            // index must be a valid position in songs; the data source is the path of that
            // SongItem.
            this.mediaPlayer.setDataSource(((SongItem) this.songs.get(index)).path);
            this.mediaPlayer.prepare();
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setOnErrorListener(this);
            this.mediaPlayer.setOnCompletionListener(this);
            this.playingIndex = index;
            this.hasError = false;
        } catch (IOException e) {
            e.printStackTrace();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * start and end are stored only when a new player is made; pausing or resuming keeps the
     * earlier range.
     */
    public final void togglePlayback(int index, long start, long end) {
        if (this.playingIndex == index) {
            MediaPlayer player = this.mediaPlayer;
            if (player == null) {
                // Chưa có trình phát -> khởi tạo và phát
                startMs = start;
                endMs = end;
                prepareTrack(index);  // Khởi tạo phát lại audio
                // Reuses one Handler and clears its queued ticks, so only the ProgressRunnable
                // posted below stays pending.
                if (progressHandler == null) {
                    progressHandler = new Handler();
                } else {
                    progressHandler.removeCallbacksAndMessages(null);
                }
                if (this.mediaPlayer == null) {
                    // A failed prepare leaves mediaPlayer null, so no tick is posted and the
                    // adapter is not marked as playing.
                    return;
                }
                progressHandler.postDelayed(new ProgressRunnable(this, 2), 1000L);
                this.songAdapter.playing = true;  // Đặt trạng thái bài hát đang phát
            } else if (this.endMs - this.startMs <= 1000) {
                Toast.makeText(this, getString(2131952135), 0).show();
            } else if (player.isPlaying()) {
                this.mediaPlayer.pause();
                this.songAdapter.setItemPlaying(index, false);
                this.songAdapter.notifyItemChanged(index);
            } else {
                this.mediaPlayer.start();
                this.songAdapter.setItemPlaying(index, true);
                this.songAdapter.notifyItemChanged(index);
            }
        } else {
            // A different row: the old player is stopped and released and its row unmarked before
            // the new track is prepared.
            this.startMs = start;
            this.endMs = end;
            try {
                if (this.mediaPlayer != null) {
                    try {
                        // An IllegalStateException from stop is caught on its own, so reset and
                        // release still run.
                        this.mediaPlayer.stop();
                    } catch (IllegalStateException stopError) {
                        stopError.printStackTrace();
                    }
                    this.mediaPlayer.reset();
                    this.mediaPlayer.release();
                    this.mediaPlayer = null;
                    this.songAdapter.setItemPlaying(this.playingIndex, false);
                    this.songAdapter.notifyItemChanged(this.playingIndex);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            prepareTrack(index);
            if (this.progressHandler == null) {
                this.progressHandler = new Handler();
            } else {
                this.progressHandler.removeCallbacksAndMessages(null);
            }
            if (this.mediaPlayer == null) {
                return;
            }
            // The first progress tick runs one second after the track is prepared.
            this.progressHandler.postDelayed(new ProgressRunnable(this, 2), 1000L);
            this.songAdapter.playing = true;
        }
    }


    @Override
    public final void onStop() {
        MediaPlayer player = this.mediaPlayer;
        // Pauses without releasing, so the same player stays bound to playingIndex; the row's mark
        // is cleared but the row is not refreshed here.
        if (player != null && player.isPlaying()) {
            this.mediaPlayer.pause();
            this.songAdapter.setItemPlaying(this.playingIndex, false);
        }
        SearchView searchView = this.binding.searchView;
        // An expanded search field is collapsed when the screen stops.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        }
        super.onStop();
    }
}
