// Stands in for a networking library's fetch: reads its queue's URL and gives the JSON to the result.
package tasks;

import app.books.JsonResult;
import java.io.InputStream;
import java.net.URL;
import org.json.JSONObject;

public class FetchTask extends Task {
    public final JsonResult result;

    public FetchTask(JsonResult result) { this.result = result; }

    @Override
    protected void work() throws Exception {
        try (InputStream in = new URL(queue.url).openStream()) {
            result.json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        }
    }
}
