// Stands in for the ad library's configuration: typed values by key.
package config;

import java.util.HashMap;
import java.util.Map;

public class Configuration {
    public static final Key<AdsProvider> ADS_PROVIDER = new Key<>("ads_provider");
    public final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) { return (T) values.get(key.name); }

    public enum AdsProvider { ADMOB, APPLOVIN }

    public static final class Key<T> {
        public final String name;

        public Key(String name) { this.name = name; }
    }
}
