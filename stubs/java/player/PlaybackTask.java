// Stands in for a player library's playback task, which runs its step.
package player;

public class PlaybackTask {
    private final Runnable step;

    public PlaybackTask(Runnable step) { this.step = step; }

    public void execute() { step.run(); }
}
