package y1;

// Stands in for ExoPlayer's SimpleExoPlayer: each call checks the thread and acts on the core b.
public final class k0_2 extends e_2 {
    public static final long TIME_UNSET = -9223372036854775807L;
    public final C_2 b = new C_2();

    public k0_2(t_2 builder) {
    }

    public void h() {
        b.w();
    }

    public void a(b0_2.c_2 listener) {
        h();
        b.listeners.add(listener);
    }

    public void j(a0_2 parameters) {
        h();
        b.sync();
        b.speed = parameters.a;
        for (b0_2.c_2 listener : b.listeners) listener.onPlaybackParametersChanged(parameters);
    }

    public void i(int index, long position) {
        seekTo(index, position);
    }

    public void seekTo(int index, long position) {
        h();
        b.sync();
        b.basePosition = b.item == null ? 0 : Math.max(0, Math.min(position, C_2.DURATION_MS));
        if (b.state == C_2.ENDED && b.basePosition < C_2.DURATION_MS) b.setState(C_2.READY);
        b.sync();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        h();
        b.sync();
        b.playWhenReady = playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        h();
        b.sync();
        return b.state == C_2.READY && b.playWhenReady;
    }

    @Override
    public long getCurrentPosition() {
        h();
        return b.position();
    }

    public long getDuration() {
        h();
        return b.item == null ? TIME_UNSET : C_2.DURATION_MS;
    }

    public int getCurrentMediaItemIndex() {
        return 0;
    }

    public void setMediaItem(N_2 item) {
        h();
        b.item = item;
        b.basePosition = 0;
        b.sync();
        for (b0_2.c_2 listener : b.listeners) listener.onMediaItemTransition(item, 3);
    }

    public void clearMediaItems() {
        h();
        b.item = null;
        b.basePosition = 0;
    }

    // Nothing to buffer: a prepared item is ready at once.
    public void prepare() {
        h();
        if (b.item != null) {
            b.sync();
            b.setState(C_2.READY);
        }
    }

    public void stop() {
        h();
        b.x.d(C_2.IDLE, b.playWhenReady);
        b.s(null);
    }
}
