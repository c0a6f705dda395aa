package y1;

import java.util.List;

// Stands in for ExoPlayer's Player interface: its listener (c_2) and the types the listener names.
public interface b0_2 {
    final class a_2 {
    }

    final class b_2 {
    }

    final class d_2 {
    }

    interface c_2 {
        void onAvailableCommandsChanged(a_2 availableCommands);

        void onCues(i2.c_2 cueGroup);

        void onCues(List cues);

        void onDeviceInfoChanged(m_2 deviceInfo);

        void onDeviceVolumeChanged(int volume, boolean muted);

        void onEvents(b0_2 source, b_2 events);

        void onIsLoadingChanged(boolean isLoading);

        void onIsPlayingChanged(boolean isPlaying);

        void onLoadingChanged(boolean isLoading);

        void onMediaItemTransition(N_2 mediaItem, int reason);

        void onMediaMetadataChanged(O_2 mediaMetadata);

        void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata);

        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

        void onPlaybackParametersChanged(a0_2 playbackParameters);

        void onPlaybackStateChanged(int playbackState);

        void onPlaybackSuppressionReasonChanged(int reason);

        void onPlayerError(Y error);

        void onPlayerErrorChanged(Y error);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPositionDiscontinuity(int reason);

        void onPositionDiscontinuity(d_2 oldPosition, d_2 newPosition, int reason);

        void onRenderedFirstFrame();

        void onSeekProcessed();

        void onSkipSilenceEnabledChanged(boolean enabled);

        void onSurfaceSizeChanged(int width, int height);

        void onTimelineChanged(o0 timeline, int reason);

        void onTracksChanged(p0_2 tracks);

        void onVideoSizeChanged(w2.k_2 videoSize);

        void onVolumeChanged(float volume);
    }
}
