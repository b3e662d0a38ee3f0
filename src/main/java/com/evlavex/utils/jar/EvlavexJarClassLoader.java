/*
 * Class loader that starts from one jar location and lets callers append more at runtime;
 * URLClassLoader searches its URLs in the order they were added, so later jars are consulted after
 * earlier ones.
 */
package com.evlavex.utils.jar;

import com.evlavex.utils.exception.EvlavexException;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class EvlavexJarClassLoader extends URLClassLoader {

    public EvlavexJarClassLoader(URL jarfile) {
        super(new URL[]{jarfile});

    }

    public EvlavexJarClassLoader(File jarfile) throws MalformedURLException {
        super(new URL[]{EvlavexJar.getURL(jarfile)});
    }

    public void addJarFile(URL jarfile) {
        addURL(jarfile);
    }

    public void addJarFile(String jarfile) {
        try {
            // The path gets a file: prefix before conversion, so it is read as a local file path;
            // the checked IOException is rethrown wrapped, which keeps this method free of a
            // throws clause.
            addURL(EvlavexJar.getURL("file:" + jarfile));
        }
        catch (IOException ex) {
            throw new EvlavexException("Error adding jar file", ex);
        }
    }

    public void addJarFile(File...jarfile) {
        try {
            // Files are added one at a time, so if one fails the ones before it stay on the search
            // path; an empty argument list adds nothing.
            for (File f:jarfile)
                addURL(EvlavexJar.getURL(f));
        }
        catch (IOException ex) {
            throw new EvlavexException("Error adding jar file", ex);
        }
    }

}
