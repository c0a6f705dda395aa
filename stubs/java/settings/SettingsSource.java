// Stands in for a library's settings source.
package settings;

public interface SettingsSource {}
