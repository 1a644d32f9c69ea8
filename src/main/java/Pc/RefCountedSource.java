package Pc;

import dd.N_2;
import dd.u_2;

import java.io.IOException;

/**
 * Source wrapper whose first close releases its hold on the entry.
 */
public final class RefCountedSource extends u_2 {
    public final d_2 entry;
    public boolean closed;
    public final h_2 owner;

    public RefCountedSource(N_2 source, h_2 owner, d_2 entry) {
        super(source);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The flag makes the release happen at most once, while super.close still runs on every
        // call.
        if (this.closed) {
            return;
        }
        this.closed = true;
        h_2 owner = this.owner;
        d_2 entry = this.entry;
        synchronized (owner) {
            // release this reader; once none remain and the entry is flagged, hand it back to the owner
            int remaining = entry.h - 1;
            entry.h = remaining;
            if (remaining == 0 && entry.f) {
                owner.F(entry);
            }
        }
    }
}
