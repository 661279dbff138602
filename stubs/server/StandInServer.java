/*
 * Stand-in for the app's web servers (app.example, app.petquery.example, api.petweight.example):
 * one small HTTP server on this machine, built on the JDK's com.sun.net.httpserver. The app's URLs
 * stay as written; the JVM reaches this server through the proxy settings that start() sets
 * (http.proxyHost, http.proxyPort), and a proxy receives the absolute URL, so requests are routed
 * on host and path, through RequestLineRelay (which lets raw non-ASCII bytes of a request line in).
 * Each endpoint does its work on the little data it holds (the CKU registry's in cku_registry.json).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

	/** Feedback received by app.example/app/api/addfeed, oldest first. */
	public static final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	/** First-aid articles of app.example: news type id, title, text. */
	static final String[][] news = {
			{ "4", "爪子和指甲受伤", "先用清水冲洗爪子，剪掉折断的指甲，出血时用纱布压住止血。" },
			{ "4", "指甲出血怎么办", "用止血粉或干净的布按压几分钟，之后每天检查有没有红肿。" },
			{ "6", "癫痫（羊癫疯）/痉挛发作", "移开狗狗身边的硬物，不要按住它或把手伸进嘴里，记下发作时长，结束后送医。" },
			{ "7", "骨折", "不要自行复位，用硬纸板或木条轻轻固定伤肢，平稳地送医。" },
			{ "8", "伤口和流血", "用干净的纱布按压伤口，血止住后包扎，伤口大时立刻送医。" },
			{ "9", "咬伤", "剪掉伤口周围的毛，用生理盐水冲洗，咬伤常有深处感染，要请兽医检查。" },
			{ "10", "胃胀气", "肚子鼓胀、干呕吐不出来时很危险，不要喂水喂食，立刻送医。" },
			{ "11", "意外事故/内伤", "让狗狗保持安静和保暖，牙龈发白或呼吸急促可能是内出血，尽快送医。" },
			{ "12", "烫伤/灼伤", "用凉水冲洗十分钟以上，不要涂油或牙膏，盖上干净湿布后就医。" },
			{ "13", "蚊叮虫咬", "刮出留下的蜂刺，冷敷消肿，脸部肿大或呼吸困难时马上就医。" },
			{ "14", "中毒", "记下狗狗吃了什么，不要自行催吐，带上包装尽快就医。" },
			{ "15", "异物", "看得见的异物用镊子小心取出，卡在喉咙里又取不出时立刻送医。" },
			{ "16", "感冒", "让狗狗待在温暖的地方，多喝温水，发烧或咳嗽不止时请兽医看看。" },
			{ "18", "体温过低", "用毯子裹住狗狗，放在温暖的房间里慢慢回温，不要用很烫的热水袋。" },
			{ "19", "中暑", "把狗狗移到阴凉处，用凉水（不是冰水）打湿身体并扇风，然后送医。" },
			{ "20", "溺水", "把狗狗头朝下抱起让水流出，没有呼吸时做人工呼吸，并尽快送医。" },
			{ "21", "休克", "让狗狗侧卧，头稍低，盖上毯子保暖，不要喂东西，马上送医。" },
			{ "22", "呼吸停止", "清理口中异物，拉直脖子，合上嘴向鼻孔吹气，每分钟十几次。" },
			{ "23", "心跳停止", "让狗狗右侧卧，在胸部肘后位置有节奏地按压，同时尽快送医。" },
			{ "25", "饥饿", "长时间没吃东西的狗狗要先少量多次喂软食和水，不要一下子喂饱。" },
			{ "30", "固定", "一人抱住狗狗的身体，另一人用手臂轻轻固定它的头部。" },
			{ "31", "绳嘴套", "用布条或绳子在嘴上绕一圈打结，再在下巴和脑后各打一个结，呼吸困难时不要用。" },
			{ "32", "侧卧", "让狗狗侧躺，头和脖子伸直，这样呼吸顺畅，呕吐物也能流出。" },
			{ "33", "伤口包扎", "清洗伤口后盖上无菌纱布，用绷带绕几圈固定，不要扎得太紧。" },
			{ "34", "压力包扎", "流血不止时在纱布上放一块折好的布再用绷带压紧，半小时内送医。" },
			{ "35", "头部包扎", "把耳朵贴在头上，用绷带绕过头顶和下巴，露出眼睛和嘴巴。" },
			{ "36", "爪子包扎", "在脚趾间塞上棉花，用纱布包住整个爪子，再用胶布固定在腿上。" },
			{ "37", "眼睛反应检查", "轻碰眼角看狗狗会不会眨眼，用手电照眼看瞳孔会不会缩小。" },
			{ "38", "心跳/脉搏检查", "把手放在左胸肘后的位置，或摸大腿内侧的动脉，数十五秒再乘四。" },
			{ "39", "取出异物", "抱起狗狗后腿让头朝下，或从肚子下方向前上方用力推几下。" },
			{ "40", "嘴-鼻人工呼吸", "合上狗狗的嘴，用嘴包住它的鼻子吹气，看到胸部鼓起即可。" },
			{ "41", "心脏按摩", "狗狗右侧卧，手掌放在左胸肘后，每分钟按压一百次左右。" },
			{ "42", "心-肺复苏抢救", "让狗狗侧卧，按压胸部三十次后向鼻孔吹气两次，反复进行。" },
			{ "43", "抱在手上", "一只手托住胸部，另一只手托住后腿和臀部，让身体保持平直。" },
			{ "44", "放在毯子/衣物上运送", "把狗狗平移到毯子上，两人各抓住两角拉紧抬起，平稳地送医。" } };

	/**
	 * Adult standards of api.petweight.example by breed id (the ids of assets/dog_kind.xml): id,
	 * weight in kg male/female, height in cm male/female.
	 */
	static final double[][] weightStandards = {
			{ 1, 2.5, 2.0, 20, 18 }, { 2, 2.5, 2.0, 24, 22 }, { 3, 3.5, 3.0, 27, 25 },
			{ 4, 13, 11, 30, 28 }, { 5, 12, 10, 38, 35 }, { 6, 10, 8, 40, 37 },
			{ 7, 32, 28, 58, 55 }, { 8, 33, 29, 59, 56 }, { 9, 38, 34, 63, 58 }, { 10, 25, 20, 56, 52 } };

	private static HttpServer server;
	private static int door;

	/** Starts the server once on a free loopback port and points the JVM's HTTP proxy at it. */
	public static synchronized int start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", StandInServer::handle);
			server.start();
			door = RequestLineRelay.open(server.getAddress().getPort());
		}
		String port = String.valueOf(door);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		return door;
	}

	static void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
		String route = host + uri.getRawPath();
		Map<String, String> params = parse(uri.getRawQuery());
		params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
		String reply;
		String type = "application/json; charset=utf-8";
		int status = 200;
		switch (route) {
		case "app.example/app/api/addfeed":
			feedback.add(params);
			reply = "{\"msg\":\"反馈已收到\"}";
			break;
		case "app.example/newslist":
			// The news of one type as a page, each article a heading and its text
			StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>急救</title></head><body>");
			for (String[] item : news) {
				if (item[0].equals(params.get("typeid"))) {
					page.append("<h2>").append(item[1]).append("</h2><p>").append(item[2]).append("</p>");
				}
			}
			type = "text/html; charset=utf-8";
			status = page.indexOf("<h2>") < 0 ? 404 : 200;
			reply = page.append(status == 404 ? "<p>没有这类文章</p>" : "").append("</body></html>").toString();
			break;
		case "app.petquery.example/app/cku/goldsearch":
			reply = CkuRegistry.search("members", params.get("key"), false, "cku", "login_code");
			break;
		case "app.petquery.example/app/cku/search":
			reply = CkuRegistry.search("dogs", params.get("key"), false, "cku", "idcode");
			break;
		case "app.petquery.example/app/cku/kennelsearch":
			reply = CkuRegistry.search("kennels", CkuRegistry.kennelKey(params.get("key")), true, "cn_name", "e_name");
			break;
		case "api.petweight.example/app/weightest/begintest":
			reply = weightTest(params);
			status = reply == null ? 400 : 200;
			reply = reply == null ? "{\"msg\":\"参数错误\"}" : reply;
			break;
		default:
			status = 404;
			reply = "{\"msg\":\"not found\"}";
		}
		byte[] body = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/**
	 * The weight answer: the breed's adult standard for the sex, scaled for a puppy's age in months
	 * (age 11 = adult), and the verdict from the given weight against it (within 10% is 适中).
	 */
	static String weightTest(Map<String, String> params) {
		double[] standard = null;
		for (double[] row : weightStandards) {
			if (String.valueOf((int) row[0]).equals(params.get("type"))) {
				standard = row;
			}
		}
		int months;
		int sex;
		double weight;
		try {
			months = Integer.parseInt(params.get("age"));
			sex = Integer.parseInt(params.get("sex"));
			weight = Double.parseDouble(params.get("weight"));
		} catch (NumberFormatException | NullPointerException e) {
			return null;
		}
		if (standard == null || months < 3 || months > 11 || (sex != 0 && sex != 1) || weight <= 0) {
			return null;
		}
		double grown = months >= 11 ? 1 : 0.3 + 0.07 * (months - 3);
		double tall = months >= 11 ? 1 : 0.55 + 0.05 * (months - 3);
		double standardKg = Math.round(standard[1 + sex] * grown * 10) / 10.0;
		long standardCm = Math.round(standard[3 + sex] * tall);
		String kg = standardKg == Math.rint(standardKg) ? String.valueOf((long) standardKg) : String.valueOf(standardKg);
		String diff = String.valueOf(Math.round(Math.abs(weight - standardKg) * 10) / 10.0);
		String verdict;
		String tips;
		String comment;
		if (weight < standardKg * 0.9) {
			verdict = "偏瘦";
			tips = "适当增加喂食量，选择营养均衡的狗粮，并定期驱虫。";
			comment = "您的狗狗偏瘦，比标准体重轻" + diff + "公斤。";
		} else if (weight > standardKg * 1.1) {
			verdict = "偏胖";
			tips = "少喂零食，控制每餐的量，每天多带它散步。";
			comment = "您的狗狗偏胖，比标准体重重" + diff + "公斤。";
		} else {
			verdict = "适中";
			tips = "保持现在的饮食和运动量就好。";
			comment = "您的狗狗体重适中，请继续保持。";
		}
		return "{\"akfweight\":\"" + kg + "\",\"akfheight\":\"" + standardCm + "\",\"myweight\":\"" + verdict
				+ "\",\"tips\":\"" + tips + "\",\"comment\":\"" + comment + "\"}";
	}

	static Map<String, String> parse(String form) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (form == null || form.isEmpty()) {
			return map;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return map;
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}
}
