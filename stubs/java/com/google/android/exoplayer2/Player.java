package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

// Stands in for ExoPlayer's Player interface: its Listener and the types the listener names.
public interface Player {
    final class Commands {
    }

    final class Events {
    }

    final class PositionInfo {
    }

    /**
     * Every method here is abstract, so a listener must implement all of them. In ExoPlayer each
     * Listener method is a default that does nothing, so a listener overrides only the ones it
     * needs.
     */
    interface Listener {
        void onAvailableCommandsChanged(Commands availableCommands);

        void onCues(CueGroup cueGroup);

        void onCues(List cues);

        void onDeviceInfoChanged(DeviceInfo deviceInfo);

        void onDeviceVolumeChanged(int volume, boolean muted);

        void onEvents(Player source, Events events);

        void onIsLoadingChanged(boolean isLoading);

        void onIsPlayingChanged(boolean isPlaying);

        void onLoadingChanged(boolean isLoading);

        void onMediaItemTransition(MediaItem mediaItem, int reason);

        void onMediaMetadataChanged(MediaMetadata mediaMetadata);

        void onMetadata(Metadata metadata);

        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onPlaybackStateChanged(int playbackState);

        void onPlaybackSuppressionReasonChanged(int reason);

        void onPlayerError(PlaybackException error);

        void onPlayerErrorChanged(PlaybackException error);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPositionDiscontinuity(int reason);

        void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

        void onRenderedFirstFrame();

        void onSeekProcessed();

        void onSkipSilenceEnabledChanged(boolean enabled);

        void onSurfaceSizeChanged(int width, int height);

        void onTimelineChanged(Timeline timeline, int reason);

        void onTracksChanged(Tracks tracks);

        void onVideoSizeChanged(VideoSize videoSize);

        void onVolumeChanged(float volume);
    }
}
