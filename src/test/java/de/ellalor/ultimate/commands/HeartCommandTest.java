/*
 * Runs heart commands through StandIn console lines. "join" adds a player, a leading name runs a
 * line as that player, a bare command runs as the console, and "tab" asks for completions. Each
 * printed line starts with the name of the one who received it.
 */
package de.ellalor.ultimate.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.ellalor.ultimate.StandIn;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HeartCommandTest {

    @TempDir
    Path folder;

    @Test
    void showsGivesAndSetsHeartsAndCompletes() throws Exception {
        try (StandIn server = new StandIn(folder)) {
            server.run("join Alice", "join Bob");
            // New players start with 10.
            assertEquals("[Alice] Du hast 10 Herzen.\n", server.run("Alice /hearts"));
            // Alice goes from 10 to 7 and Bob from 10 to 13.
            assertEquals("[Alice] Du hast Bob 3 Herzen gegeben.\n[Bob] Alice hat dir 3 Herzen gegeben.\n",
                server.run("Alice /hearts give Bob 3"));
            // 8 is more than Alice's 7, so the transfer fails and changes nothing.
            assertEquals("[Alice] Du hast nicht genug Herzen.\n", server.run("Alice /hearts give Bob 8"));
            // 25 is clamped to the max of 20, and the stored value is what gets reported.
            assertEquals("[CONSOLE] Bob hat jetzt 20 Herzen.\n", server.run("/hearts set Bob 25"));
            assertEquals("[Alice] Dazu fehlt dir die Berechtigung.\n", server.run("Alice /hearts set Bob 1"));
            assertEquals("[Alice] Spieler Carl ist nicht online.\n", server.run("Alice /hearts give Carl 1"));
            // Both aliases reach the same handler; Bob's 20 from the set still holds.
            assertEquals("[Alice] Du hast 7 Herzen.\n[Bob] Du hast 20 Herzen.\n", server.run("Alice /heart", "Bob /heart"));
            // A trailing space sends an empty last argument. "S" completes to set, "b" completes
            // to Bob ignoring case, and the third argument gets no completions.
            assertEquals("[Alice] [give, set]\n[Alice] [set]\n[Alice] [Bob]\n[Alice] []\n",
                server.run("tab Alice /hearts ", "tab Alice /heart S", "tab Alice /hearts give b", "tab Alice /hearts give Bob "));
        }
    }

    @Test
    void mistakesAreToldAndChangeNothing() throws Exception {
        try (StandIn server = new StandIn(folder)) {
            server.run("join Alice", "join Bob");
            // Each mistake prints one line, and both players still have 10 at the end. "Alice
            // /heart give Bob" has only two arguments, so the usage names the /heart label.
            assertEquals(String.join("\n",
                    "[CONSOLE] Nur Spieler haben Herzen.",
                    "[CONSOLE] Nur Spieler können Herzen geben.",
                    "[Alice] Du kannst dir nicht selbst Herzen geben.",
                    "[Alice] Die Anzahl muss größer als 0 sein.",
                    "[Alice] x ist keine ganze Zahl.",
                    "[Alice] Verwendung: /hearts [give|set <Spieler> <Anzahl>]",
                    "[Alice] Verwendung: /heart [give|set <Spieler> <Anzahl>]",
                    "[Alice] Du hast 10 Herzen.",
                    "[Bob] Du hast 10 Herzen.", ""),
                server.run("/hearts", "/hearts give Bob 1", "Alice /hearts give Alice 1", "Alice /hearts give Bob 0",
                    "Alice /hearts give Bob x", "Alice /hearts take Bob 1", "Alice /heart give Bob", "Alice /hearts", "Bob /hearts"));
        }
    }
}
