/*
 * Keeps the cache directory together with the file-name generator, key generator, entry codec and
 * header provider, and turns a cache key into a file inside that directory by passing the key
 * through the file-name generator.
 */
package unnamed;

import java.io.File;

/**
 * Provides file for cache representation.
 */
public class CacheFileProvider {

    public final File directory;
    public final FileNameGenerator fileNameGenerator;
    public final KeyGenerator keyGenerator;
    public final CacheEntryCodec entryCodec;
    public final HeaderProvider sizeLimiter;

    public CacheFileProvider(File directory, FileNameGenerator fileNameGenerator, KeyGenerator keyGenerator,
                             CacheEntryCodec entryCodec, HeaderProvider sizeLimiter) {
        this.directory = directory;
        this.fileNameGenerator = fileNameGenerator;
        this.keyGenerator = keyGenerator;
        this.entryCodec = entryCodec;
        this.sizeLimiter = sizeLimiter;
    }

    /**
     * The result is only a path; nothing here creates, checks or opens it, and keys that generate
     * the same name map to the same file.
     */
    public File getFile(String key) {
        String fileName = fileNameGenerator.generate(key);
        return new File(directory, fileName);
    }

}
