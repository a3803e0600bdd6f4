/*
 * Builds a Hikari pool for a SQLite file, converting the path to absolute form in the JDBC URL.
 * Every create() call returns a new pool owned by the caller.
 */
package de.ellalor.ultimate.database;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.nio.file.Path;
import java.util.Objects;

/** Embedded SQLite database connector. */
public final class SQLiteConnector implements DatabaseConnector {
    private final Path file;

    public SQLiteConnector(Path file) {
        this.file = Objects.requireNonNull(file, "file");
    }

    @Override
    public HikariDataSource create() {
        HikariConfig config = new HikariConfig();
        // The absolute path keeps the URL independent of the process working directory.
        config.setJdbcUrl("jdbc:sqlite:" + file.toAbsolutePath());
        // With a single connection, statements from all DatabaseManager worker threads queue for
        // that one connection in turn.
        config.setMaximumPoolSize(1);
        config.setPoolName("EllaLorUltimate-SQLite");
        return new HikariDataSource(config);
    }
}
