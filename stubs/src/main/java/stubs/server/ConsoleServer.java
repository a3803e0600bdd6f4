// Stand-in for a Bukkit/Paper server, the host's part only, which no registry here serves; no part
// of the plugin. It loads plugins, reads console lines and prints each message behind its receiver.
package stubs.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/** A console server: plugins from plugins/, players and commands from lines of text. */
public final class ConsoleServer implements Server, PluginManager {
    private final File folder;
    private final PrintStream out;
    private final Sender console = new Sender("CONSOLE");
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();

    public ConsoleServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%6$s%n");
        ConsoleServer server = new ConsoleServer(new File("."), System.out);
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            try {
                server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, ConsoleServer.class.getClassLoader()));
            } catch (Exception exception) {
                System.err.println("Konnte " + jar + " nicht laden: " + exception);
                exception.printStackTrace();
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && server.handle(line)) { }
        server.stop();
    }

    /** Loads and enables the plugin whose plugin.yml the class loader holds. */
    public JavaPlugin load(ClassLoader loader) throws IOException, ReflectiveOperationException {
        JavaPlugin plugin = JavaPluginLoader.load(loader, this, new File(folder, "plugins"), commands);
        try {
            plugin.onEnable();
        } catch (RuntimeException exception) {
            // A server disables a plugin whose enable failed.
            plugin.onDisable();
            throw exception;
        }
        plugins.add(plugin);
        return plugin;
    }

    /** Runs one console line; false for stop. */
    public boolean handle(String line) {
        // Only leading spaces go: a trailing one leaves an empty last argument to complete.
        String[] words = line.stripLeading().split(" +", 2);
        String rest = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "" -> { }
                case "stop" -> { return false; }
                case "join" -> players.putIfAbsent(rest.toLowerCase(Locale.ROOT), new OnlinePlayer(rest));
                case "kill" -> {
                    String[] names = rest.split(" +");
                    OnlinePlayer victim = player(names[0]);
                    victim.killer = names.length > 1 ? player(names[1]) : null;
                    callEvent(new PlayerDeathEvent(victim));
                }
                case "tab" -> {
                    String[] target = rest.split(" +", 2);
                    dispatch(player(target[0]), target.length > 1 ? target[1] : "", true);
                }
                default -> {
                    if (words[0].startsWith("/")) {
                        dispatch(console, line.strip(), false);
                    } else {
                        dispatch(player(words[0]), rest, false);
                    }
                }
            }
        } catch (RuntimeException exception) {
            out.println("[Server] Fehler: " + exception.getMessage());
        }
        return true;
    }

    /** Disables every plugin. */
    public void stop() {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
        plugins.clear();
    }

    private void dispatch(CommandSender sender, String input, boolean tab) {
        if (!input.startsWith("/")) {
            throw new IllegalArgumentException("Ein Befehl beginnt mit /: " + input);
        }
        String[] words = input.substring(1).split(" +", 2);
        String rest = words.length > 1 ? words[1] : "";
        PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            sender.sendMessage("Unbekannter Befehl: /" + words[0]);
        } else if (tab) {
            // The last argument may be empty, as after a typed space.
            sender.sendMessage(String.valueOf(command.tabComplete(sender, words[0], rest.split(" +", -1))));
        } else {
            command.execute(sender, words[0], rest.isBlank() ? new String[0] : rest.strip().split(" +"));
        }
    }

    private OnlinePlayer player(String name) {
        OnlinePlayer player = (OnlinePlayer) getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException("Spieler " + name + " ist nicht online");
        }
        return player;
    }

    /** Hands the event to each registered @EventHandler method that takes it. */
    public void callEvent(Event event) {
        // Unlike Bukkit, every matching handler runs in listener order, ignoring priority and
        // ignoreCancelled, and a failing handler stops the event and propagates as
        // IllegalStateException, where Bukkit logs the failure and goes on to the next handler.
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException exception) {
                        throw new IllegalStateException("Event " + event.getClass().getSimpleName()
                            + " an " + listener.getClass().getName() + ": " + exception.getCause(), exception);
                    }
                }
            }
        }
    }

    @Override
    public PluginManager getPluginManager() { return this; }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    @Override
    public Player getPlayerExact(String name) { return players.get(name.toLowerCase(Locale.ROOT)); }

    @Override
    public Collection<? extends Player> getOnlinePlayers() { return List.copyOf(players.values()); }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory() { }; }

    /** The console, which holds every permission; a player holds none. */
    private class Sender implements CommandSender {
        private final String name;

        Sender(String name) { this.name = name; }

        @Override
        public void sendMessage(String message) { out.println("[" + name + "] " + message); }

        @Override
        public boolean hasPermission(String permission) { return !(this instanceof Player); }

        @Override
        public String getName() { return name; }
    }

    private final class OnlinePlayer extends Sender implements Player {
        private final UUID id;
        private Player killer;

        OnlinePlayer(String name) {
            super(name);
            // The same name gets the same id on every start, as an offline-mode server does.
            id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public UUID getUniqueId() { return id; }

        @Override
        public Player getKiller() { return killer; }
    }
}
