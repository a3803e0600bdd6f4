/*
 * Tests the published services against a freshly enabled plugin. @BeforeEach gives each test its
 * own temporary folder and server, and @AfterEach closes it, so no team, table or config edit
 * carries into another test. It covers team name matching, SQLite writes and errors, premium
 * checks for bad keys, and config lookup and reload.
 */
package de.ellalor.ultimate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ellalor.ultimate.config.ConfigManager;
import de.ellalor.ultimate.database.DatabaseManager;
import de.ellalor.ultimate.database.SQLiteConnector;
import de.ellalor.ultimate.premium.PremiumKeyValidator;
import de.ellalor.ultimate.premium.PremiumManager;
import de.ellalor.ultimate.teams.TeamManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.UUID;
import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The services that other plugins reach through EllaLorUltimate.services(). */
class ServicesTest {

    @TempDir
    Path folder;
    private StandIn server;
    private Path data;

    @BeforeEach
    void start() throws Exception {
        server = new StandIn(folder);
        data = folder.resolve("plugins/EllaLorUltimate");
    }

    @AfterEach
    void stop() {
        server.close();
    }

    @Test
    void teamNamesIgnoreCaseAndOuterSpaces() {
        TeamManager teams = server.service(TeamManager.class);
        UUID owner = UUID.randomUUID();
        assertTrue(teams.createTeam("Red", owner));
        assertTrue(teams.createTeam("Blue", owner));
        // After trimming and ignoring case, "  rED " equals "Red", so creation returns false and
        // the count stays 2.
        assertFalse(teams.createTeam("  rED ", owner));
        assertEquals(2, teams.teamCount());
        // Delete matches names the same way, so " red" removes "Red".
        assertTrue(teams.deleteTeam(" red"));
        assertEquals(1, teams.teamCount());
        // A blank name throws instead of returning false.
        assertThrows(IllegalArgumentException.class, () -> teams.createTeam(" ", owner));
    }

    @Test
    void databaseWritesThePluginsSqliteFile() throws Exception {
        DatabaseManager database = server.service(DatabaseManager.class);
        database.executeAsync("CREATE TABLE probe (id INTEGER PRIMARY KEY)").join();
        database.executeAsync("INSERT INTO probe DEFAULT VALUES").join();
        // A separate JDBC connection reads ellalor.db in the data folder, which shows the rows
        // reached that file.
        try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + data.resolve("ellalor.db"));
             ResultSet rows = connection.createStatement().executeQuery("SELECT COUNT(*) FROM probe")) {
            assertEquals(1, rows.getInt(1));
        }
        // Invalid SQL fails the future, and join wraps the failure in CompletionException.
        assertThrows(CompletionException.class, () -> database.executeAsync("NOT SQL").join());
        // The manager is already initialized by enable, so a second initialize throws.
        assertThrows(IllegalStateException.class, () -> database.initialize(new SQLiteConnector(data.resolve("other.db"))));
    }

    @Test
    void premiumStaysOffWithoutAValidKey() {
        assertFalse(server.service(PremiumManager.class).isPremium());
        // A separately built manager tries three inputs: disabled with an empty key, enabled with
        // a null key, and enabled with a malformed key. Premium stays off in all three.
        PremiumManager premium = new PremiumManager(new PremiumKeyValidator());
        premium.configure(false, "");
        assertFalse(premium.isPremium());
        premium.configure(true, null);
        assertFalse(premium.isPremium());
        premium.configure(true, "NOT_A_KEY");
        assertFalse(premium.isPremium());
    }

    @Test
    void unknownFileThrowsAndReloadKeepsAnEditedFile() throws Exception {
        ConfigManager config = server.service(ConfigManager.class);
        // Only known file names are accepted; others throw rather than return null.
        assertThrows(IllegalArgumentException.class, () -> config.get("unknown.yml"));
        String edited = "hearts:\n  start: 10\n  max: 30\n";
        Files.writeString(data.resolve("hearts.yml"), edited);
        // loadAll picks up the edit, so max reads 30, and the file stays exactly as written.
        config.loadAll();
        assertEquals(30, config.hearts().getInt("hearts.max", 0));
        assertEquals(edited, Files.readString(data.resolve("hearts.yml")));
    }
}
