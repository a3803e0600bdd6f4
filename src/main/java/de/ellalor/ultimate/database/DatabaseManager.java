/*
 * Holds one Hikari pool, created by a DatabaseConnector, and runs SQL statements on its own fixed
 * thread pool. The caller initializes it with a connector once, then submits statements through
 * executeAsync, and finally calls close. Closing shuts down both the pool and the executor.
 */
package de.ellalor.ultimate.database;

import com.zaxxer.hikari.HikariDataSource;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Owns the Hikari connection pool and the async database executor. */
public final class DatabaseManager implements AutoCloseable {

    /**
     * The pool uses half the processor count, with a floor of 2: 8 cores give 4 threads, while 2
     * cores give max(2, 1) = 2.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(
        Math.max(2, Runtime.getRuntime().availableProcessors() / 2)
    );
    private HikariDataSource dataSource;

    public void initialize(DatabaseConnector connector) {
        Objects.requireNonNull(connector, "connector");
        // A second initialize is refused while the current pool is open; it succeeds only when no
        // pool exists or the old one is closed.
        if (dataSource != null && !dataSource.isClosed()) {
            throw new IllegalStateException("DatabaseManager is already initialized");
        }
        this.dataSource = connector.create();
    }

    public CompletableFuture<Void> executeAsync(String sql) {
        Objects.requireNonNull(sql, "sql");
        // Requires a prior initialize. Each call borrows its own connection and returns it through
        // try-with-resources, and a SQLException is wrapped so that the future completes
        // exceptionally.
        return CompletableFuture.runAsync(() -> {
            try (Connection connection = dataSource.getConnection();
                 Statement statement = connection.createStatement()) {
                statement.execute(sql);
            } catch (SQLException exception) {
                throw new CompletionException(exception);
            }
        }, executor);
    }

    public boolean isInitialized() {
        return dataSource != null && !dataSource.isClosed();
    }

    @Override
    public void close() {
        if (dataSource != null) {
            dataSource.close();
        }
        // shutdownNow interrupts running tasks and discards queued ones, so statements still
        // queued are never executed.
        executor.shutdownNow();
    }
}
