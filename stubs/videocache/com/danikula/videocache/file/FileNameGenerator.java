/*
 * Stand-in for AndroidVideoCache's com.danikula.videocache.file.FileNameGenerator
 * (com.danikula:videocache), which the registry doesn't serve: names the cache file of a url.
 */
package com.danikula.videocache.file;

public interface FileNameGenerator {

    String generate(String url);
}
