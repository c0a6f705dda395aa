package app.library;

import android.os.CountDownTimer;

import app.core.BaseApplication;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import v2.l_2;

import w2.k_2;

import y1.C_2;
import y1.N_2;
import y1.O_2;
import y1.Y;
import y1.a0_2;
import y1.b0_2;
import y1.k0_2;
import y1.m_2;
import y1.o0;
import y1.p0_2;
import y1.t_2;

/**
 * Owns one player for the library. All its listener callbacks do nothing.
 */
public final class AudioPlayer implements b0_2.c_2 {
    public N_2 mediaItem;
    public String currentUrl;
    /**
     * Key under which the playback position is saved; null or empty turns saving off.
     */
    public String currentBookUid;
    public final k0_2 exoPlayer;
    public final CountDownTimer positionTimer;

    public AudioPlayer() {
        BaseApplication app = BaseApplication.instance;

        t_2 builder = new t_2(app);
        // l_2.e is given !builder.q before q is set, so it sees false if this builder was used
        // already.
        l_2.e(!builder.q);
        builder.q = true;
        k0_2 exoPlayer = new k0_2(builder);
        this.exoPlayer = exoPlayer;

        // Read once here; later changes to PlaybackSpeed do not reach this player.
        float speed = BaseApplication.instance.getSharedPreferences("FamousFiveSharedPref", 0).getFloat("PlaybackSpeed", 1.0f);
        a0_2 playbackParameters = new a0_2(speed);
        exoPlayer.j(playbackParameters);
        exoPlayer.a(this);

        // Started here and restarted by itself after each round, so position saving runs for the
        // life of this object.
        CountDownTimer timer = new PlaybackPositionSaver(this);
        this.positionTimer = timer;
        timer.start();
    }

    public final void seekAndPlay(long position) {
        k0_2 player = this.exoPlayer;
        if (player.g()) {
            player.h();
            C_2 impl = player.b;
            impl.w();
            impl.w();
            boolean playWhenReady = impl.getPlayWhenReady();
            impl.x.d(1, playWhenReady);
            impl.s(null);
            int cues = i2.c_2.c;
        }

        // Seeks within the current item only, then always starts playback, whatever state the
        // player was in before.
        player.i(player.getCurrentMediaItemIndex(), position);
        player.setPlayWhenReady(true);
    }

    @Override
    public final void onAvailableCommandsChanged(b0_2.a_2 availableCommands) {
    }

    @Override
    public final void onCues(i2.c_2 cueGroup) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceInfoChanged(m_2 deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onEvents(b0_2 source, b0_2.b_2 events) {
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
    public final void onMediaItemTransition(N_2 mediaItem, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(O_2 mediaMetadata) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(a0_2 playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlayerError(Y error) {
    }

    @Override
    public final void onPlayerErrorChanged(Y error) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onPositionDiscontinuity(b0_2.d_2 oldPosition, b0_2.d_2 newPosition, int reason) {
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
    public final void onTimelineChanged(o0 timeline, int reason) {
    }

    @Override
    public final void onTracksChanged(p0_2 tracks) {
    }

    @Override
    public final void onVideoSizeChanged(k_2 videoSize) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }
}
