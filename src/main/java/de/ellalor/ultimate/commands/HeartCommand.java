/*
 * Handles /hearts and /heart. With no arguments it shows the sender's own count. "give" and "set"
 * take a player and an amount, and they are checked in this order: action and argument count, a
 * player sender for give, the permission for set, an online target, then an integer amount.
 * HeartManager returns futures, so each reply is sent from a callback after onCommand has already
 * returned. Tab completion offers the two actions first, then the names of online players.
 */
package de.ellalor.ultimate.commands;

import de.ellalor.ultimate.hearts.HeartManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletionException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

/**
 * /hearts and /heart: shows the sender's hearts, gives some to another player, or sets them.
 */
public final class HeartCommand implements CommandExecutor, TabCompleter {

    private static final String SET_PERMISSION = "ellalor.hearts.set";
    /**
     * The reasons, in German, for the failures that HeartService.transfer reports in its future.
     */
    private static final Map<String, String> TRANSFER_ERRORS = Map.of(
        "amount must be positive", "Die Anzahl muss größer als 0 sein.",
        "sender and target must differ", "Du kannst dir nicht selbst Herzen geben.",
        "not enough hearts", "Du hast nicht genug Herzen."
    );

    private final HeartManager heartManager;

    public HeartCommand(HeartManager heartManager) {
        this.heartManager = heartManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Every path returns true, so the server never adds its own usage text on top of the
        // messages sent here.
        if (args.length == 0) {
            if (sender instanceof Player player) {
                // The reply is sent when the future completes, not before onCommand returns.
                heartManager.getHearts(player.getUniqueId())
                    .thenAccept(hearts -> sender.sendMessage("Du hast " + hearts(hearts) + "."));
            } else {
                sender.sendMessage("Nur Spieler haben Herzen.");
            }
            return true;
        }
        String action = args[0].toLowerCase(Locale.ROOT);
        // && binds tighter than ||, so usage is shown for an unknown action or for any count other
        // than three; "take Bob 1" and "give Bob" both end here.
        if (!action.equals("give") && !action.equals("set") || args.length != 3) {
            sender.sendMessage("Verwendung: /" + label + " [give|set <Spieler> <Anzahl>]");
            return true;
        }
        // This is checked before the target lookup, so the console is refused even when it names
        // an online player.
        if (action.equals("give") && !(sender instanceof Player)) {
            sender.sendMessage("Nur Spieler können Herzen geben.");
            return true;
        }
        if (action.equals("set") && !sender.hasPermission(SET_PERMISSION)) {
            sender.sendMessage("Dazu fehlt dir die Berechtigung.");
            return true;
        }
        // Only online players can be targets, and the lookup ignores case.
        Player target = Bukkit.getPlayerExact(args[1]);
        if (target == null) {
            sender.sendMessage("Spieler " + args[1] + " ist nicht online.");
            return true;
        }
        int amount;
        try {
            // parseInt accepts negatives and zero. For give, transfer rejects them with its own
            // message. For set, the service clamps them, so 25 becomes 20 and -3 becomes 0.
            amount = Integer.parseInt(args[2]);
        } catch (NumberFormatException exception) {
            sender.sendMessage(args[2] + " ist keine ganze Zahl.");
            return true;
        }
        if (action.equals("set")) {
            // The service clamps the value, so the stored one is reported.
            heartManager.setHearts(target.getUniqueId(), amount)
                .thenAccept(hearts -> sender.sendMessage(target.getName() + " hat jetzt " + hearts(hearts) + "."));
        } else {
            // The cast holds because non-player senders already returned at the give check.
            give((Player) sender, target, amount);
        }
        return true;
    }

    private void give(Player sender, Player target, int amount) {
        // On success both messages use the requested amount, not the stored one: giving 3 to a
        // target at 19 with max 20 still reports 3.
        heartManager.transferHearts(sender.getUniqueId(), target.getUniqueId(), amount).whenComplete((ignored, error) -> {
            if (error == null) {
                sender.sendMessage("Du hast " + target.getName() + " " + hearts(amount) + " gegeben.");
                target.sendMessage(sender.getName() + " hat dir " + hearts(amount) + " gegeben.");
                return;
            }
            // A check that fails after the sender's hearts were loaded arrives wrapped.
            Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
            // The lookup matches the exact message text from transfer, so rewording a message
            // there falls through to the generic reply.
            sender.sendMessage(TRANSFER_ERRORS.getOrDefault(cause.getMessage(), "Die Übertragung ist fehlgeschlagen."));
        });
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // The word being typed counts as an argument, so "/hearts " arrives as one empty argument
        // and matches both actions.
        if (args.length == 1) {
            return startingWith(List.of("give", "set"), args[0]);
        }
        if (args.length == 2) {
            // Names are offered whatever the action is.
            return startingWith(Bukkit.getOnlinePlayers().stream().map(Player::getName).toList(), args[1]);
        }
        return List.of();
    }

    /**
     * regionMatches ignoring case compares the option's first typed.length() characters. An empty
     * typed matches every option, "S" matches "set", and a typed longer than the option matches
     * nothing.
     */
    private static List<String> startingWith(List<String> options, String typed) {
        return options.stream().filter(option -> option.regionMatches(true, 0, typed, 0, typed.length())).toList();
    }

    private static String hearts(int count) {
        // Only exactly 1 is singular; 0 gives "0 Herzen".
        return count + (count == 1 ? " Herz" : " Herzen");
    }
}
