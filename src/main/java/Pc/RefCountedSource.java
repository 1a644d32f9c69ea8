/*
 * Wraps a reader of a DiskLruCache entry so that closing the reader also releases its hold on the
 * entry. close always forwards to the wrapped source, then does the bookkeeping only on its first
 * call, under the cache's monitor.
 */
package Pc;

import okhttp3.internal.cache.DiskLruCache;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class RefCountedSource extends ForwardingSource {
    public final DiskLruCache.Entry entry;
    public boolean closed;
    public final DiskLruCache owner;

    public RefCountedSource(Source source, DiskLruCache owner, DiskLruCache.Entry entry) {
        super(source);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // A second close still reaches the wrapped source but returns here, so one reader never
        // lowers the count twice and releases another reader's share.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskLruCache owner = this.owner;
        DiskLruCache.Entry entry = this.entry;
        synchronized (owner) {
            // release this reader; once none remain and the entry is flagged, hand it back to the owner
            int remaining = entry.getLockingSourceCount$okhttp() - 1;
            entry.setLockingSourceCount$okhttp(remaining);
            if (remaining == 0 && entry.getZombie$okhttp()) {
                owner.removeEntry$okhttp(entry);
            }
        }
    }
}
