/*
 * Starts the plugin by loading every YAML file, opening a SQLite pool, and configuring premium
 * from premium.yml. It then builds the heart service from hearts.yml and registers each manager in
 * the service registry. Finally it wires one HeartManager into both heart commands and the death
 * listener. Configuration must load first because every later step reads from it. On shutdown the
 * database pool and executor close before the scheduler stops.
 */
package de.ellalor.ultimate;

import de.ellalor.ultimate.bootstrap.ServiceRegistry;
import de.ellalor.ultimate.commands.HeartCommand;
import de.ellalor.ultimate.config.ConfigManager;
import de.ellalor.ultimate.database.DatabaseManager;
import de.ellalor.ultimate.database.SQLiteConnector;
import de.ellalor.ultimate.hearts.HeartManager;
import de.ellalor.ultimate.hearts.HeartService;
import de.ellalor.ultimate.hearts.InMemoryHeartRepository;
import de.ellalor.ultimate.listeners.PlayerDeathListener;
import de.ellalor.ultimate.premium.PremiumKeyValidator;
import de.ellalor.ultimate.premium.PremiumManager;
import de.ellalor.ultimate.teams.TeamManager;
import de.ellalor.ultimate.util.FoliaScheduler;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public final class EllaLorUltimate extends JavaPlugin {

    /**
     * Created with the plugin instance rather than in onEnable, so services() never returns null,
     * even before enabling.
     */
    private final ServiceRegistry services = new ServiceRegistry();
    private ConfigManager configManager;
    private FoliaScheduler scheduler;
    private DatabaseManager databaseManager;

    @Override
    public void onEnable() {
        configManager = new ConfigManager(this);
        // Must run before premium() or hearts(), because ConfigManager.get throws for any file
        // that has not been loaded yet.
        configManager.loadAll();

        scheduler = new FoliaScheduler(this);
        databaseManager = new DatabaseManager();
        // Only one database is opened, at data folder/ellalor.db.
        databaseManager.initialize(
            new SQLiteConnector(getDataFolder().toPath().resolve("ellalor.db"))
        );

        PremiumManager premiumManager = new PremiumManager(new PremiumKeyValidator());
        // A missing premium.enabled counts as true, and a missing premium.key becomes an empty
        // string.
        premiumManager.configure(
            configManager.premium().getBoolean("premium.enabled", true),
            configManager.premium().getString("premium.key", "")
        );

        // Missing keys fall back to a start of 10 hearts and a maximum of 20.
        HeartService heartService = new HeartService(
            new InMemoryHeartRepository(),
            configManager.hearts().getInt("hearts.start", 10),
            configManager.hearts().getInt("hearts.max", 20)
        );

        HeartManager heartManager = new HeartManager(heartService);
        TeamManager teamManager = new TeamManager();

        services.register(ConfigManager.class, configManager);
        services.register(FoliaScheduler.class, scheduler);
        services.register(DatabaseManager.class, databaseManager);
        services.register(PremiumManager.class, premiumManager);
        services.register(HeartManager.class, heartManager);
        services.register(TeamManager.class, teamManager);

        // The command and the listener receive the same HeartManager instance, so both act on one
        // heart service and repository.
        registerCommands(heartManager);
        getServer().getPluginManager().registerEvents(new PlayerDeathListener(heartManager), this);

        getLogger().info("EllaLorUltimate wurde erfolgreich in dieses Repository installiert.");
    }

    @Override
    public void onDisable() {
        // These fields stay null if onEnable failed before assigning them, and the checks keep
        // shutdown from throwing in that case.
        if (databaseManager != null) {
            databaseManager.close();
        }
        if (scheduler != null) {
            scheduler.shutdown();
        }
    }

    public ServiceRegistry services() {
        return services;
    }

    private void registerCommands(HeartManager heartManager) {
        HeartCommand executor = new HeartCommand(heartManager);
        // One executor instance serves both the "hearts" and "heart" labels.
        setExecutor("hearts", executor);
        setExecutor("heart", executor);
    }

    private void setExecutor(String name, HeartCommand executor) {
        PluginCommand command = getCommand(name);
        // getCommand returns null for names absent from plugin.yml, so the command is skipped with
        // a warning instead of failing.
        if (command == null) {
            getLogger().warning("Command not declared in plugin.yml: " + name);
            return;
        }
        command.setExecutor(executor);
        // The same object handles execution and tab completion, so HeartCommand has to fill both
        // roles.
        command.setTabCompleter(executor);
    }
}
