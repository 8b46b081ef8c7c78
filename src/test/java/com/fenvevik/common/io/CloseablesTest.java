/*
 * Checks that Closeables.closeableFrom wrappers close JDBC resources from an in-memory H2
 * database, and that a failing custom closer surfaces as an IOException cause.
 */
package com.fenvevik.common.io;

import static org.junit.Assert.*;

import java.io.Closeable;
import java.io.IOException;
import java.sql.*;

import org.junit.Test;

public class CloseablesTest {

    @Test
    public void closesConnectionAndStatementAndFreesClob() throws Exception {
        Connection connection = DriverManager.getConnection("jdbc:h2:mem:");
        Statement statement = connection.createStatement();
        // Try-with-resources closes s before c, so the statement closes while its connection is
        // still open.
        try (Closeable c = Closeables.closeableFrom(connection);
             Closeable s = Closeables.closeableFrom(statement)) {
            Clob clob = connection.createClob();
            try (Closeable l = Closeables.closeableFrom(clob)) {
                clob.setString(1, "text");
            }
            // The clob was freed when l closed, so reading it must fail.
            assertThrows(SQLException.class, clob::length);
        }
        assertTrue(statement.isClosed());
        assertTrue(connection.isClosed());
    }

    @Test
    public void leavesNullAloneAndWrapsCloserFailure() throws IOException {
        Closeables.closeableFrom((Connection) null).close();
        Exception failure = new Exception();
        IOException thrown = assertThrows(IOException.class,
                () -> Closeables.closeableFrom("", resource -> { throw failure; }).close());
        assertSame(failure, thrown.getCause());
    }
}
