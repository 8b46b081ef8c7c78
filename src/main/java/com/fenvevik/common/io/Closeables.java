/*
 * Adapts JDBC resources, or any object paired with a Closer, into a Closeable by wrapping them in
 * a CloseableReference.
 */
package com.fenvevik.common.io;

import java.io.Closeable;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Statement;

import javax.annotation.Nullable;

/**
 * Factory methods for {@link Closeable} instances.
 */
public class Closeables {

    public static Closeable closeableFrom(@Nullable Connection connection) {
        return closeableFrom(connection, Connection::close);
    }

    public static Closeable closeableFrom(@Nullable Statement statement) {
        return closeableFrom(statement, Statement::close);
    }

    /**
     * A Clob has no close method, so free serves as its closer.
     */
    public static Closeable closeableFrom(@Nullable Clob clob) {
        return closeableFrom(clob, Clob::free);
    }

    /**
     * Every overload delegates here, pairing the possibly null resource with its closer.
     */
    public static <T> CloseableReference<T> closeableFrom(@Nullable T reference, Closer<T> closer) {
        return new CloseableReference<>(reference, closer);
    }

    /**
     * Throwing also blocks reflective instantiation of this static-only class.
     */
    private Closeables() {
        throw new UnsupportedOperationException("Private constructor");
    }
}
