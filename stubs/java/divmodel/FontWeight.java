// Stands in for the UI library's font weight.
package divmodel;

public enum FontWeight { LIGHT, MEDIUM, REGULAR, BOLD }
