/*
 * Holds a configured premium flag and key. Premium status needs both the flag to be set and the
 * key to pass the validator.
 */
package de.ellalor.ultimate.premium;

/**
 * Local premium activation manager. Default active value is false.
 */
public final class PremiumManager {
    private final PremiumKeyValidator validator;
    private boolean enabled;
    private String key = "";

    public PremiumManager(PremiumKeyValidator validator) { this.validator = validator; }

    public void configure(boolean enabled, String key) {
        this.enabled = enabled;
        this.key = key == null ? "" : key;
    }

    /**
     * Revalidates on each call, so a new configure takes effect at the next check.
     */
    public boolean isPremium() { return enabled && validator.isValid(key); }
}
