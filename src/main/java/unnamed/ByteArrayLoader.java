/*
 * Turns an in-memory byte array into a load request whose data is produced by a pluggable Decoder.
 * buildLoadData pairs a signature built from the array with a fetcher. The fetcher decodes
 * synchronously when loading starts and reports the result as local data. The two factories supply
 * decoders that expose the same array as an InputStream or as a ByteBuffer.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} for a byte[] that allows providing a {@link Decoder} to describe the
 * underlying data type.
 *
 * @param <Data> The type of the data returned by the decoder.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final Decoder<Data> decoder;

    public ByteArrayLoader(Decoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
                                                                @NonNull Options options) {
        // The cache signature is built from the array itself, and the fetcher keeps that same
        // array for decoding.
        return new ModelLoader.LoadData<>(
                new ImageSignature(model), new ByteArrayFetcher<>(model, decoder));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Every byte array is accepted, including an empty one.
        return true;
    }

    public static class StreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(
                @NonNull MultiLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(
                    new Decoder<InputStream>() {
                        @Override
                        public Class<InputStream> getDataClass() {
                            return InputStream.class;
                        }

                        @Override
                        public InputStream decode(byte[] model) {
                            // Each call makes a new stream over the caller's array, so repeated
                            // loads each start at offset zero.
                            return new ByteArrayInputStream(model);
                        }
                    });
        }
    }

    public static class BufferFactory
            implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        @NonNull
        public ModelLoader<byte[], ByteBuffer> build(
                @NonNull MultiLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(
                    new Decoder<ByteBuffer>() {
                        @Override
                        public Class<ByteBuffer> getDataClass() {
                            return ByteBuffer.class;
                        }

                        @Override
                        public ByteBuffer decode(byte[] model) {
                            // ByteBuffer.wrap shares the array rather than copying it, so later
                            // writes to the array show through the buffer.
                            return ByteBuffer.wrap(model);
                        }
                    });
        }
    }

    public interface Decoder<Data> {
        /** Returns the class of the decoded data. */
        Class<Data> getDataClass();

        /** Converts the given byte data to the output data. */
        Data decode(byte[] model);
    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] model;
        public final Decoder<Data> decoder;

        public ByteArrayFetcher(byte[] model, Decoder<Data> decoder) {
            this.model = model;
            this.decoder = decoder;
        }

        @Override
        public void loadData(
                @NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            // Decoding and the callback both happen on the calling thread before loadData returns,
            // which leaves nothing for cancel or cleanup to undo.
            callback.onDataReady(decoder.decode(model));
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            // Reports whatever type the decoder declares, for example InputStream.class for the
            // stream factory.
            return decoder.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // The bytes are already in memory, so the source is reported as local.
            return DataSource.LOCAL;
        }
    }
}
