/*
 * Checks EvlavexJson's printing and writing by capturing standard output and by reading written
 * files back. The printed helper swaps System.out for an in-memory stream, runs the call, and
 * restores the old stream in a finally block, so a failing call still leaves the console intact.
 */
package com.evlavex.utils.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class EvlavexJsonTest {

	/**
	 * Unlike Runnable, lets the lambdas throw checked exceptions.
	 */
	private interface Printing {
		void run() throws Exception;
	}

	private static String printed(Printing printing) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			printing.run();
		} finally {
			System.setOut(out);
		}
		// Turns each platform line separator, such as "\r\n", into "\n", so the expected strings
		// hold on any system.
		return printed.toString().replace(System.lineSeparator(), "\n");
	}

	@Test
	public void printsPrettyJson() throws Exception {
		ObjectNode node = new ObjectMapper().createObjectNode().put("a", 1);
		// print is expected to end with a newline, while string returns the same text without it.
		assertEquals("{\n  \"a\" : 1\n}\n", printed(() -> EvlavexJson.print(node)));
		assertEquals("{\n  \"a\" : 1\n}", EvlavexJson.string(node));
		assertEquals("[ 1, 2 ]\n", printed(() -> EvlavexJson.print(List.of(1, 2))));
		JSONObject object = new JSONObject().put("a", 1).put("b", 2);
		// The plain print of a JSONObject is pinned to a five-space indent, and print with 2 to a
		// two-space indent.
		assertEquals("{\n     \"a\": 1,\n     \"b\": 2\n}\n", printed(() -> EvlavexJson.print(object)));
		assertEquals("{\n  \"a\": 1,\n  \"b\": 2\n}\n", printed(() -> EvlavexJson.print(object, 2)));
	}

	@Test
	public void writesWithTheDefaultOrAGivenMapper(@TempDir Path folder) throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		File plain = folder.resolve("plain.json").toFile();
		EvlavexJson.write(plain, Map.of("x", 1));
		// The default mapper writes compact text; comparing the read trees shows the indented file
		// holds the same content.
		assertEquals("{\"x\":1}", Files.readString(plain.toPath()));
		File indented = folder.resolve("indented.json").toFile();
		EvlavexJson.write(new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT), indented, Map.of("x", 1));
		assertTrue(Files.readString(indented.toPath()).contains("\n"));
		assertEquals(mapper.readTree(plain), mapper.readTree(indented));
	}
}
