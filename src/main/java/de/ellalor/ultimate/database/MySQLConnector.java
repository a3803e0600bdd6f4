/*
 * Builds a Hikari pool from a JDBC URL, user name and password, capped at 10 connections. Every
 * create() call returns a new pool, which the caller then owns and must close.
 */
package de.ellalor.ultimate.database;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

/** MySQL connector. */
public final class MySQLConnector implements DatabaseConnector {
    private final String jdbc;
    private final String user;
    private final String password;

    public MySQLConnector(String jdbc, String user, String password) {
        this.jdbc = jdbc;
        this.user = user;
        this.password = password;
    }

    @Override
    public HikariDataSource create() {
        HikariConfig config = new HikariConfig();
        config.setJdbcUrl(jdbc);
        config.setUsername(user);
        config.setPassword(password);
        config.setMaximumPoolSize(10);
        return new HikariDataSource(config);
    }
}
