// Stand-in for the Nacos server, not Nacos itself: it keeps the registry in memory and serves the part
// of the v1 naming HTTP API that nacos-client 1.4.2 calls, on 127.0.0.1:8848.
// Run it with the JDK alone: java stubs/NacosServer.java
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class NacosServer {

    /** Nacos drops an ephemeral instance whose beats stopped this long ago. */
    static final long EXPIRE_MILLIS = 15000;

    static class Instance {
        String ip, clusterName, metadata;
        int port;
        double weight;
        volatile long lastBeat = System.currentTimeMillis();

        boolean alive() {
            return System.currentTimeMillis() - lastBeat < EXPIRE_MILLIS;
        }
    }

    /** serviceName, as DEFAULT_GROUP@@name, to its instances by ip:port. */
    static final Map<String, Map<String, Instance>> services = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8848), 0);
        server.createContext("/nacos/v1/ns/", NacosServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("Nacos stand-in listening on 127.0.0.1:8848");
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        // namespaceId and groupName are never read, so all callers share one registry. Nacos, by
        // contrast, keeps namespaces apart.
        String service = params.getOrDefault("serviceName", "");
        Map<String, Instance> instances = services.getOrDefault(service, Collections.emptyMap());
        String key = params.get("ip") + ":" + params.get("port");
        String body;
        switch (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()) {
            case "POST /nacos/v1/ns/instance":
                Instance instance = new Instance();
                instance.ip = params.get("ip");
                instance.port = Integer.parseInt(params.get("port"));
                instance.weight = Double.parseDouble(params.getOrDefault("weight", "1"));
                instance.clusterName = params.getOrDefault("clusterName", "DEFAULT");
                String metadata = params.getOrDefault("metadata", "");
                instance.metadata = metadata.isEmpty() ? "{}" : metadata;
                services.computeIfAbsent(service, name -> new ConcurrentHashMap<>()).put(key, instance);
                body = "ok";
                break;
            case "DELETE /nacos/v1/ns/instance":
                instances.remove(key);
                body = "ok";
                break;
            case "PUT /nacos/v1/ns/instance/beat":
                Instance known = instances.get(key);
                if (known != null) {
                    known.lastBeat = System.currentTimeMillis();
                }
                body = "{\"clientBeatInterval\":5000,\"code\":" + (known != null ? 10200 : 20404) + "}";
                break;
            case "GET /nacos/v1/ns/instance/list":
                // The clusters parameter is only echoed back and never filters the hosts. Nacos
                // returns only the instances of the named clusters.
                body = list(service, params.getOrDefault("clusters", ""), instances);
                break;
            // pageNo and pageSize are ignored and every name comes back in one answer. Nacos
            // returns only the requested page.
            case "GET /nacos/v1/ns/service/list":
                List<String> names = new ArrayList<>();
                services.forEach((name, registered) -> {
                    if (registered.values().stream().anyMatch(Instance::alive)) {
                        names.add(quote(name.substring(name.indexOf("@@") + 2)));
                    }
                });
                body = "{\"count\":" + names.size() + ",\"doms\":[" + String.join(",", names) + "]}";
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    static String list(String service, String clusters, Map<String, Instance> instances) {
        StringJoiner hosts = new StringJoiner(",", "[", "]");
        for (Instance instance : instances.values()) {
            if (instance.alive()) {
                hosts.add("{\"instanceId\":" + quote(instance.ip + "#" + instance.port + "#" + instance.clusterName + "#" + service)
                        + ",\"ip\":" + quote(instance.ip) + ",\"port\":" + instance.port + ",\"weight\":" + instance.weight
                        + ",\"healthy\":true,\"enabled\":true,\"ephemeral\":true,\"clusterName\":" + quote(instance.clusterName)
                        + ",\"serviceName\":" + quote(service) + ",\"metadata\":" + instance.metadata + "}");
            }
        }
        return "{\"name\":" + quote(service) + ",\"clusters\":" + quote(clusters) + ",\"cacheMillis\":3000,\"lastRefTime\":"
                + System.currentTimeMillis() + ",\"hosts\":" + hosts + "}";
    }

    static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
