// Stands in for a UI library's render controller: a refresh redraws only once it was invalidated.
package render;

public class RenderController {
    public boolean invalidated;
    public int renders;

    public void refresh() {
        if (!invalidated) return;
        invalidated = false;
        renders++;
    }
}
