/*
 * Task callback that carries its target queue and a JSON object field.
 */
package app.books;

import org.json.JSONObject;

import jobs.TaskQueue;
import tasks.Task;

public final class JsonResult implements Task.TaskCallback {
    public final TaskQueue queue;
    public JSONObject json;

    public JsonResult(TaskQueue queue) {
        this.queue = queue;
    }
}
