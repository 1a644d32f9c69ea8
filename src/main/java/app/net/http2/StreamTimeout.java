/*
 * Watches one HTTP/2 stream's deadline through okio's AsyncTimeout. When the timeout fires, the
 * stream is cancelled. Unless a ping is already outstanding, a ping is also scheduled on the
 * connection's task queue. Callers use throwIfTimedOut after an operation to turn an expired
 * timeout into a SocketTimeoutException.
 */
package app.net.http2;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.Unit;

import callbacks.ConnectionTask;

import okio.AsyncTimeout;

import tasks.TaskScheduler;

import text.StringUtils;

public final class StreamTimeout extends AsyncTimeout {

    public final HiddenEvent stream;

    public StreamTimeout(HiddenEvent hiddenEvent) {
        this.stream = hiddenEvent;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        HiddenEvent hiddenEvent = this.stream;
        ErrorCode errorCode = ErrorCode.CANCEL;
        hiddenEvent.closeLater(errorCode);
        Http2Connection http2Connection = hiddenEvent.connection;
        synchronized (http2Connection) {
            long pongs = http2Connection.pongsReceived;
            long pings = http2Connection.pingsSent;
            // A ping is still waiting for its pong; don't send another
            if (pongs < pings) {
                return;
            }
            // Counting the ping under the lock makes concurrent timeouts on other streams see an
            // outstanding ping and skip; the deadline is one second from now.
            http2Connection.pingsSent = pings + 1;
            http2Connection.pingDeadlineNanos = System.nanoTime() + 1000000000;
            Unit unit = Unit.INSTANCE;
        }
        // Scheduled outside the synchronized block, so the connection lock is not held while
        // enqueueing.
        TaskScheduler.schedule(http2Connection.taskQueue, StringUtils.join(new StringBuilder(), http2Connection.connectionName, " ping"), new ConnectionTask(http2Connection, 3));
    }

    public final void throwIfTimedOut() throws IOException {
        // exit() reports whether the timeout fired while entered.
        if (exit()) {
            throw newTimeoutException(null);
        }
    }
}
