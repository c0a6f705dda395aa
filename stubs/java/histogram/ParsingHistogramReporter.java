// Stands in for a UI library's histogram reporter of parsing times.
package histogram;

public class ParsingHistogramReporter {}
