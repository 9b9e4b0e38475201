// Stands in for the remote servers the app reads over http(s) (OpenWeatherMap One Call, the
// raw.githubusercontent.com lists, images and packs): a local HTTP server on the loopback address
// that answers from the request's host, path and parameters, with data and placeholder files it builds.
// Every http/https URL the app opens is routed to it as http://<loopback>:<port>/<host><path>?<query>.
// The server and the URL handler factory are JVM-wide: the first start() wins, later calls (from any
// class loader) reuse them. Its answers use only JDK classes.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LocalServer {
    private static final String RAW = "raw.githubusercontent.com/example-user/widget_image/master/";
    /** File names a weather icon pack holds (WidgetUtils.getWeatherIconPath). */
    private static final String[] WEATHER_ICONS = {"01d", "01n", "02d", "02n", "03d", "04d", "09d", "10d", "10dd",
            "10nn", "11d", "11dn", "13d", "13dn", "50d", "51d"};
    private static int port;

    public static void start() {
        try {
            // Test runners load app classes once per sandbox; the copy on the system class path is the
            // JVM-wide one.
            Class<?> shared = Class.forName(LocalServer.class.getName(), true, ClassLoader.getSystemClassLoader());
            if (shared != LocalServer.class) {
                shared.getMethod("start").invoke(null);
                return;
            }
        } catch (ReflectiveOperationException e) {
            // not on the system class path: this copy serves
        }
        startHere();
    }

    private static synchronized void startHere() {
        if (port != 0) return;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LocalServer::answer);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "LocalServer");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            port = server.getAddress().getPort();
            // Made before the factory is set, so it keeps the JDK's http handler; URLs resolved
            // against it use that handler too.
            URL local = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), port, "/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null
                    : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new URL(local, "/" + u.getHost() + u.getFile()).openConnection();
                }

                @Override
                protected int getDefaultPort() {
                    return protocol.equals("https") ? 443 : 80;
                }
            });
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] body = null;
        String type = "application/octet-stream";
        try {
            if (path.equals("/api.openweathermap.org/data/2.5/onecall")) {
                // Nothing reads appid, units, lang or exclude: the real One Call needs appid and
                // gives kelvin unless units is set, while these temperatures come out near Celsius
                // whatever is asked; a missing or unparsable lat or lon ends as 404 here, where
                // the real API answers 400.
                body = oneCall(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")),
                        System.currentTimeMillis() / 1000).getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (path.equals("/" + RAW + "style_weather_new.json")) {
                body = weatherThemes().getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (path.startsWith("/" + RAW + "weather/") && path.endsWith(".zip")) {
                body = zip(WEATHER_ICONS, path);
            } else if (path.endsWith("/widget_image/master/sticker.json")) {
                body = stickerPacks("https:/" + path.substring(0, path.length() - 5) + "/").getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (path.matches(".*/widget_image/master/sticker/[^/]+\\.zip")) {
                body = zip(STICKERS, path);
            } else if (path.matches(".*\\.(png|jpg|jpeg|webp)")) {
                // Every .jpg, .jpeg or .webp request also gets a 64x64 PNG labelled image/png, its
                // colour from the path's hash, where the real host serves the stored file in its
                // own format.
                body = png(64, 64, path.hashCode() | 0xFF000000);
                type = "image/png";
            }
        } catch (RuntimeException e) {
            body = null; // bad parameters: not found
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** The theme list the weather editor reads (ItemStyle: name, link, thumb, price). */
    private static String weatherThemes() {
        StringBuilder sb = new StringBuilder("[");
        String[] names = {"Flat", "Line", "Pastel"};
        for (int i = 0; i < names.length; i++) {
            String base = "https://" + RAW + "weather/" + names[i];
            sb.append(i == 0 ? "" : ",").append("{\"name\":\"").append(names[i]).append("\",\"link\":\"").append(base)
                    .append(".zip\",\"thumb\":\"").append(base).append(".png\",\"price\":0}");
        }
        return sb.append(']').toString();
    }

    /** Sticker packs (ItemSticker): each a zip of thumb.png and six stickers, beside a preview picture. */
    private static final String[] STICKERS = {"thumb", "1", "2", "3", "4", "5", "6"};

    private static String stickerPacks(String base) {
        StringBuilder sb = new StringBuilder("[");
        String[] names = {"Cats", "Flowers", "Stars"};
        for (int i = 0; i < names.length; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i + 1).append("\",\"name\":\"").append(names[i])
                    .append("\",\"number\":\"").append(STICKERS.length - 1).append("\",\"price\":\"0\",\"url\":\"")
                    .append(base).append(names[i]).append(".zip\",\"preview\":\"").append(base).append(names[i]).append(".png\"}");
        }
        return sb.append(']').toString();
    }

    // ---- One Call weather, worked out from the place and the time ----

    private static final Object[][] CONDITIONS = {
            {800, "Clear", "clear sky", "01"}, {801, "Clouds", "few clouds", "02"},
            {802, "Clouds", "scattered clouds", "03"}, {804, "Clouds", "overcast clouds", "04"},
            {500, "Rain", "light rain", "10"}, {521, "Rain", "shower rain", "09"},
            {211, "Thunderstorm", "thunderstorm", "11"}, {741, "Fog", "fog", "50"}};

    static String oneCall(double lat, double lon, long now) {
        int offset = (int) Math.round(lon / 15) * 3600;
        int hours = offset / 3600;
        // The zone is a fixed Etc/GMT offset from longitude in whole hours with no daylight
        // saving, where the real API names the place's own zone; e.g. lon 13.4 rounds to 1 hour,
        // giving offset 3600 and zone Etc/GMT-1, since those names reverse the sign.
        String zone = hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours);
        long today = Math.floorDiv(now + offset, 86400) * 86400 - offset;
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(Locale.ROOT, "{\"lat\":%.4f,\"lon\":%.4f,\"timezone\":\"%s\",\"timezone_offset\":%d,",
                lat, lon, zone, offset));
        long[] sun = sun(lat, lon, now);
        sb.append("\"current\":{\"dt\":").append(now).append(",\"sunrise\":").append(sun[0]).append(",\"sunset\":")
                .append(sun[1]).append(',');
        point(sb, lat, lon, now, true).append("},\"hourly\":[");
        long hour = now / 3600 * 3600;
        for (int i = 0; i < 48; i++) {
            sb.append(i == 0 ? "{\"dt\":" : ",{\"dt\":").append(hour + i * 3600L).append(',');
            point(sb, lat, lon, hour + i * 3600L, true).append(String.format(Locale.ROOT, ",\"pop\":%.2f,\"wind_gust\":%.1f}",
                    rainy(lat, lon, hour + i * 3600L) ? 0.8 : 0.1, wind(lat, lon, hour + i * 3600L) * 1.5));
        }
        // No minutely or alerts blocks are ever written, which the real One Call can return.
        sb.append("],\"daily\":[");
        for (int d = 0; d < 8; d++) {
            long day = today + d * 86400L;
            long[] s = sun(lat, lon, day + 43200);
            double morn = temp(lat, lon, day + 7 * 3600), noon = temp(lat, lon, day + 12 * 3600);
            double eve = temp(lat, lon, day + 18 * 3600), night = temp(lat, lon, day + 23 * 3600);
            double min = Math.min(Math.min(morn, night), temp(lat, lon, day + 4 * 3600));
            double max = Math.max(noon, temp(lat, lon, day + 15 * 3600));
            // Moon times are just the day's sunrise and sunset moved 3000 s later per day ahead,
            // and moon_phase steps through a 30-day cycle, unlike real lunar data; e.g. d = 2
            // gives moonrise = sunrise + 6000.
            sb.append(d == 0 ? "{\"dt\":" : ",{\"dt\":").append(day + 12 * 3600).append(",\"sunrise\":").append(s[0])
                    .append(",\"sunset\":").append(s[1]).append(",\"moonrise\":").append(s[0] + 3000 * d)
                    .append(",\"moonset\":").append(s[1] + 3000 * d)
                    .append(String.format(Locale.ROOT, ",\"moon_phase\":%.2f,\"temp\":{\"day\":%.2f,\"min\":%.2f,"
                                    + "\"max\":%.2f,\"night\":%.2f,\"eve\":%.2f,\"morn\":%.2f},\"feels_like\":{\"day\":%.2f,"
                                    + "\"night\":%.2f,\"eve\":%.2f,\"morn\":%.2f},\"pop\":%.2f,\"rain\":%.1f,",
                            (day / 86400 % 30) / 30.0, noon, min, max, night, eve, morn, noon - 1, night - 1, eve - 1,
                            morn - 1, rainy(lat, lon, day + 43200) ? 0.8 : 0.1, rainy(lat, lon, day + 43200) ? 3.5 : 0.0));
            point(sb, lat, lon, day + 12 * 3600, false).append('}');
        }
        return sb.append("]}").toString();
    }

    /** Fields shared by current, hourly and daily entries (daily has its own temp objects). */
    private static StringBuilder point(StringBuilder sb, double lat, double lon, long t, boolean withTemp) {
        double temp = temp(lat, lon, t);
        int humidity = 50 + Math.floorMod(Math.round(lat * 7 + lon * 3 + t / 10800), 45);
        long[] sun = sun(lat, lon, t);
        boolean day = t >= sun[0] && t < sun[1];
        Object[] c = condition(lat, lon, t, temp);
        if (withTemp) sb.append(String.format(Locale.ROOT, "\"temp\":%.2f,\"feels_like\":%.2f,", temp, temp - 1));
        return sb.append(String.format(Locale.ROOT, "\"pressure\":%d,\"humidity\":%d,\"dew_point\":%.2f,\"uvi\":%.2f,"
                        + "\"clouds\":%d,\"visibility\":10000,\"wind_speed\":%.1f,\"wind_deg\":%d,\"weather\":[{\"id\":%d,"
                        + "\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"%s\"}]",
                1000 + Math.floorMod(Math.round(lon * 5 + t / 7200), 30), humidity, temp - (100 - humidity) / 5.0,
                day ? 5.0 : 0.0, (int) c[0] >= 802 ? 90 : (int) c[0] == 800 ? 0 : 40, wind(lat, lon, t),
                Math.floorMod(Math.round(lon * 11 + t / 3600), 360), c[0], c[1], c[2], c[3] + (day ? "d" : "n")));
    }

    /** Colder toward the poles and in the local winter, warmest at 15:00 solar time. */
    private static double temp(double lat, double lon, long t) {
        double season = Math.cos(2 * Math.PI * (dayOfYear(t) + 10) / 365.0);
        double solarHour = ((t + lon * 240) / 3600.0) % 24;
        return 30 - 0.4 * Math.abs(lat) - 8 * Math.signum(lat) * Math.min(Math.abs(lat), 60) / 60 * season
                + 5 * Math.cos(2 * Math.PI * (solarHour - 15) / 24) + 2 * Math.sin(Math.toRadians(lon) * 3);
    }

    private static double wind(double lat, double lon, long t) {
        return 1 + Math.floorMod(Math.round(lat * 3 + lon + t / 21600), 8);
    }

    private static boolean rainy(double lat, double lon, long t) {
        int id = (int) condition(lat, lon, t, 10)[0];
        return id == 500 || id == 521 || id == 211;
    }

    /** Changes every six hours and from place to place; snow instead of rain below 1 degree. */
    private static Object[] condition(double lat, double lon, long t, double temp) {
        Object[] c = CONDITIONS[Math.floorMod(Math.round(lat) * 31 + Math.round(lon) * 17 + t / 21600, CONDITIONS.length)];
        return temp < 1 && c[1].equals("Rain") ? new Object[]{600, "Snow", "light snow", "13"} : c;
    }

    /** Sunrise and sunset (UTC seconds) of the solar day holding t, from the sun's declination. */
    private static long[] sun(double lat, double lon, long t) {
        double decl = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (dayOfYear(t) + 10) / 365.0));
        double cos = -Math.tan(Math.toRadians(lat)) * Math.tan(decl);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15 * 3600;
        long noon = Math.floorDiv(t + (long) (lon * 240), 86400) * 86400 + 43200 - (long) (lon * 240);
        return new long[]{noon - (long) halfDay, noon + (long) halfDay};
    }

    private static int dayOfYear(long t) {
        return java.time.Instant.ofEpochSecond(t).atZone(java.time.ZoneOffset.UTC).getDayOfYear();
    }

    // ---- placeholder files ----

    /** A zip of solid placeholder PNGs named name.png, colours set by the pack's path. */
    private static byte[] zip(String[] names, String path) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name + ".png"));
                zip.write(png(64, 64, (path + name).hashCode() | 0xFF000000));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A solid-colour RGBA PNG. */
    public static byte[] png(int width, int height, int argb) throws IOException {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(rows, new Deflater())) {
            byte[] row = new byte[1 + width * 4];
            for (int x = 0; x < width; x++) {
                row[1 + x * 4] = (byte) (argb >> 16);
                row[2 + x * 4] = (byte) (argb >> 8);
                row[3 + x * 4] = (byte) argb;
                row[4 + x * 4] = (byte) (argb >>> 24);
            }
            for (int y = 0; y < height; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 6, 0, 0, 0}).array());
        chunk(out, "IDAT", rows.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(head);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
