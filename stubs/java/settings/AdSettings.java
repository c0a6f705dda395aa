// Stands in for the ad library's settings.
package settings;

public class AdSettings {}
