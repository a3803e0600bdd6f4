package de.ellalor.ultimate.database;

import com.zaxxer.hikari.HikariDataSource;

/** Creates configured connection pools. */
public interface DatabaseConnector {
    /**
     * Each call builds a new pool, which DatabaseManager then owns and closes.
     */
    HikariDataSource create();
}
