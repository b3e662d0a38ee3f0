/*
 * Static helpers that print or write JSON through either Jackson or org.json; each Jackson call
 * builds a fresh ObjectMapper with default settings unless the caller passes its own mapper.
 */
package com.evlavex.utils.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class EvlavexJson {

    public static void print(ObjectNode object) throws JsonProcessingException {
        System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(object));
    }

    public static void print(JSONObject obj) {
        // Indents five spaces per nesting level.
        print(obj, 5);
    }

    public static void print(JSONObject obj, int indentation) {
        System.out.println(obj.toString(indentation));
    }

    /**
     * Jackson's default pretty printer sets the indentation here, unlike the org.json overloads;
     * an ObjectNode argument binds to the more specific overload above, with the same output.
     */
    public static void print(Object object) throws JsonProcessingException {
        System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(object));
    }

    public static String string(ObjectNode node) throws JsonProcessingException {
        return new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(node);
    }

    public static void write(File file, Object content) throws IOException {
        // Does not use the pretty printer, so the file holds compact JSON.
        new ObjectMapper().writeValue(file, content);
    }

    /**
     * Lets the caller supply a configured mapper, such as one with custom serializers or a pretty
     * printer.
     */
    public static void write(ObjectMapper objMapper, File file, Object content) throws IOException {
        objMapper.writeValue(file, content);
    }
}
