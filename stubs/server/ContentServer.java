/*
 * Stand-in for the maker's content server (it cannot be had here). A small HTTP server on
 * loopback that does the server's work on a JSON data file: sessions, user info, home menu and
 * page configs, topics and their groups, courses in pages, exams, subscriptions, video addresses
 * and the play record, ads, the stats key, products, and the picture-word exercise with answers
 * kept per session and a computed score. It draws its own placeholder pictures under /pic/.
 * "{base}" in the data stands for this server's own address.
 *
 * Run: java -cp <classes and gson> server.ContentServer PORT DATA_FILE
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ContentServer {
    private static final int DEFAULT_PAGE_SIZE = 12;

    private final JsonObject data;
    private final HttpServer http;
    /** Session id to its user; a device (here its channel) keeps one user across sessions. */
    private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
    private final Map<String, Session> users = new HashMap<String, Session>();
    private int sessionCount;

    private static class Session {
        String channel;
        String userCode;
        JsonArray played = new JsonArray();
        /** Question id to the answer given. */
        Map<String, String> answers = new ConcurrentHashMap<String, String>();
    }

    public ContentServer(int port, JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static JsonObject load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(Integer.parseInt(args[0]), load(new File(args[1])));
        server.start();
        System.out.println("content server on " + server.baseUrl());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/pic/")) {
                send(exchange, 200, "image/png", picture(path.substring(5)));
                return;
            }
            String body = answer(path, q);
            if (body == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "application/json; charset=utf-8",
                        body.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(String path, Map<String, String> q) {
        Session session = q.get("JSESSIONID") == null ? null : sessions.get(q.get("JSESSIONID"));
        switch (path) {
            case "/ping":
                return "ok";
            case "/stat/key":
                return data.get("statKey").getAsString();
            case "/authority":
                return authority(q.get("channel"));
            case "/user":
                return session == null ? unlogined() : user(session);
            case "/ad":
                return text(data.get("ad"));
            case "/config":
                return text(member("configs", q.get("code")));
            case "/topics":
                return topic(q.get("id"));
            case "/ztgroup":
                JsonElement topic = member("topics", q.get("id"));
                return topic == null ? "" : text(topic.getAsJsonObject().get("groups"));
            case "/course":
                return coursePage(q);
            case "/exam":
                return page(member("exams", q.get("id")), number(q.get("page"), 1), 1, false).toString();
            case "/isPlay":
                return session == null ? unlogined() : isPlay(session, q.get("gradeId"));
            case "/video":
                return session == null ? unlogined() : video(session, q.get("id"));
            case "/record":
                return session == null ? "[]" : session.played.toString();
            case "/product":
                JsonObject products = new JsonObject();
                products.add("result", data.get("products"));
                return products.toString();
            case "/question":
                return question(q.get("id"), number(q.get("page"), 1));
            case "/answer":
                return session == null ? unlogined() : submitAnswer(session, q.get("id"), q.get("answer"));
            case "/card":
                return card(session, q.get("id")).toString();
            case "/score":
                return score(session, q.get("id"));
            default:
                return null;
        }
    }

    private synchronized String authority(String channel) {
        Session session = users.get(channel);
        if (session == null) {
            session = new Session();
            session.channel = channel;
            session.userCode = String.valueOf(10000001 + users.size());
            users.put(channel, session);
        }
        String id = "S" + (++sessionCount) + "-" + Long.toHexString(System.nanoTime());
        sessions.put(id, session);
        JsonObject reply = new JsonObject();
        reply.addProperty("JSESSIONID", id);
        return reply.toString();
    }

    private static String unlogined() {
        JsonObject reply = new JsonObject();
        reply.addProperty("unlogined", "会话无效，请重新登录");
        return reply.toString();
    }

    /** The channel's subscription, or null. */
    private JsonObject subscription(Session session) {
        JsonElement sub = member("subscriptions", session.channel);
        return sub == null ? null : sub.getAsJsonObject();
    }

    private String user(Session session) {
        JsonObject reply = new JsonObject();
        reply.addProperty("uCode", session.userCode);
        JsonObject sub = subscription(session);
        if (sub != null) {
            reply.addProperty("pName", sub.get("pName").getAsString());
            reply.addProperty("pEndTime", sub.get("pEndTime").getAsString());
        }
        return reply.toString();
    }

    private String isPlay(Session session, String gradeId) {
        JsonObject sub = subscription(session);
        boolean subscribed = false;
        if (sub != null && gradeId != null) {
            for (JsonElement grade : sub.getAsJsonArray("grades")) {
                subscribed |= grade.getAsString().equals(gradeId);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", String.valueOf(subscribed));
        return reply.toString();
    }

    private String topic(String id) {
        JsonElement topic = member("topics", id);
        if (topic == null) {
            return "";
        }
        JsonObject reply = topic.getAsJsonObject().deepCopy();
        reply.remove("groups");
        return reply.toString();
    }

    private String coursePage(Map<String, String> q) {
        JsonElement items = member("courses", q.get("id"));
        int size = number(q.get("size"), DEFAULT_PAGE_SIZE);
        return page(items, number(q.get("page"), 1), size, true).toString();
    }

    /** Page pageNo (from 1) of items, size a page. */
    private static JsonObject page(JsonElement items, int pageNo, int size, boolean withNext) {
        JsonArray all = items == null ? new JsonArray() : items.getAsJsonArray();
        int totalPages = Math.max(1, (all.size() + size - 1) / size);
        JsonArray result = new JsonArray();
        for (int i = (pageNo - 1) * size; i >= 0 && i < Math.min(all.size(), pageNo * size); i++) {
            result.add(all.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("pageNo", pageNo);
        reply.addProperty("totalPages", totalPages);
        reply.addProperty("totalCount", all.size());
        if (withNext) {
            reply.addProperty("hasNext", pageNo < totalPages);
            reply.addProperty("nextPage", pageNo + 1);
        }
        reply.add("result", result);
        return reply;
    }

    private String video(Session session, String id) {
        JsonElement video = member("videos", id);
        if (video == null) {
            return "";
        }
        JsonObject course = findCourse(id);
        if (course != null) {
            synchronized (session) {
                for (int i = 0; i < session.played.size(); i++) {
                    if (session.played.get(i).getAsJsonObject().get("sourceid").getAsString().equals(id)) {
                        session.played.remove(i);
                        break;
                    }
                }
                JsonArray played = new JsonArray();
                played.add(course);
                played.addAll(session.played);
                session.played = played;
            }
        }
        return video.toString();
    }

    private JsonObject findCourse(String sourceId) {
        for (Map.Entry<String, JsonElement> list : data.getAsJsonObject("courses").entrySet()) {
            for (JsonElement course : list.getValue().getAsJsonArray()) {
                if (sourceId.equals(course.getAsJsonObject().get("sourceid").getAsString())) {
                    return course.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** One question a page, without its right answer. */
    private String question(String setId, int pageNo) {
        JsonObject reply = page(questions(setId), pageNo, 1, true);
        reply.addProperty("hasPre", pageNo > 1);
        for (JsonElement question : reply.getAsJsonArray("result")) {
            question.getAsJsonObject().remove("right");
        }
        return reply.toString();
    }

    private JsonArray questions(String setId) {
        JsonElement set = member("questions", setId);
        return set == null ? new JsonArray() : set.getAsJsonArray().deepCopy();
    }

    private String submitAnswer(Session session, String questionId, String answer) {
        if (questionId != null && answer != null) {
            session.answers.put(questionId, answer);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "ok");
        return reply.toString();
    }

    /** Each question of the set with the answer given and whether it is right. */
    private JsonArray card(Session session, String setId) {
        JsonArray card = new JsonArray();
        for (JsonElement element : questions(setId)) {
            JsonObject question = element.getAsJsonObject();
            String id = question.get("id").getAsString();
            String given = session == null ? null : session.answers.get(id);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id);
            entry.addProperty("answer", given == null ? "" : given);
            entry.addProperty("right", question.get("right").getAsString().equals(given));
            card.add(entry);
        }
        return card;
    }

    /** The score out of 100: right answers over the number of questions. */
    private String score(Session session, String setId) {
        JsonArray card = card(session, setId);
        int right = 0;
        for (JsonElement entry : card) {
            right += entry.getAsJsonObject().get("right").getAsBoolean() ? 1 : 0;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("right", right);
        reply.addProperty("totalCount", card.size());
        reply.addProperty("score", card.size() == 0 ? 0 : Math.round(100f * right / card.size()));
        return reply.toString();
    }

    private JsonElement member(String table, String key) {
        JsonObject object = data.getAsJsonObject(table);
        return object == null || key == null ? null : object.get(key);
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.toString();
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static final Map<String, byte[]> PICTURES = new LinkedHashMap<String, byte[]>();

    /** A placeholder picture: one solid colour taken from the name, with the name on it. */
    private static synchronized byte[] picture(String name) throws IOException {
        byte[] png = PICTURES.get(name);
        if (png == null) {
            BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.8f));
            g.fillRect(0, 0, 320, 200);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
            String word = name.replace(".png", "");
            g.drawString(word, (320 - g.getFontMetrics().stringWidth(word)) / 2, 110);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            PICTURES.put(name, png);
        }
        return png;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
