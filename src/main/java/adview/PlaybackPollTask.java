package adview;

/** Once a second while an ad plays: moves the player's progress bar to the video's position. */
public final class PlaybackPollTask extends java.util.TimerTask {
    private final ContentVideoPlayer player;

    public PlaybackPollTask(ContentVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.post(() -> player.binding.seekBar.setProgress(ContentVideoPlayer.playerOf(player).getCurrentPosition()));
    }
}
