/*
 * Checks that EvlavexJarClassLoader defines classes taken from jar files, whether the jar is given
 * to its constructor or added afterwards. A one-time setup writes two tiny classes, compiles each
 * with the platform's Java compiler and packs it alone into a jar in a temporary folder, so
 * neither class is on the test's own class path. Each test builds a fresh loader, asks it for a
 * class by name, and checks that this loader defined the class and that an instance reports its
 * own name.
 */
package com.evlavex.utils.jar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class EvlavexJarClassLoaderTest {

	@TempDir
	static Path folder;
	static File first;
	static File second;

	/**
	 * Compiles a class of the given name into a jar of its own, out of the test's class path.
	 */
	private static File jarWithClass(String name) throws Exception {
		Path source = folder.resolve(name + ".java");
		// The class has no package and its toString returns its own name, which lets assertLoads
		// prove the instance came from this very source.
		Files.writeString(source, "public class " + name + " { public String toString() { return \"" + name + "\"; } }");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.toString()));
		File jar = folder.resolve(name + ".jar").toFile();
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar.toPath()))) {
			// The entry sits at the jar root because the class has no package.
			out.putNextEntry(new JarEntry(name + ".class"));
			out.write(Files.readAllBytes(folder.resolve(name + ".class")));
		}
		return jar;
	}

	@BeforeAll
	public static void makeJars() throws Exception {
		first = jarWithClass("FirstInJar");
		second = jarWithClass("SecondInJar");
	}

	private static void assertLoads(ClassLoader loader, String name) throws Exception {
		Class<?> loaded = loader.loadClass(name);
		// Passes only if the given loader itself defined the class, not a parent loader.
		assertSame(loader, loaded.getClassLoader());
		assertEquals(name, loaded.getDeclaredConstructor().newInstance().toString());
	}

	@Test
	public void loadsFromTheJarItWasMadeWith() throws Exception {
		// Covers both constructor forms, URL and File, on the same jar.
		try (EvlavexJarClassLoader loader = new EvlavexJarClassLoader(first.toURI().toURL())) {
			assertLoads(loader, "FirstInJar");
		}
		try (EvlavexJarClassLoader loader = new EvlavexJarClassLoader(first)) {
			assertLoads(loader, "FirstInJar");
		}
	}

	@Test
	public void loadsFromAddedJars() throws Exception {
		try (EvlavexJarClassLoader loader = new EvlavexJarClassLoader(first)) {
			// The second jar reaches the loader only through addJarFile, here tried as a URL, as a
			// path string and as a File.
			loader.addJarFile(second.toURI().toURL());
			assertLoads(loader, "SecondInJar");
		}
		try (EvlavexJarClassLoader loader = new EvlavexJarClassLoader(first)) {
			loader.addJarFile(second.getAbsolutePath());
			assertLoads(loader, "SecondInJar");
		}
		try (EvlavexJarClassLoader loader = new EvlavexJarClassLoader(first)) {
			loader.addJarFile(second);
			assertLoads(loader, "SecondInJar");
		}
	}
}
