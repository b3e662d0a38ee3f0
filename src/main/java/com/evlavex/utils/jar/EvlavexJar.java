package com.evlavex.utils.jar;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Builds the URLs by which EvlavexJarClassLoader finds jar files.
 */
public class EvlavexJar {

    public static URL getURL(File jarfile) throws MalformedURLException {
        // Going through toURI escapes characters such as spaces in the path before the URL is
        // built.
        return jarfile.toURI().toURL();
    }

    /**
     * Turns a URL string, such as "file:" followed by a path, into a URL.
     */
    public static URL getURL(String jarfile) throws MalformedURLException {
        return new URL(jarfile);
    }
}
