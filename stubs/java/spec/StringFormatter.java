// Stands in for a UI library's text formatter: cuts text to its length limit.
package spec;

public final class StringFormatter {
    public final int maxLength;

    public StringFormatter(int maxLength) { this.maxLength = maxLength; }

    public String format(String text) { return text.length() <= maxLength ? text : text.substring(0, maxLength); }
}
