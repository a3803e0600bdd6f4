/*
 * Runs deaths through StandIn and reads the counts back with /hearts: a kill by another player, a
 * death with no killer, and a kill of a victim who has no hearts.
 */
package de.ellalor.ultimate.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.ellalor.ultimate.StandIn;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerDeathListenerTest {

    @TempDir
    Path folder;

    @Test
    void killMovesHeartOtherDeathCostsOneAndEmptyVictimGivesNothing() throws Exception {
        try (StandIn server = new StandIn(folder)) {
            // Bob kills Alice, so Alice drops from 10 to 9 and Bob rises to 11.
            server.run("join Alice", "join Bob", "kill Alice Bob");
            assertEquals("[Alice] Du hast 9 Herzen.\n[Bob] Du hast 11 Herzen.\n", server.run("Alice /hearts", "Bob /hearts"));
            // With no killer, Bob only loses one, going from 11 to 10.
            server.run("kill Bob");
            assertEquals("[Bob] Du hast 10 Herzen.\n", server.run("Bob /hearts"));
            // At 0, the transfer fails: Alice stays at 0 and Bob gains nothing.
            server.run("/hearts set Alice 0", "kill Alice Bob");
            assertEquals("[Alice] Du hast 0 Herzen.\n[Bob] Du hast 10 Herzen.\n", server.run("Alice /hearts", "Bob /hearts"));
        }
    }
}
