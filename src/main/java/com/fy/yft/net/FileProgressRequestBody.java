/*
 * Wraps another RequestBody so an upload reports progress. The content type and length come
 * straight from the wrapped body, and writeTo sends its bytes through a counting sink before they
 * reach OkHttp's sink. The listener is called after every chunk, so callers that update views must
 * switch threads themselves.
 */
package com.fy.yft.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 包装上传的文件体：每写出一段就把已写字节数和总长度报给 ProgressListener（在写请求的线程上）。
 */
public class FileProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        void transferred(long num, long total);
    }

    private final RequestBody requestBody;
    private final ProgressListener listener;

    public FileProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing; if the wrapped body reports -1 for an unknown length, every
        // progress call passes -1 as total.
        final long total = contentLength();
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Forward first, then count, so written only grows by bytes that the real sink has
                // accepted.
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) listener.transferred(written, total);
            }
        });
        requestBody.writeTo(progressSink);
        // The buffered wrapper can still hold the last bytes; without this flush the tail is
        // neither forwarded nor counted.
        progressSink.flush();
    }
}
