// Stands in for a networking library's JSON request: the result its fetch fills.
package app.books;

public final class JsonRequestHolder {
    public final JsonResult result;

    public JsonRequestHolder(JsonResult result) { this.result = result; }
}
