// Stands in for a UI library's view event logger.
package logging;

public class ViewLogger {}
