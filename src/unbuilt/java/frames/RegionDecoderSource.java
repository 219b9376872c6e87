/*
 * Wraps an ImageSource in an Android BitmapRegionDecoder. ensureDecoder opens the source, buffers
 * it and builds the decoder. If building fails, it closes the stream and rethrows the original
 * error. close recycles the decoder and then closes the stream. Equality and hashing use only
 * subsamplingImage and imageSource, never the mutable stream, the decoder or the lazy values.
 */
package frames;

import android.graphics.BitmapRegionDecoder;
import android.os.Build;

import java.io.BufferedInputStream;

import kotlin.Result;

public final class RegionDecoderSource implements Closeable2 {
    /**
     * Set by ensureDecoder before the decoder is built. The object counts as ready only when this
     * and regionDecoder are both non-null.
     */
    public BufferedInputStream inputStream;
    public BitmapRegionDecoder regionDecoder;
    public final SubsamplingImage subsamplingImage;
    public final ImageSource imageSource;

    // Lazy properties
    public final kotlin.Lazy lazyRegionSize;
    public final kotlin.Lazy lazyFallback;

    /**
     * decoderParams is not stored and reaches only the second lazy's lambda.
     */
    public RegionDecoderSource(SubsamplingImage subsamplingImage, ImageSource imageSource, DecoderParams decoderParams) {
        this.subsamplingImage = subsamplingImage;
        this.imageSource = imageSource;

        // Initialize lazy properties
        this.lazyRegionSize = kotlin.LazyKt.lazy(new RegionDecoderLambda(this, 0));
        this.lazyFallback = kotlin.LazyKt.lazy(new LazyLambda(1, decoderParams, this));
    }

    @Override
    public final void close() {
        // Close region decoder
        if (this.regionDecoder != null) {
            BitmapRegionDecoder decoder = this.regionDecoder;
            decoder.recycle();
        }
        // Close input stream
        if (this.inputStream != null) {
            // Runtime exceptions from closing propagate, while checked ones are dropped so close
            // itself never throws them.
            try {
                BufferedInputStream stream = this.inputStream;
                stream.close();
            } catch (RuntimeException t) {
                throw t;
            } catch (Exception f) {
            }
        }
    }


    @Override
    public final boolean equals(Object other) {
        // Identity counts as equal first, and null or another class is never equal.
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (RegionDecoderSource.class == otherClass) {
                    RegionDecoderSource source = (RegionDecoderSource) other;
                    if (this.subsamplingImage.equals(source.subsamplingImage) && this.imageSource.equals(source.imageSource)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // This is 31 times the subsamplingImage hash plus the imageSource hash. It uses the same
        // two fields as equals, so equal objects hash alike.
        return this.imageSource.hashCode() + (this.subsamplingImage.hashCode() * 31);
    }

    public final void ensureDecoder() {
        try {
            // An earlier failed attempt leaves regionDecoder null, so the next call opens a fresh
            // stream.
            if (this.inputStream != null && this.regionDecoder != null) {
                return;
            }

            ByteSource source = imageSource.open();

            source.getClass();
            BufferedByteSource bufferedSource = new BufferedByteSource(source);
            SourceInputStream sourceStream = new SourceInputStream(bufferedSource, 1);
            // The input is buffered in 8192-byte chunks on top of the byte source.
            BufferedInputStream stream = new BufferedInputStream(sourceStream, 8192);
            this.inputStream = stream;

            Object result;
            try {
                BitmapRegionDecoder decoder;

                // The single-argument overload exists from API 31, and older versions need the
                // two-argument form with isShareable false.
                if (Build.VERSION.SDK_INT >= 31) {
                    decoder = BitmapRegionDecoder.newInstance(stream);
                    decoder.getClass();
                } else {
                    decoder = BitmapRegionDecoder.newInstance(stream, false);
                    decoder.getClass();
                }

                result = decoder;
            } catch (Throwable error) {
                // Any Throwable, including errors, is held as a Kotlin Result failure so the
                // stream can be closed before it propagates.
                result = MapHelper.createFailure(error);
            }

            if (!Result.isFailure_impl(result)) {
                // This branch runs only on success, so throwOnFailure returns normally and the
                // cast is to the decoder.
                kotlin.ResultKt.throwOnFailure(result);
                BitmapRegionDecoder decoder = (BitmapRegionDecoder) result;
                regionDecoder = decoder;
            } else {
                // The stream is closed first so a failed attempt does not leave it open.
                try {
                    BufferedInputStream openStream = this.inputStream;
                    openStream.close();
                } catch (RuntimeException closeError) {
                    throw closeError;
                } catch (Exception ignored) {
                }

                Throwable throwable = Result.exceptionOrNull_impl(result);
                throwable.getClass();

                throw throwable;
            }
        } catch (Throwable t) {
            // The original Throwable propagates unwrapped, including checked types.
            throw rethrow(t);
        }
    }


    @Override
    public String toString() {
        return "AndroidRegionDecoder(subsamplingImage=" + this.subsamplingImage + ", imageSource=" + this.imageSource + ")";
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so any Throwable
     * is thrown as is. The declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
