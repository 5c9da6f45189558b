/*
 * Stand-in of the QingTui open platform: the real platform can't be had here, so this small
 * server answers the schedule API and its token sign-in from a JSON data file, computing every
 * answer from that data. It is not the real platform.
 */
package openplatform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.stream.Stream;

public class OpenPlatformServer {

    private final JSONObject data;

    private String token;

    private OpenPlatformServer(JSONObject data) {
        this.data = data;
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        OpenPlatformServer platform = new OpenPlatformServer(JSON.parseObject(Files.readString(Path.of(dataFile))));
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/op/", platform::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/schedule-data.json");
        System.out.println("stand-in listening on port " + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            answer.put("data", answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("token")));
            answer.fluentPut("code", 0).put("message", "success");
        } catch (RuntimeException e) {
            int code = e instanceof SecurityException ? 401 : e instanceof NoSuchElementException ? 404 : 400;
            answer.fluentPut("code", code).put("message", String.valueOf(e.getMessage()));
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> query, String requestToken) {
        if (path.equals("/op/token")) {
            if (!data.getString("serviceId").equals(query.get("serviceId"))
                    || !data.getString("serviceSecret").equals(query.get("serviceSecret"))) {
                throw new SecurityException("wrong serviceId or serviceSecret");
            }
            token = UUID.randomUUID().toString();
            return new JSONObject().fluentPut("token", token).fluentPut("expireIn", 7200);
        }
        if (token == null || !token.equals(requestToken)) {
            throw new SecurityException("invalid token");
        }
        String route = path.replaceFirst("^/op/schedule", "");
        String id = route.substring(route.lastIndexOf('/') + 1);
        return switch (route) {
            case "/turn/list" -> page("turns", query);
            case "/turn" -> find("turns", query.get("id"));
            case "/work/group/list" -> page("workGroups", query);
            case "/employee/work/group/list" -> employeeWorkGroups(query.get("employeeId"));
            case "/work/group/employee/list" -> workGroupEmployees(query.get("workGroupId"), query.get("orgId"));
            case "/work/group/list/date" -> workGroupTurns(LocalDate.parse(query.get("gmtDate")));
            default -> switch (route.substring(0, route.length() - id.length())) {
                case "/work/group/" -> find("workGroups", id);
                case "/working/work/group/" -> currentWorkGroup(id);
                case "/special/holiday/" -> new JSONObject().fluentPut("data", find("holidays", id));
                default -> throw new NoSuchElementException("no such path: " + path);
            };
        };
    }

    private JSONObject page(String key, Map<String, String> query) {
        JSONArray all = data.getJSONArray(key);
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        int from = Math.min(all.size(), (Integer.parseInt(query.getOrDefault("pageNum", "1")) - 1) * pageSize);
        return list(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private JSONObject currentWorkGroup(String employeeId) {
        find("employees", employeeId);
        return groupsOf(employeeId).filter(group -> group.getLongValue("gmtEffect") <= System.currentTimeMillis())
                .max(Comparator.comparingLong(group -> group.getLongValue("gmtEffect"))).orElse(null);
    }

    private JSONObject employeeWorkGroups(String employeeId) {
        find("employees", employeeId);
        List<JSONObject> groups = groupsOf(employeeId).toList();
        List<JSONObject> orgs = groups.stream().flatMap(group -> group.getJSONArray("orgIds").stream()).distinct()
                .map(orgId -> find("orgs", (String) orgId)).toList();
        return list(groups).fluentPut("orgList", orgs);
    }

    private JSONObject workGroupEmployees(String workGroupId, String orgId) {
        JSONArray employeeIds = find("workGroups", workGroupId).getJSONArray("employeeIds");
        find("orgs", orgId);
        return list(all("employees").filter(employee -> orgId.equals(employee.getString("orgId")))
                .filter(employee -> employeeIds.contains(employee.getString("id")))
                .map(employee -> new JSONObject().fluentPut("id", employee.get("id")).fluentPut("name", employee.get("name"))).toList());
    }

    private JSONObject workGroupTurns(LocalDate date) {
        return list(all("workGroups").filter(group -> !effectDate(group).isAfter(date)).map(group -> {
            String turnId = turnIdOn(group, date);
            return new JSONObject().fluentPut("workGroupId", group.getString("id")).fluentPut("workGroupName", group.getString("name"))
                    .fluentPut("turnId", turnId).fluentPut("turnVO", turnId == null ? null : find("turns", turnId));
        }).toList());
    }

    /**
     * turnType 0: the working turn on the week days in workDays; turnType 1: circleTurnIds from the gmtEffect date on, an empty id a rest day.
     */
    private String turnIdOn(JSONObject group, LocalDate date) {
        if (group.getIntValue("turnType") == 0) {
            return group.getJSONArray("workDays").contains(date.getDayOfWeek().getValue()) ? group.getString("workingTurnId") : null;
        }
        JSONArray circle = group.getJSONArray("circleTurnIds");
        String turnId = circle.getString((int) (ChronoUnit.DAYS.between(effectDate(group), date) % circle.size()));
        return turnId.isEmpty() ? null : turnId;
    }

    private static LocalDate effectDate(JSONObject group) {
        return Instant.ofEpochMilli(group.getLongValue("gmtEffect")).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private Stream<JSONObject> groupsOf(String employeeId) {
        return all("workGroups").filter(group -> group.getJSONArray("employeeIds").contains(employeeId));
    }

    private JSONObject find(String key, String id) {
        return all(key).filter(item -> item.getString("id").equals(id)).findFirst()
                .orElseThrow(() -> new NoSuchElementException("no " + key + " with id " + id));
    }

    private Stream<JSONObject> all(String key) {
        return data.getJSONArray(key).stream().map(JSONObject.class::cast);
    }

    private static JSONObject list(List<?> list) {
        return new JSONObject().fluentPut("list", list);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                query.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
