/*
 * Stand-in for the CKU registry behind app.petquery.example (part of the web-server stand-in, see
 * StandInServer): searches the few members, dogs and kennels of cku_registry.json beside this file
 * (read from the project folder) and answers {"code":0,"data":{...}} with the record found, or
 * {"code":1,"msg":...} when none matches.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class CkuRegistry {

	private static JsonObject registry;

	private CkuRegistry() {
	}

	static synchronized JsonObject registry() throws IOException {
		if (registry == null) {
			String text = new String(Files.readAllBytes(Paths.get("stubs", "server", "cku_registry.json")), StandardCharsets.UTF_8);
			registry = JsonParser.parseString(text).getAsJsonObject();
		}
		return registry;
	}

	/**
	 * Searches one list of the registry: a record whose field equals the key, or with partial a
	 * record whose field holds it. An empty key finds nothing.
	 */
	static String search(String list, String key, boolean partial, String... fields) throws IOException {
		JsonObject reply = new JsonObject();
		JsonArray records = registry().getAsJsonArray(list);
		for (JsonElement element : records) {
			JsonObject record = element.getAsJsonObject();
			for (String field : fields) {
				String value = record.get(field).getAsString();
				if (key != null && !key.isEmpty() && (partial ? value.contains(key) : value.equalsIgnoreCase(key))) {
					reply.addProperty("code", 0);
					reply.add("data", record);
					return reply.toString();
				}
			}
		}
		reply.addProperty("code", 1);
		reply.addProperty("msg", "没有找到相关记录");
		return reply.toString();
	}

	/**
	 * The kennel search sends the UTF-8 bytes of its key read as ISO-8859-1 characters; this reads
	 * them back as UTF-8.
	 */
	static String kennelKey(String key) {
		return key == null ? null : new String(key.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
	}
}
