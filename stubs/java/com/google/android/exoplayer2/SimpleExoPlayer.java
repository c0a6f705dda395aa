package com.google.android.exoplayer2;

// Stands in for ExoPlayer's SimpleExoPlayer: each call checks the thread and acts on the core player.
public final class SimpleExoPlayer extends BasePlayer implements ExoPlayer {
    public static final long TIME_UNSET = -9223372036854775807L;
    public final ExoPlayerImpl player = new ExoPlayerImpl();

    /**
     * The builder is ignored here; ExoPlayer builds the player's components from it.
     */
    public SimpleExoPlayer(ExoPlayer.Builder builder) {
    }

    public void verifyApplicationThread() {
        player.verifyApplicationThread();
    }

    public void addListener(Player.Listener listener) {
        verifyApplicationThread();
        player.listeners.add(listener);
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        verifyApplicationThread();
        player.sync();
        player.speed = parameters.speed;
        for (Player.Listener listener : player.listeners) listener.onPlaybackParametersChanged(parameters);
    }

    public void seekTo(int index, long position) {
        verifyApplicationThread();
        player.sync();
        // The index is ignored here, and the position is clamped to 0..DURATION_MS, or set to 0
        // with no item. ExoPlayer seeks within the item at that index.
        player.basePosition = player.item == null ? 0 : Math.max(0, Math.min(position, ExoPlayerImpl.DURATION_MS));
        if (player.state == ExoPlayerImpl.ENDED && player.basePosition < ExoPlayerImpl.DURATION_MS) player.setState(ExoPlayerImpl.READY);
        player.sync();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        player.sync();
        player.playWhenReady = playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        verifyApplicationThread();
        player.sync();
        return player.state == ExoPlayerImpl.READY && player.playWhenReady;
    }

    @Override
    public long getCurrentPosition() {
        verifyApplicationThread();
        return player.position();
    }

    public long getDuration() {
        verifyApplicationThread();
        // A fixed duration for any item here; ExoPlayer reports the media's own duration.
        return player.item == null ? TIME_UNSET : ExoPlayerImpl.DURATION_MS;
    }

    public int getCurrentMediaItemIndex() {
        return 0;
    }

    public void setMediaItem(MediaItem item) {
        verifyApplicationThread();
        player.item = item;
        player.basePosition = 0;
        player.sync();
        for (Player.Listener listener : player.listeners) listener.onMediaItemTransition(item, 3);
    }

    public void clearMediaItems() {
        verifyApplicationThread();
        player.item = null;
        player.basePosition = 0;
    }

    // Nothing to buffer: a prepared item is ready at once.
    public void prepare() {
        verifyApplicationThread();
        if (player.item != null) {
            player.sync();
            player.setState(ExoPlayerImpl.READY);
        }
    }

    public void stop() {
        verifyApplicationThread();
        player.audioFocusManager.updateAudioFocus(ExoPlayerImpl.IDLE, player.playWhenReady);
        player.stopInternal(null);
    }
}
