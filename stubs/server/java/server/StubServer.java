/*
 * Back-end stand-in: plays every server the app calls (the KO api, url_config.js, the open/sns/rank/client hosts,
 * the account server, the download hosts, the search pages, the QR images, the gamepad collector and the gamepad
 * stats TCP port) on 127.0.0.1, the hosts file stubs/server/hosts pointing their names here. It answers from the
 * data in stubs/server/data, in the shapes the client's beans read ({status, code, message, data}, URL-encoded and,
 * where the client decrypts, encrypted with the client's own cipher). Started by the start command and the tests
 * (server.StubServer.start()) or standalone (main).
 */
package server;

import cn.elreza.ko.util.EncryptUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class StubServer {

    /** Acts whose replies the client reads without decrypting. */
    static final Set<String> PLAIN = Set.of("url_config.js", "test_url_config.js", "getOnlineGameInfo.do",
            "getArenaEvents.do", "getFunctionTriger.do", "tvHandKeyValue", "getbattledetail.do", "battle_over.do",
            "getdayrank.do", "getmyrank.do", "getmyalldetail.do", "getgamestatus.do", "getonlinelist.do");
    static final long ZIP_TIME = 946684800000L;

    static boolean started;
    static File base = new File(System.getProperty("user.dir"));
    static File store = new File(base, "target/stub-server");
    static JsonObject conf, cat, art;
    static JsonArray games;
    /** The app's res/values/arrays.xml: the names it gives platforms and its fighter lists. */
    static String arrays;
    static final Map<String, byte[]> roms = new HashMap<>();
    static final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    static final Map<String, JsonObject> scores = new HashMap<>();
    static final List<JsonObject> rounds = new ArrayList<>();
    static final Map<String, String> mappings = new HashMap<>();
    static final List<String> events = new ArrayList<>();
    static final List<byte[]> statsPackets = new ArrayList<>();
    static final Gson gson = new Gson();

    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            File data = new File(base, "stubs/server/data");
            conf = read(new File(data, "server.json")).getAsJsonObject();
            cat = read(new File(data, "catalogue.json")).getAsJsonObject();
            art = read(new File(data, "art.json")).getAsJsonObject();
            games = read(new File(data, "games.json")).getAsJsonObject().getAsJsonArray("games");
            arrays = Files.readString(new File(base, "src/main/res/values/arrays.xml").toPath());
            EncryptUtils.setDesKey(conf.getAsJsonObject("partnerKeys").get(s(conf, "appKey")).getAsString());
            File saved = new File(store, "users.json");
            if (saved.exists()) {
                for (JsonElement u : read(saved).getAsJsonArray()) {
                    users.put(i(u.getAsJsonObject(), "userid"), u.getAsJsonObject());
                }
            }
            InetAddress local = InetAddress.getByName("127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(local, i(conf, "httpPort")), 50);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            http.createContext("/", StubServer::handle);
            // started from a daemon thread, so its dispatcher thread is a daemon too and the JVM can end
            Thread starter = new Thread(http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            ServerSocket stats = new ServerSocket(i(conf, "statsPort"), 50, local);
            Thread t = new Thread(() -> acceptStats(stats), "stub-server-stats");
            t.setDaemon(true);
            t.start();
        } catch (BindException e) {
            // another class loader of this JVM (a Robolectric sandbox) already serves the ports
            System.out.println("stub server: ports in use, assuming it runs already");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server on 127.0.0.1:" + i(conf, "httpPort") + " and stats port " + i(conf, "statsPort"));
        Thread.currentThread().join();
    }

    /** The gamepad statistics: binary packets over TCP, kept as they come. */
    static void acceptStats(ServerSocket server) {
        while (true) {
            try (Socket socket = server.accept(); InputStream in = socket.getInputStream()) {
                byte[] packet = in.readAllBytes();
                synchronized (statsPackets) {
                    statsPackets.add(packet);
                }
            } catch (IOException e) {
                System.out.println("stub server: stats connection failed: " + e);
            }
        }
    }

    /** A reply: an HTTP status, a content type and the bytes. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            query.putAll(form(body));
            reply = route(host, path, name, params(query));
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = reply.body;
        int code = reply.code;
        String range = ex.getRequestHeaders().getFirst("Range");
        // Only one range of the form bytes=first- or bytes=first-last is honoured; a suffix range
        // (bytes=-500) or a list of ranges, both of which HTTP allows, falls through to the whole
        // body with 200.
        if (code == 200 && range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] r = range.substring(6).split("-", -1);
            int from = (int) Math.min(Long.parseLong(r[0]), bytes.length);
            int to = r[1].isEmpty() ? bytes.length - 1 : (int) Math.min(Long.parseLong(r[1]), bytes.length - 1);
            // A range whose last byte comes before its first (bytes=5-3) gets 416 here, whereas
            // HTTP counts it as invalid and ignores the header, answering 200 with the whole body.
            boolean fits = from < bytes.length && from <= to;
            ex.getResponseHeaders().set("Content-Range", (fits ? "bytes " + from + "-" + to : "bytes *") + "/" + bytes.length);
            bytes = fits ? java.util.Arrays.copyOfRange(bytes, from, to + 1) : new byte[0];
            code = fits ? 206 : 416;
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        }
        // -1: no body (HttpServer sends length 0 as chunked)
        ex.sendResponseHeaders(code, head || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(bytes);
            }
        }
    }

    /** The request's parameters: form and query fields, with the fields of the (encrypted) JSON in "data". */
    static JsonObject params(Map<String, String> fields) {
        JsonObject p = new JsonObject();
        fields.forEach(p::addProperty);
        String data = fields.get("data");
        if (data != null) {
            try {
                data = EncryptUtils.decrypt(data);
            } catch (Exception e) {
                // sent plain
            }
            try {
                JsonElement json = JsonParser.parseString(data);
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
                }
            } catch (RuntimeException e) {
                // not JSON: stays as the raw field
            }
        }
        return p;
    }

    static Reply route(String host, String path, String name, JsonObject p) throws Exception {
        boolean enc = !PLAIN.contains(name);
        switch (name) {
            case "url_config.js":
            case "test_url_config.js":
                return api(conf.get("urlConfig"), enc);
            case "game_recommend.fcg": {
                // a recommend item's type is its tile's kind (1 category, 2 game, 3 special): these tiles are games
                JsonArray tiles = gameList(g -> bool(g, "recommend"), true);
                tiles.forEach(t -> t.getAsJsonObject().addProperty("type", 2));
                return api(page(tiles, p), enc);
            }
            case "game_newrecommend.fcg":
                return api(page(gameList(g -> bool(g, "new"), false), p), enc);
            case "game_cate_game.fcg": {
                int cate = i(p, "cate");
                return api(page(gameList(g -> has(g, "cates", cate) || has(g, "themes", cate), false), p), enc);
            }
            case "game_cate.fcg":
                return api(cates("categories"), enc);
            case "game_theme.fcg":
                return api(cates("themes"), enc);
            case "game_single_game.fcg":
                return gameReply(game("id", s(p, "id")), enc);
            case "game_getgamecid.fcg":
                return gameReply(byCid(s(p, "cid")), enc);
            case "getOnlineGameInfo.do":
                return gameReply(byCid(s(p, "fileCid")), enc);
            case "apk_getfromname.fcg":
                return gameReply(game("pkg", s(p, "file")), enc);
            case "game_gethardware.fcg":
                return api(hardware(s(p, "ram")), enc);
            case "game_getbackground.fcg":
                return api(banners(), enc);
            case "game_upgrade.fcg":
                return api(upgrade(i(p, p.has("appver") ? "appver" : "version")), enc);
            case "game_getback.fcg":
                return api(withIcons(cat.getAsJsonArray("feedbackTypes"), "feedback"), enc);
            case "battle_game_back_file.fcg":
                return storeFeedback(p, enc);
            case "game_back.fcg": {
                // a feedback report (GameBack): kept, answered with its id
                JsonObject guid = new JsonObject();
                guid.addProperty("guid", UUID.randomUUID().toString());
                event(host, name + " " + guid.get("guid").getAsString(), p, enc);
                new File(store, "feedback").mkdirs();
                Files.write(new File(store, "feedback/" + guid.get("guid").getAsString() + ".json").toPath(),
                        p.toString().getBytes(StandardCharsets.UTF_8));
                return api(guid, enc);
            }
            case "game_adaptercontrol.fcg":
            case "game_recommendcontrol.fcg":
                return api(pads(), enc);
            case "game_control.fcg":
                return api(keyMap(p), enc);
            case "tvHandKeyValue":
                return event(host, name, p, enc);
            case "battle_getnotice.fcg":
                return api(cat.get("notices"), enc);
            case "battle_getcomment.fcg":
                return api(cat.get("battleComments"), enc);
            case "getArenaEvents.do":
                return api(arena(), enc);
            case "getFunctionTriger.do": {
                JsonObject mask = new JsonObject();
                mask.add("mask", conf.get("mask"));
                return api(mask, enc);
            }
            case "guestreg.do":
            case "login.do":
            case "userinfo.do":
            case "modifyuserinfo.do":
            case "fastbind.do":
                return account(name, p, enc);
            case "ubind.do":
            case "ulogin.do":
                return page(name, p);
            case "getbattledetail.do":
            case "battle_over.do":
            case "getdayrank.do":
            case "getmyrank.do":
            case "getmyalldetail.do":
            case "getgamestatus.do":
            case "getonlinelist.do":
                return battle(name, p, enc);
            case "client_process.php":
                return api(avatars(p), enc);
            case "client_index_zh_cn.js":
            case "client_index_en_us.js":
                return api(keywords(name.contains("zh_cn")), enc);
            case "search_soorom.php":
                return api(search(s(p, "skeyword"), p), enc);
            case "search.php":
                return searchPage(host, s(p, "sKeyword"));
            case "gpMappingCollector":
                return collector(p);
            case "libs.zip":
                return new Reply(200, "application/zip", libsZip());
            default:
                break;
        }
        if (name.startsWith("native_libs_") && name.endsWith(".json")) {
            return api(libsInfo(), enc);
        }
        if (name.matches("res_p\\d+_v\\d+\\.zip")) {
            Map<String, byte[]> res = art();
            res.put("raw/roms.zip", roms());
            res.putAll(moves());
            return new Reply(200, "application/zip", zip(res));
        }
        if (name.equals(s(conf.getAsJsonObject("app"), "file"))) {
            return new Reply(200, "application/vnd.android.package-archive", apk());
        }
        JsonObject g = game("file", name);
        if (g != null && path.contains("/roms/")) {
            return new Reply(200, "application/octet-stream", rom(g));
        }
        if (name.matches(".*\\.(png|jpg|jpeg|gif)") || name.endsWith("qrcode.php") || name.endsWith("qr_code.php")) {
            return new Reply(200, "image/png", picture(name));
        }
        if (name.endsWith(".js")) {
            return new Reply(200, "application/javascript", "/* stub */\n".getBytes(StandardCharsets.UTF_8));
        }
        if (name.endsWith(".fcg") || name.endsWith(".do") || name.endsWith(".php")) {
            // the statistics acts (game_device.fcg, game_topclick.fcg, client_stat.php?act=click_stat, ...)
            return event(host, name, p, enc);
        }
        System.out.println("stub server: nothing at " + host + path);
        return new Reply(404, "text/plain", ("no " + host + path).getBytes(StandardCharsets.UTF_8));
    }

    // ---- replies

    static Reply api(JsonElement data, boolean encrypt) throws Exception {
        return api(0, 0, "", data, encrypt);
    }

    /** {status, code, message, data}, encrypted when the client decrypts, then URL-encoded as the clients decode it. */
    static Reply api(int status, int code, String message, JsonElement data, boolean encrypt) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        String text = o.toString();
        if (encrypt) {
            text = EncryptUtils.encrypt(text);
        }
        return new Reply(200, "text/plain; charset=utf-8", URLEncoder.encode(text, "UTF-8").getBytes(StandardCharsets.UTF_8));
    }

    static Reply fail(int code, String message, boolean encrypt) throws Exception {
        return api(1, code, message, null, encrypt);
    }

    static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static synchronized Reply event(String host, String name, JsonObject p, boolean enc) throws Exception {
        events.add(host + "/" + name + " " + p);
        return api(null, enc);
    }

    // ---- games

    interface Filter {
        boolean test(JsonObject g);
    }

    static JsonArray gameList(Filter filter, boolean cateArray) {
        JsonArray list = new JsonArray();
        for (JsonElement e : games) {
            if (filter.test(e.getAsJsonObject())) {
                list.add(gameJson(e.getAsJsonObject(), cateArray));
            }
        }
        return list;
    }

    static JsonObject game(String key, String value) {
        for (JsonElement e : games) {
            JsonObject g = e.getAsJsonObject();
            if (g.has(key) && g.get(key).getAsString().equals(value)) {
                return g;
            }
        }
        return null;
    }

    static JsonObject byCid(String cid) {
        for (JsonElement e : games) {
            if (md5(rom(e.getAsJsonObject())).equals(cid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static Reply gameReply(JsonObject g, boolean enc) throws Exception {
        return g == null ? fail(404, "game not found", enc) : api(gameJson(g, true), enc);
    }

    /**
     * One game under the keys of all the game beans: the api names (GameFullInfo, GameDetail, GameJson, ...) and
     * the field names of cn.elreza.ko.gm.model.GameInfo, which Gson reads as they are. game_cate is an array of
     * category names for the beans that read String[], one joined string for the others.
     */
    static JsonObject gameJson(JsonObject g, boolean cateArray) {
        int id = i(g, "id");
        byte[] rom = rom(g);
        String img = url("emres_url") + "/images/game/" + id;
        JsonArray shots = new JsonArray();
        shots.add(img + "_shot1.png");
        shots.add(img + "_shot2.png");
        shots.add(img + "_shot3.png");
        List<String> cates = new ArrayList<>();
        for (JsonElement c : g.getAsJsonArray("cates")) {
            cates.add(s(byId(cat.getAsJsonArray("categories"), c.getAsInt()), "name"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("type", g.get("platform"));
        o.add("platform", g.get("platform"));
        o.add("name", g.get("name"));
        o.add("en_name", g.get("en_name"));
        o.addProperty("language", "zh_cn");
        o.add("rate", g.get("rate"));
        o.add("numofbutton", g.get("numofbutton"));
        o.add("bplusx", g.get("bplusx"));
        o.addProperty("position", indexOf(g) + 1);
        o.addProperty("size", rom.length);
        o.addProperty("source_size", rom.length);
        o.addProperty("icon_url", img + "_icon.png");
        o.addProperty("hd_img", img + "_hd.png");
        o.addProperty("bg_img", img + "_bg.png");
        o.addProperty("top_img", img + "_top.png");
        o.addProperty("guide_img_new", img + "_guide.png");
        o.add("snapshot_url", shots);
        o.add("game_intro", g.get("intro"));
        o.add("game_cate", cateArray ? gson.toJsonTree(cates) : gson.toJsonTree(String.join(",", cates)));
        o.addProperty("download_url", url("down_url") + "/roms/" + s(g, "file"));
        o.add("playtype", g.get("playtype"));
        o.addProperty("isapp", 0);
        o.add("online", g.get("online"));
        o.add("title", g.get("name"));
        o.add("content", g.get("intro"));
        o.add("source_name", g.get("file"));
        o.addProperty("gameId", id);
        o.add("chineseName", g.get("name"));
        o.add("englishName", g.get("en_name"));
        o.add("fileName", g.get("file"));
        o.addProperty("fileSize", rom.length);
        o.addProperty("iconUrl", img + "_icon.png");
        o.addProperty("hdIconUrl", img + "_hd.png");
        o.addProperty("guideUrl", img + "_guide.png");
        o.add("buttonNum", g.get("numofbutton"));
        o.add("bPlusX", g.get("bplusx"));
        o.addProperty("downloadUrl", url("down_url") + "/roms/" + s(g, "file"));
        o.addProperty("md5", md5(rom));
        o.add("description", g.get("intro"));
        o.addProperty("tags", cates.isEmpty() ? "" : cates.get(0));
        o.add("gameType", g.get("platform"));
        o.add("screenshots", shots);
        o.add("playType", g.get("playtype"));
        return o;
    }

    static int indexOf(JsonObject g) {
        for (int k = 0; k < games.size(); k++) {
            if (games.get(k) == g) {
                return k;
            }
        }
        return -1;
    }

    /**
     * The ROM file the download host serves: a zip with one entry (FBA/MAME sets, and PSP images packed as the
     * client unpacks them), an iNES image for .nes, a package for an app's .apk, a small image for the rest. The cores' stand-ins accept these.
     */
    static synchronized byte[] rom(JsonObject g) {
        String file = s(g, "file");
        return roms.computeIfAbsent(file, f -> {
            String stem = f.substring(0, f.lastIndexOf('.'));
            String label = "KO stand-in ROM " + s(g, "en_name") + "\n";
            if (f.endsWith(".zip")) {
                String entry = i(g, "platform") == 6 ? stem + ".iso" : stem + ".bin";
                return zip(Map.of(entry, pad(label, i(g, "platform") == 6 ? 2048 : 1024)));
            }
            if (f.endsWith(".apk")) {
                return zip(Map.of("AndroidManifest.xml", pad("KO stand-in package " + s(g, "en_name"), 256)));
            }
            if (f.endsWith(".nes")) {
                byte[] nes = new byte[16 + 16384 + 8192];
                System.arraycopy(new byte[]{'N', 'E', 'S', 0x1a, 1, 1}, 0, nes, 0, 6);
                byte[] text = label.getBytes(StandardCharsets.UTF_8);
                System.arraycopy(text, 0, nes, 16, text.length);
                return nes;
            }
            return pad(label, 1024);
        });
    }

    static byte[] pad(String text, int size) {
        byte[] b = new byte[size];
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(t, 0, b, 0, Math.min(t.length, size));
        return b;
    }

    static JsonArray cates(String section) {
        return withIcons(cat.getAsJsonArray(section), section);
    }

    /** Categories and themes as CategoryInfo / GameTypeInfo / GameCategory read them. */
    static JsonArray withIcons(JsonArray items, String dir) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String img = url("emres_url") + "/images/" + dir + "/" + i(o, "id");
            o.addProperty("type", o.has("type") ? i(o, "type") : 1);
            o.addProperty("level", 1);
            o.addProperty("icon_url", img + "_icon.png");
            o.addProperty("bgimg", img + "_bg.png");
            list.add(o);
        }
        return list;
    }

    static JsonArray banners() {
        JsonArray list = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("backgrounds")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("icon_url", url("emres_url") + "/images/start/" + s(b, "image"));
            o.add("start", b.get("start"));
            o.add("end", b.get("end"));
            list.add(o);
        }
        return list;
    }

    /** The level whose RAM floor the device's MemTotal ("2048000 kB") reaches. */
    static JsonObject hardware(String ram) {
        long kb = ram == null || ram.replaceAll("\\D", "").isEmpty() ? 0 : Long.parseLong(ram.replaceAll("\\D", ""));
        JsonObject best = null;
        for (JsonElement e : conf.getAsJsonArray("hardware")) {
            if (kb >= e.getAsJsonObject().get("minRamKb").getAsLong()) {
                best = e.getAsJsonObject();
            }
        }
        JsonObject o = best.deepCopy();
        o.remove("minRamKb");
        return o;
    }

    /** The latest release; type 0 (nothing to do) unless it is newer than the client's appver. */
    static JsonObject upgrade(int appVer) {
        JsonObject app = conf.getAsJsonObject("app");
        boolean newer = i(app, "vercode") > appVer;
        JsonObject o = new JsonObject();
        o.addProperty("type", newer ? i(app, "type") : 0);
        o.add("latest_vername", app.get("vername"));
        o.add("latest_vercode", app.get("vercode"));
        o.add("message", app.get("message"));
        o.add("delay_day", app.get("delay_day"));
        o.addProperty("latest_url", url("down_url") + "/apk/" + s(app, "file"));
        o.addProperty("cid", md5(apk()));
        return o;
    }

    static byte[] apk() {
        return zip(Map.of("AndroidManifest.xml", pad("KO stand-in package " + s(conf.getAsJsonObject("app"), "vername"), 256)));
    }

    static synchronized Reply storeFeedback(JsonObject p, boolean enc) throws Exception {
        File dir = new File(store, "feedback");
        dir.mkdirs();
        String file = System.currentTimeMillis() + "-" + s(p, "feed_id") + "." + s(p, "file_type");
        Files.write(new File(dir, file).toPath(), String.valueOf(s(p, "file_data")).getBytes(StandardCharsets.UTF_8));
        events.add("feedback " + file);
        return api(null, enc);
    }

    // ---- gamepads

    /** GamePadEntry (name, icon_url, tips) and tv DeviceInfo (id, name, brand, img) in one list. */
    static JsonArray pads() {
        JsonArray list = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("gamepads")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            String img = url("emres_url") + "/images/pad/" + s(g, "image");
            o.add("id", g.get("id"));
            o.add("name", g.get("name"));
            o.add("brand", g.get("brand"));
            o.add("tips", g.get("tips"));
            o.add("player", g.get("player"));
            o.add("padtype", g.get("padtype"));
            o.addProperty("img", img);
            o.addProperty("icon_url", img);
            list.add(o);
        }
        return list;
    }

    static JsonObject pad(JsonObject p) {
        for (JsonElement e : cat.getAsJsonArray("gamepads")) {
            JsonObject g = e.getAsJsonObject();
            if (s(g, "descriptor").equals(s(p, "descriptor")) || s(g, "name").equals(s(p, "name"))) {
                return g;
            }
        }
        return null;
    }

    /** KOKeyMap: the mapping of the pad asked for (the first pad when none is named). */
    static JsonObject keyMap(JsonObject p) {
        JsonObject g = pad(p) != null ? pad(p) : cat.getAsJsonArray("gamepads").get(0).getAsJsonObject();
        JsonArray entries = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("mapping")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("koCodeName", "KEYCODE_" + i(o, "koCode"));
            o.addProperty("rawCodeName", "KEYCODE_" + i(o, "rawCode"));
            entries.add(o);
        }
        JsonObject device = new JsonObject();
        device.add("brandName", g.get("brand"));
        device.add("name", g.get("name"));
        device.add("label", g.get("name"));
        device.add("descriptor", g.get("descriptor"));
        JsonObject o = new JsonObject();
        o.add("mappingList", entries);
        o.add("fitGamePad", device);
        return o;
    }

    /**
     * The mapping collector: opt=update stores the MappingBean under its descriptor, opt=get answers the stored
     * one or the catalogue's, URL-encoded and encrypted; an empty body when none is known.
     */
    static synchronized Reply collector(JsonObject p) throws Exception {
        String descriptor = s(p, "descriptor");
        String json;
        if ("update".equals(s(p, "opt"))) {
            p.remove("opt");
            p.remove("data");
            json = p.toString();
            mappings.put(descriptor, json);
        } else if (mappings.containsKey(descriptor)) {
            json = mappings.get(descriptor);
        } else if (pad(p) != null) {
            JsonObject g = pad(p);
            JsonObject o = new JsonObject();
            o.addProperty("descriptor", descriptor);
            o.add("name", g.get("name"));
            o.add("nickName", g.get("name"));
            o.addProperty("os", p.has("os") ? i(p, "os") : 0);
            o.add("mapping", g.get("mapping"));
            json = o.toString();
        } else {
            return new Reply(200, "text/plain", new byte[0]);
        }
        return new Reply(200, "text/plain", URLEncoder.encode(EncryptUtils.encrypt(json), "UTF-8").getBytes(StandardCharsets.UTF_8));
    }

    // ---- accounts

    static synchronized Reply account(String act, JsonObject p, boolean enc) throws Exception {
        JsonObject u;
        switch (act) {
            case "guestreg.do":
                u = find("device", s(p, "mac") + "/" + s(p, "deviceid"));
                if (u == null) {
                    u = newUser("device", s(p, "mac") + "/" + s(p, "deviceid"));
                }
                return api(ids(u), enc);
            case "fastbind.do":
                u = user(p);
                if (u == null) {
                    return fail(2, "LOGIN FAIL", enc);
                }
                // the WeChat id is bound to the calling account, unless another account holds it
                JsonObject held = find("wxid", s(p, "wxid"));
                if (held != null && held != u) {
                    return fail(32, "WEIXIN IS BINDED", enc);
                }
                u.add("wxid", p.get("wxid"));
                save();
                return api(ids(u), enc);
            default:
                break;
        }
        u = user(p);
        if (u == null) {
            return fail(2, "LOGIN FAIL", enc);
        }
        if (act.equals("login.do")) {
            u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            u.addProperty("lastlogintime", String.valueOf(System.currentTimeMillis() / 1000));
            save();
            JsonObject o = new JsonObject();
            o.add("token", u.get("token"));
            return api(o, enc);
        }
        if (act.equals("modifyuserinfo.do")) {
            if (p.has("nickname") && !s(p, "nickname").isEmpty()) {
                u.add("nickname", p.get("nickname"));
            }
            if (p.has("headimgurl") && !s(p, "headimgurl").isEmpty()) {
                u.add("headimgurl", p.get("headimgurl"));
            }
            save();
            return api(null, enc);
        }
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userid", "nickname", "sex", "headimgurl", "token", "lastlogintime"}) {
            o.add(k, u.get(k));
        }
        return api(o, enc);
    }

    static JsonObject user(JsonObject p) {
        JsonObject u = users.get(i(p, "userid"));
        return u != null && s(u, "token").equals(s(p, "token")) ? u : null;
    }

    static JsonObject find(String key, String value) {
        for (JsonObject u : users.values()) {
            if (value.equals(s(u, key))) {
                return u;
            }
        }
        return null;
    }

    /** The address of an avatar picture the resource host serves, by its figure name. */
    static String avatarUrl(String figure) {
        return url("emres_url") + "/images/avatar/" + figure;
    }

    static JsonObject newUser(String key, String value) throws IOException {
        int id = 10001 + users.size();
        JsonObject u = new JsonObject();
        u.addProperty("userid", id);
        u.addProperty(key, value);
        u.addProperty("nickname", "Guest" + id);
        u.addProperty("sex", "1");
        u.addProperty("headimgurl", avatarUrl(s(cat.getAsJsonArray("avatars").get(0).getAsJsonObject(), "figure_name")));
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("lastlogintime", String.valueOf(System.currentTimeMillis() / 1000));
        users.put(id, u);
        save();
        return u;
    }

    static JsonObject ids(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userid", u.get("userid"));
        o.add("token", u.get("token"));
        return o;
    }

    static void save() throws IOException {
        store.mkdirs();
        Files.write(new File(store, "users.json").toPath(), gson.toJson(users.values()).getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject avatars(JsonObject p) {
        JsonObject u = users.get(i(p, "user_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("avatars")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", a.get("id"));
            o.add("name", a.get("name"));
            o.add("user_name", a.get("name"));
            o.add("figure_name", a.get("figure_name"));
            o.addProperty("figure_url", avatarUrl(s(a, "figure_name")));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", i(p, "user_id"));
        o.addProperty("user_name", u == null ? "" : s(u, "nickname"));
        o.addProperty("nick_name", u == null ? "" : s(u, "nickname"));
        o.add("user_sessid", p.get("skey"));
        o.add("list", list);
        return o;
    }

    /**
     * The WeChat QR pages the WebView shows (ubind.do, ulogin.do). The phone that scans is the box's own: its WeChat
     * id is made from the device id. A bind binds that id to the account named (unless another account holds it)
     * as the phone scans; the page's script then reports to the app's interface "account": vbr with the bind's
     * result, vlr with the account that holds the id or, when none does, the WeChat user. A javascript: link
     * stands for that script.
     */
    static synchronized Reply page(String act, JsonObject p) throws Exception {
        String wxid = "wx" + s(p, "deviceid");
        JsonObject held = find("wxid", wxid);
        JsonObject r = new JsonObject();
        if (act.equals("ubind.do")) {
            JsonObject u = users.get(i(p, "userid"));
            if (u != null && (held == null || held == u)) {
                u.addProperty("wxid", wxid);
                save();
                r.addProperty("status", 0);
                r.add("data", ids(u));
            } else {
                r.addProperty("status", 1);
                r.addProperty("code", u == null ? 13 : 32);
            }
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("wxid", wxid);
            data.addProperty("hasbind", String.valueOf(held != null));
            if (held != null) {
                data.add("userid", held.get("userid"));
                data.add("token", held.get("token"));
                data.add("nickname", held.get("nickname"));
                data.add("headurl", held.get("headimgurl"));
            } else {
                data.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                data.addProperty("nickname", "WeChat" + wxid.substring(wxid.length() - 4));
                data.addProperty("headurl", avatarUrl(s(cat.getAsJsonArray("avatars").get(0).getAsJsonObject(), "figure_name")));
            }
            r.addProperty("status", 0);
            r.add("data", data);
        }
        String call = "javascript:account." + (act.equals("ubind.do") ? "vbr" : "vlr") + "('"
                + URLEncoder.encode(r.toString(), "UTF-8").replace("+", "%20") + "')";
        return html(act, "<p>" + act + " " + s(p, "mac") + "</p><img src=\"http://open.tvportal.example/wc3/qrcode.png?act="
                + act + "&amp;deviceid=" + s(p, "deviceid") + "\"><p><a href=\"" + call + "\">" + act + "</a></p>");
    }

    // ---- battle hall, ranks and records (open host, plain JSON)

    /** The scores of a player in a game: a rival of the catalogue or what battle_over.do reported. */
    static JsonObject score(String userId, String gameId) {
        JsonObject s = scores.get(userId + "/" + gameId);
        if (s != null) {
            return s;
        }
        for (JsonElement e : cat.getAsJsonArray("rivals")) {
            if (s(e.getAsJsonObject(), "userid").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userid", userId.matches("\\d+") ? Integer.parseInt(userId) : 0);
        for (String k : new String[]{"a", "b", "c", "ext0", "totalround", "daya", "dayb", "dayc"}) {
            o.addProperty(k, 0);
        }
        return o;
    }

    /** Everyone with scores in a game, best score under key first. */
    static List<JsonObject> ranking(String gameId, String key) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("rivals")) {
            all.add(e.getAsJsonObject());
        }
        scores.forEach((k, v) -> {
            if (k.endsWith("/" + gameId)) {
                all.add(v);
            }
        });
        all.sort((x, y) -> i(y, key) - i(x, key));
        return all;
    }

    static JsonObject roundUser(JsonObject s, int rank) {
        JsonObject o = new JsonObject();
        o.add("userid", s.get("userid"));
        o.add("totalRound", s.get("totalround"));
        for (String k : new String[]{"a", "b", "c", "daya", "dayb", "dayc", "ext0"}) {
            o.add(k, s.get(k));
        }
        o.addProperty("rank", rank);
        o.addProperty("lastrank", rank);
        return o;
    }

    static JsonObject rankEntry(JsonObject s, String gameId, int rank) {
        JsonObject u = users.get(i(s, "userid"));
        JsonObject o = roundUser(s, rank);
        o.addProperty("gameid", gameId.matches("\\d+") ? Integer.parseInt(gameId) : 0);
        o.addProperty("userid", s(s, "userid"));
        o.addProperty("nickname", u != null ? s(u, "nickname") : s(s, "nickname"));
        o.addProperty("headimgurl", u != null ? s(u, "headimgurl") : avatarUrl(s(s, "headimg")));
        return o;
    }

    static int rankOf(String userId, String gameId) {
        List<JsonObject> all = ranking(gameId, "a");
        for (int k = 0; k < all.size(); k++) {
            if (s(all.get(k), "userid").equals(userId)) {
                return k + 1;
            }
        }
        return 0;
    }

    static synchronized Reply battle(String act, JsonObject p, boolean enc) throws Exception {
        String me = s(p, "userid");
        String gameId = s(p, "gameid").isEmpty() ? "0" : s(p, "gameid");
        JsonArray list = new JsonArray();
        switch (act) {
            case "getbattledetail.do":
                for (String id : s(p, "userids").split(",")) {
                    if (id.trim().matches("\\d+")) {
                        JsonObject o = rankEntry(score(id.trim(), gameId), gameId, rankOf(id.trim(), gameId));
                        o.addProperty("userid", Integer.parseInt(id.trim()));
                        list.add(o);
                    }
                }
                return api(list, enc);
            case "battle_over.do": {
                JsonObject s = score(me, gameId).deepCopy();
                for (String k : new String[]{"a", "b", "c"}) {
                    long add = l(p, "score" + k);
                    s.addProperty(k, l(s, k) + add);
                    s.addProperty("day" + k, l(s, "day" + k) + add);
                }
                s.addProperty("ext0", l(s, "ext0") + l(p, "ext0"));
                s.addProperty("totalround", i(s, "totalround") + 1);
                s.addProperty("userid", i(p, "userid"));
                scores.put(me + "/" + gameId, s);
                JsonObject round = new JsonObject();
                round.addProperty("roundid", l(p, "roundid"));
                round.addProperty("gameid", gameId);
                for (String k : new String[]{"a", "b", "c"}) {
                    round.addProperty(k, l(p, "score" + k));
                }
                JsonArray players = new JsonArray();
                players.add(rankEntry(s, gameId, rankOf(me, gameId)));
                round.add("userlist", players);
                rounds.add(round);
                JsonObject o = new JsonObject();
                o.addProperty("userid", i(p, "userid"));
                o.addProperty("status", 0);
                o.add("scorea", round.get("a"));
                o.add("scoreb", round.get("b"));
                o.add("scorec", round.get("c"));
                o.add("ext0", s.get("ext0"));
                list.add(o);
                // a fight's other side, whom the lobby stand-in matched (user id + 1), reports the mirrored result
                if (bool(game("id", gameId), "fighter")) {
                    int peerId = i(p, "userid") + 1;
                    JsonObject peer = o.deepCopy();
                    peer.addProperty("userid", peerId);
                    peer.add("scorea", o.get("scoreb"));
                    peer.add("scoreb", o.get("scorea"));
                    peer.add("ext0", score(String.valueOf(peerId), gameId).get("ext0"));
                    list.add(peer);
                }
                return api(list, enc);
            }
            case "getdayrank.do": {
                List<JsonObject> all = ranking(gameId, "daya");
                for (int k = 0; k < all.size(); k++) {
                    list.add(rankEntry(all.get(k), gameId, k + 1));
                }
                return api(page(list, p), enc);
            }
            case "getmyrank.do":
                list.add(rankEntry(score(me, gameId), gameId, rankOf(me, gameId)));
                return api(list, enc);
            case "getmyalldetail.do":
                for (JsonElement e : games) {
                    String id = s(e.getAsJsonObject(), "id");
                    JsonObject s = score(me, id);
                    if (scores.containsKey(me + "/" + id) || bool(e.getAsJsonObject(), "fighter")) {
                        JsonObject o = new JsonObject();
                        o.addProperty("gameid", Integer.parseInt(id));
                        o.add("gamename", e.getAsJsonObject().get("name"));
                        o.addProperty("gameicon", url("emres_url") + "/images/game/" + id + "_icon.png");
                        o.add("totalround", s.get("totalround"));
                        for (String k : new String[]{"a", "b", "c", "daya", "dayb", "dayc", "ext0"}) {
                            o.add(k, s.get(k));
                        }
                        list.add(o);
                    }
                }
                return api(list, enc);
            case "getgamestatus.do":
                for (JsonObject r : rounds) {
                    if (s(r, "gameid").equals(gameId)) {
                        list.add(r);
                    }
                }
                return api(list, enc);
            default: {
                // getonlinelist.do: the rivals of the catalogue are online, with their names and avatars
                List<JsonObject> all = ranking(gameId, "a");
                for (int k = 0; k < all.size(); k++) {
                    list.add(rankEntry(all.get(k), gameId, k + 1));
                }
                JsonObject o = new JsonObject();
                o.addProperty("usernum", list.size());
                o.add("userlist", list);
                return api(o, enc);
            }
        }
    }

    static JsonObject arena() {
        JsonArray items = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("arenaEvents")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("background", url("emres_url") + "/images/arena/" + s(o, "background"));
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    // ---- search

    static JsonObject keywords(boolean chinese) {
        JsonArray list = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("keywords")) {
            JsonObject k = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", k.get("id"));
            o.add("name", chinese ? k.get("name") : k.get("en_name"));
            o.add("sort", k.get("sort"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.addProperty("lang_id", chinese ? 1 : 2);
        o.add("keywords_list", list);
        return o;
    }

    static List<JsonObject> matches(String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : games) {
            JsonObject g = e.getAsJsonObject();
            // the ROM search finds games, not the arena app (platform 7)
            if (i(g, "platform") != 7 && (s(g, "name").toLowerCase(Locale.ROOT).contains(k) || s(g, "en_name").toLowerCase(Locale.ROOT).contains(k))) {
                found.add(g);
            }
        }
        return found;
    }

    /** SearchResult: the games whose name holds the keyword, from start, len of them, each with its platform's name. */
    static JsonObject search(String keyword, JsonObject p) {
        // the platforms' names as the app names them (ko_platform), indexed by platform number
        Matcher names = Pattern.compile("<item>([^<]*)</item>")
                .matcher(arrays.split("name=\"ko_platform\">")[1].split("</string-array>")[0]);
        List<String> platforms = new ArrayList<>();
        while (names.find()) {
            platforms.add(names.group(1));
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : matches(keyword)) {
            JsonObject o = new JsonObject();
            o.add("id", g.get("id"));
            o.add("zh_name", g.get("name"));
            o.add("en_name", g.get("en_name"));
            o.addProperty("img_url", url("emres_url") + "/images/game/" + s(g, "id") + "_icon.png");
            o.addProperty("run_flat", platforms.get(i(g, "platform")));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.addProperty("start", i(p, "start"));
        o.addProperty("skeyword", keyword);
        o.add("games_list", page(list, p));
        return o;
    }

    /**
     * The search page the WebView opens (search.php?sKeyword=...): the matching games, each a link to its ROM that
     * calls the page's download interface, window.game.down(id, url, file, size, platform, name, icon, ext), on a line
     * of its own as VsDownloader reads it back (the ROM's URL right after the id).
     */
    static Reply searchPage(String host, String keyword) {
        StringBuilder sb = new StringBuilder("<h1>" + host + ": " + keyword + "</h1><ul>\n");
        for (JsonObject g : matches(keyword)) {
            String rom = url("down_url") + "/roms/" + s(g, "file");
            String icon = url("emres_url") + "/images/game/" + s(g, "id") + "_icon.png";
            // the client splits the arguments on commas and strips quotes: none inside a value
            String name = s(g, "name").replace(',', ' ').replace("'", "");
            sb.append("<li><a href=\"").append(rom).append("\" onclick=\"window.game.down(").append(s(g, "id"))
                    .append(",'").append(String.join("','", rom, s(g, "file"), String.valueOf(rom(g).length)))
                    .append("',").append(i(g, "platform")).append(",'").append(name).append("','").append(icon)
                    .append("',0);return false;\">").append(s(g, "name")).append(" / ").append(s(g, "en_name"))
                    .append("</a></li>\n");
        }
        return html("search", sb.append("</ul>").toString());
    }

    // ---- native libraries and zips

    static File[] nativeLibs() {
        File[] libs = new File(base, "target/native").listFiles((d, n) -> n.endsWith(".so"));
        return libs == null ? new File[0] : libs;
    }

    /** NativeLibsInfo: the libraries built from stubs/native, their MD5 as cid, and where libs.zip is. */
    static JsonObject libsInfo() throws IOException {
        JsonArray list = new JsonArray();
        long size = 0;
        for (File f : nativeLibs()) {
            JsonObject o = new JsonObject();
            o.addProperty("cid", md5(Files.readAllBytes(f.toPath())));
            o.addProperty("name", f.getName());
            list.add(o);
            size += f.length();
        }
        JsonObject o = new JsonObject();
        o.addProperty("downloadUrl", "http://download.example/sdk/libs.zip");
        o.add("nativeLibs", list);
        o.addProperty("originSize", size);
        o.addProperty("zipSize", libsZip().length);
        return o;
    }

    /** libs.zip: the libraries, and roms.zip with the BIOS sets the emulators look for. */
    static byte[] libsZip() throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        for (File f : nativeLibs()) {
            entries.put(f.getName(), Files.readAllBytes(f.toPath()));
        }
        entries.put("roms.zip", roms());
        return zip(entries);
    }

    /** roms.zip: the BIOS sets the app carries as res/raw/roms, laid out under the folders of their emulators. */
    static byte[] roms() throws IOException {
        return Files.readAllBytes(new File(base, "src/main/res/raw/roms").toPath());
    }

    /** The resource zip's drawables: for each name of art.json one solid shape of its kind's colour and size. */
    static Map<String, byte[]> art() throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        for (JsonElement e : art.getAsJsonArray("kinds")) {
            for (JsonElement n : e.getAsJsonObject().getAsJsonArray("names")) {
                entries.put("drawable/" + n.getAsString(), shape(e.getAsJsonObject(), n.getAsString().endsWith(".jpg")));
            }
        }
        return entries;
    }

    /** The resource zip's html/ pages: for each fighter of the app's lists (res/values/arrays.xml) its name and moves. */
    static Map<String, byte[]> moves() {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        Matcher m = Pattern.compile(">\\d+\\|([^|]+)\\|[^|]*\\|(\\w+\\.html)<").matcher(arrays);
        while (m.find()) {
            entries.put("html/" + m.group(2), ("<html><body><h2>" + m.group(1) + "</h2><p>Dash: F, F</p>"
                    + "<p>Special: D, DF, F + A</p><p>Super: D, DF, F, D, DF, F + C</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        return entries;
    }

    /** A remote picture: the shape of the first art.json "pictures" kind that a part of its name marks; the last kind takes the rest. */
    static byte[] picture(String name) throws IOException {
        JsonObject kind = null;
        for (JsonElement e : art.getAsJsonArray("pictures")) {
            kind = e.getAsJsonObject();
            for (JsonElement part : kind.getAsJsonArray("parts")) {
                if (name.contains(part.getAsString())) {
                    return shape(kind, false);
                }
            }
        }
        return shape(kind, false);
    }

    static byte[] shape(JsonObject kind, boolean jpg) throws IOException {
        int w = kind.getAsJsonArray("size").get(0).getAsInt();
        int h = kind.getAsJsonArray("size").get(1).getAsInt();
        BufferedImage image = new BufferedImage(w, h, jpg ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(s(kind, "colour")));
        if ("circle".equals(s(kind, "shape"))) {
            g.fillOval(0, 0, w, h);
        } else {
            g.fillRect(0, 0, w, h);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, jpg ? "jpg" : "png", out);
        return out.toByteArray();
    }

    static byte[] zip(Map<String, byte[]> entries) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(bytes)) {
                for (String name : new java.util.TreeSet<>(entries.keySet())) {
                    ZipEntry entry = new ZipEntry(name);
                    entry.setTime(ZIP_TIME);
                    out.putNextEntry(entry);
                    out.write(entries.get(name));
                    out.closeEntry();
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers

    static JsonElement read(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    static Map<String, String> form(String raw) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // A field without '=' ("flag") or with an empty name ("=x") is dropped; form
                // decoding under the URL standard keeps it, with an empty value or an empty name.
                if (eq > 0) {
                    m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return m;
    }

    /** The slice start..start+len (or page/pagesize, 1-based) of a list; the whole list without either. */
    static JsonArray page(JsonArray list, JsonObject p) {
        int start = p.has("start") ? i(p, "start") : p.has("page") ? (i(p, "page") - 1) * i(p, "pagesize") : 0;
        int len = p.has("len") ? i(p, "len") : p.has("pagesize") ? i(p, "pagesize") : list.size();
        JsonArray out = new JsonArray();
        for (int k = Math.max(start, 0); k < list.size() && k < start + len; k++) {
            out.add(list.get(k));
        }
        return out;
    }

    static String url(String key) {
        return s(conf.getAsJsonObject("urlConfig"), key);
    }

    static JsonObject byId(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (i(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    static boolean has(JsonObject g, String key, int id) {
        for (JsonElement e : g.getAsJsonArray(key)) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int i(JsonObject o, String key) {
        String v = s(o, key).trim();
        return v.matches("-?\\d+") ? Integer.parseInt(v) : 0;
    }

    static long l(JsonObject o, String key) {
        String v = s(o, key).trim();
        return v.matches("-?\\d+") ? Long.parseLong(v) : 0;
    }

    static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
