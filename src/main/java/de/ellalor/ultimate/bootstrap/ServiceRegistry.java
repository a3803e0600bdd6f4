package de.ellalor.ultimate.bootstrap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plugin's services by type, which other plugins reach through EllaLorUltimate.services().
 */
public final class ServiceRegistry {

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public <T> T get(Class<T> type) {
        Object service = services.get(type);
        // Like ConfigManager.get, a type that was never registered throws.
        if (service == null) {
            throw new IllegalArgumentException("Unknown service: " + type.getName());
        }
        return type.cast(service);
    }
}
