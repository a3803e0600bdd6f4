/*
 * Enables the plugin in a temporary folder that already holds an edited hearts.yml. It then checks
 * the files written on enable, the open SQLite database, the published services and the scheduler.
 * Last, it closes the server and checks that the database is shut.
 */
package de.ellalor.ultimate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ellalor.ultimate.config.ConfigManager;
import de.ellalor.ultimate.database.DatabaseManager;
import de.ellalor.ultimate.hearts.HeartManager;
import de.ellalor.ultimate.premium.PremiumManager;
import de.ellalor.ultimate.teams.TeamManager;
import de.ellalor.ultimate.util.FoliaScheduler;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EllaLorUltimateTest {

    @TempDir
    Path folder;

    @Test
    void enableWritesDefaultsOpensDatabasePublishesServicesAndStopCloses() throws Exception {
        Path data = Files.createDirectories(folder.resolve("plugins/EllaLorUltimate"));
        // Writing the file before enabling shows that defaults do not overwrite an existing file,
        // and start 5 then becomes the count every new player gets.
        String ownHearts = "hearts:\n  start: 5\n  max: 20\n";
        Files.writeString(data.resolve("hearts.yml"), ownHearts);
        // The variable is declared outside the try block so the database can still be checked
        // after close.
        DatabaseManager database;
        try (StandIn server = new StandIn(folder)) {
            try (Stream<Path> files = Files.list(data)) {
                // Counts the .yml files in the data folder, including the edited hearts.yml;
                // adding or dropping a bundled default changes the expected number.
                assertEquals(13, files.filter(file -> file.toString().endsWith(".yml")).count());
            }
            assertTrue(Files.exists(data.resolve("ellalor.db")));
            database = server.service(DatabaseManager.class);
            assertTrue(database.isInitialized());
            assertEquals(ownHearts, Files.readString(data.resolve("hearts.yml")));
            // A fresh random UUID gets the configured start of 5, not 10.
            assertEquals(5, server.service(HeartManager.class).getHearts(UUID.randomUUID()).join());

            AtomicBoolean ran = new AtomicBoolean();
            // join waits for the task, so ran is already set when it is checked.
            server.service(FoliaScheduler.class).runAsync(() -> ran.set(true)).join();
            assertTrue(ran.get());
            assertNotNull(server.service(ConfigManager.class));
            assertNotNull(server.service(PremiumManager.class));
            assertNotNull(server.service(TeamManager.class));
            // String was never registered, so ServiceRegistry.get throws.
            assertThrows(IllegalArgumentException.class, () -> server.service(String.class));
        }
        // close stops the server, which leaves the manager no longer initialized.
        assertFalse(database.isInitialized());
    }
}
