/*
 * Gates features on a premium flag that the caller passes in. The set holds every Feature
 * constant, so availability comes down to that flag alone.
 */
package de.ellalor.ultimate.premium;

import java.util.EnumSet;

/**
 * Server-side premium feature gate.
 */
public final class PremiumFeatureManager {
    public enum Feature { DISCORD_INTEGRATION, WEB_DASHBOARD, FACTIONS, CLOUD_BACKUPS, PREMIUM_EVENTS, PREMIUM_BOSSES, PREMIUM_STATISTICS, CROSS_SERVER_SYNC, SEASON_SYSTEM, PREMIUM_GUI_EDITOR }
    /**
     * Built with allOf, so it contains each constant declared in Feature.
     */
    private final EnumSet<Feature> features = EnumSet.allOf(Feature.class);
    public boolean isAvailable(Feature f, boolean premium) { return premium && features.contains(f); }
}
