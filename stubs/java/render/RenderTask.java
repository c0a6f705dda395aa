// Stands in for a UI library's render task, which runs its drawing step.
package render;

public class RenderTask {
    private final Runnable step;

    public RenderTask(Runnable step) { this.step = step; }

    public void execute() { step.run(); }
}
