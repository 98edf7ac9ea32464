/*
 * Wraps a DataSink so that the first IOException from close, flush or write is swallowed, latched
 * in hasFailed and passed once to onException. From then on, close and flush do nothing, and write
 * discards its bytes without forwarding them.
 */
package app.diskcache

import java.io.IOException

import streams.DataBuffer
import streams.DataSink
import streams.ForwardingDataSink

class FaultHidingSink(delegate: DataSink, val onException: Function1<IOException, Unit>) : ForwardingDataSink(delegate) {
    var hasFailed = false
    override fun close() {
        if (hasFailed) return
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasFailed) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun write(source: DataBuffer, byteCount: Long) {
        if (hasFailed) {
            // Skipping still consumes byteCount bytes from source, as a successful write would.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }
}
