package com.fenvevik.common.io;

/**
 * Called when closing a {@link CloseableReference} using the passed resource.
 *
 * @param <T> Type of resource. For example, {@link java.sql.Connection} or {@link java.sql.Statement}
 */
public interface Closer<T> {

    /**
     * Declared to throw Exception so that method references such as Connection::close or
     * Clob::free fit directly.
     */
    void close(T resource) throws Exception;
}
