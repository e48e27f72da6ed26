package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * The stand-in shop server: one small program in place of the shop's HTTP APIs (the BFF, the RAE token and member
 * APIs, the www configs and pages), which cannot be had here. It listens on localhost; the app reaches it only through
 * its settings (AppEnvironmentPreferences.apiServer keeps each endpoint's path and takes this server's address).
 * Every answer is computed from the request and the data in data/ (the catalogue, shops, genres, members), and what
 * a call adds (a cart, a bookmark, a history) is kept in memory. Each API area registers its routes from a file of its
 * own.
 */
public final class ShopServer {

    /** Answers one call: a JsonElement or any object (sent as JSON), a String or byte[] (sent as is), or a Reply. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    /** An answer with its own status and content type. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8", toJson(body));
        }
    }

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<String> served = new CopyOnWriteArrayList<>();
    public final Catalog catalog = new Catalog();
    public final Tokens tokens = new Tokens(catalog);
    /** The carts: a member id, or a guest's cart key, to its lines (item id and variant to units), in order. */
    final Map<String, Map<String, Integer>> carts = new ConcurrentHashMap<>();

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "shop-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        route("/img/*", call -> {
            byte[] image = catalog.image(call.path().substring("/img/".length()));
            return image == null ? Reply.json(404, Call.error("not_found", call.path())) : new Reply(200, "image/png", image);
        });
        tokens.register(this);
        ConfigApi.register(this);
        HomeApi.register(this);
        MemberApi.register(this);
        ItemApi.register(this);
        ShopApi.register(this);
        SearchApi.register(this);
        LegacyApi.register(this);
        BasketApi.register(this);
        PushApi.register(this);
    }

    /** Starts a server on the port (0: a free one). */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(port);
        server.http.start();
        return server;
    }

    /** Registers a route for a path; a path that ends in "/*" takes every path below it. A trailing slash is ignored. */
    public void route(String path, Route route) {
        routes.put(normalize(path), route);
    }

    /** The scheme, host and port that the app's settings take. */
    public String address() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    /** The calls served so far ("METHOD /path"), in order: what an app's background work asked of the server. */
    public List<String> served() {
        return served;
    }

    public void stop() {
        http.stop(0);
    }

    private Route find(String path) {
        Route route = routes.get(path);
        for (String prefix = path; route == null && prefix.lastIndexOf('/') > 0; ) {
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            route = routes.get(prefix + "/*");
        }
        return route;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(this, exchange);
            Route route = find(normalize(call.path()));
            if (route == null) {
                reply = Reply.json(404, Call.error("not_found", "no API at " + call.path()));
            } else {
                Object answer = route.answer(call);
                if (answer instanceof Reply) {
                    reply = (Reply) answer;
                } else if (answer instanceof byte[]) {
                    reply = new Reply(200, "application/octet-stream", (byte[]) answer);
                } else if (answer instanceof String) {
                    String text = (String) answer;
                    String type = text.startsWith("<") ? (text.startsWith("<?xml") ? "application/xml" : "text/html")
                            : "application/json";
                    reply = new Reply(200, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
                } else {
                    reply = Reply.json(200, answer);
                }
            }
        } catch (Call.BadRequest e) {
            reply = Reply.json(e.status, Call.error(e.code, e.getMessage()));
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
            reply = Reply.json(500, Call.error("server_error", String.valueOf(e)));
        }
        // Kept once answered: a call in the list has had its effect.
        served.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static byte[] toJson(Object body) {
        String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String normalize(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** Starts the server alone: the port is the first argument (0 or none: a free port). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 && !args[0].isEmpty() ? Integer.parseInt(args[0]) : 0;
        ShopServer server = start(port);
        System.out.println("Shop server at " + server.address());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Object forever = new Object();
        synchronized (forever) {
            try {
                forever.wait();
            } catch (InterruptedException e) {
                server.stop();
            }
        }
    }
}
