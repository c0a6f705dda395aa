/*
 * Wraps one ExoPlayer that plays at a speed restored from shared preferences and offers a stop,
 * seek and play operation. The constructor builds the player from a fresh builder, applies the
 * saved PlaybackSpeed, registers this object as its listener, and then starts a
 * PlaybackPositionSaver that reads exoPlayer, positionTimer and positionKey back from this object.
 * Every listener callback has an empty body, so player events change nothing here. Of the fields,
 * only positionKey decides whether positions get saved.
 */
package app.library;

import android.content.Context;
import android.os.CountDownTimer;

import app.core.BaseApplication;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class AudioPlayer implements Player.Listener {
    public MediaItem mediaItem;
    public String currentUrl;
    /**
     * Preferences key under which the saver stores the position; while it is null or empty,
     * nothing is saved.
     */
    public String positionKey;
    public final SimpleExoPlayer exoPlayer;
    public final CountDownTimer positionTimer;

    public AudioPlayer() {
        BaseApplication app = BaseApplication.instance;

        ExoPlayer.Builder builder = new ExoPlayer.Builder(app);
        // checkState is given !builder.buildCalled before it is set, so it sees false if this
        // builder was used already.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        SimpleExoPlayer exoPlayer = new SimpleExoPlayer(builder);
        this.exoPlayer = exoPlayer;

        // Falls back to 1.0, normal speed, when no PlaybackSpeed has been stored; a stored 1.5,
        // for example, plays 50% faster. The same preferences file also holds the saved positions.
        float speed = BaseApplication.instance.getSharedPreferences("FamousFiveSharedPref", Context.MODE_PRIVATE).getFloat("PlaybackSpeed", 1.0f);
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        exoPlayer.setPlaybackParameters(playbackParameters);
        exoPlayer.addListener(this);

        // The saver holds a reference back to this player, and positionTimer is assigned before
        // start so that onFinish can restart the timer through this object.
        CountDownTimer timer = new PlaybackPositionSaver(this);
        this.positionTimer = timer;
        timer.start();
    }

    /**
     * When the player is already playing, playback is first stopped: audio focus is updated as for
     * the idle state and the internal stop runs with no error. The seek then targets the current
     * media item at position milliseconds and play-when-ready is set, so seekAndPlay(30000)
     * restarts the current item 30 seconds in.
     */
    public final void seekAndPlay(long position) {
        SimpleExoPlayer player = this.exoPlayer;
        if (player.isPlaying()) {
            player.verifyApplicationThread();
            ExoPlayerImpl impl = player.player;
            impl.verifyApplicationThread();
            impl.verifyApplicationThread();
            boolean playWhenReady = impl.getPlayWhenReady();
            impl.audioFocusManager.updateAudioFocus(ExoPlayerImpl.IDLE, playWhenReady);
            impl.stopInternal(null);
        }

        // Keeping getCurrentMediaItemIndex means only the position changes, never the item.
        player.seekTo(player.getCurrentMediaItemIndex(), position);
        player.setPlayWhenReady(true);
    }

    /**
     * Each callback from here to the end of the class is empty, so being registered as a listener
     * leaves this class's state untouched.
     */
    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onEvents(Player source, Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }
}
