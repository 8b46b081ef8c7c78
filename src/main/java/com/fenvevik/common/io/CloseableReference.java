package com.fenvevik.common.io;

import java.io.Closeable;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * A {@link Closeable} that closes its resource, if any, with a {@link Closer}.
 *
 * @param <T> Type of resource
 */
public class CloseableReference<T> implements Closeable {

    @Nullable
    private final T reference;
    private final Closer<T> closer;

    CloseableReference(@Nullable T reference, Closer<T> closer) {
        this.reference = reference;
        this.closer = closer;
    }

    @Override
    public void close() throws IOException {
        // A null resource makes closing a no-op; the closer is never called.
        if (reference == null) {
            return;
        }
        try {
            closer.close(reference);
        } catch (Exception e) {
            // Wraps any closer failure so it fits the IOException signature of close.
            throw new IOException(e);
        }
    }
}
