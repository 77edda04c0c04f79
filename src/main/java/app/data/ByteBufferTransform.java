/*
 * Turns one resource into another according to kind. Kind 0, which INSTANCE uses, hands the
 * resource back unchanged. Any other kind reads the raw GIF data held by a GifDrawable's frame
 * loader decoder and wraps it as a BytesResource. The result is a plain byte array that either
 * reuses the buffer's backing array or is a fresh copy.
 */
package app.data;

import load.Options;

import engine.Resource;

import bytes.BytesResource;

import gif.GifDrawable;
import gif.GifFrameLoader;

import arrays.ArrayRange;

import util.ByteBufferUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferTransform implements ResourceTransform {
    public static final ByteBufferTransform INSTANCE = new ByteBufferTransform(0);
    public final int kind;

    public ByteBufferTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Resource transform(Resource resource, Options options) {
        switch (this.kind) {
            default:
                GifDrawable gif = (GifDrawable) resource.get();
                // asReadOnlyBuffer gives a separate view, so position changes below never move the
                // decoder's own rawData position.
                ByteBuffer dataBuffer = ((GifFrameLoader) gif.state.frameLoader).gifDecoder.rawData.asReadOnlyBuffer();
                AtomicReference ref = ByteBufferUtil.BUFFER_REF;
                ArrayRange arrayOffset = null;

                // A range over the backing array is recorded only for a writable buffer that has
                // an accessible array.
                if (!dataBuffer.isReadOnly()) {
                    if (dataBuffer.hasArray()) {
                        byte[] data = dataBuffer.array();

                        int remaining = dataBuffer.arrayOffset();
                        int pos = dataBuffer.limit();

                        arrayOffset = new ArrayRange(data, remaining, pos);
                    }
                }

                byte[] bytes;
                // Reuse the backing array only when it covers the buffer exactly; otherwise copy.
                if (arrayOffset != null && arrayOffset.offset == 0 && arrayOffset.limit == ((byte[]) arrayOffset.data).length) {
                    bytes = dataBuffer.array();
                } else {
                    // Copy path: a fresh view is rewound to 0 and its first limit() bytes are
                    // copied, so a 500-byte limit yields a 500-byte array.
                    dataBuffer = dataBuffer.asReadOnlyBuffer();
                    bytes = new byte[dataBuffer.limit()];
                    ((Buffer) dataBuffer).position(0);
                    dataBuffer.get(bytes);
                }

                resource = new BytesResource(bytes);
                break;

            case 0:

                // Kind 0 passes the resource through as is.
                break;

        }
        return resource;
    }
}
