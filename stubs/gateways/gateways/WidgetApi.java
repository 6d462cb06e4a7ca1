package gateways;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the widget's API (user/widget, auth/token) and the network trace (cdn-cgi/trace).
 * A signed-in account gets an access token (a JWT carrying its claims) and a refresh token; the
 * data call answers the account behind a live access token, a refresh replaces both tokens, and
 * the trace reports the caller's address and the country set here.
 */
public class WidgetApi extends StandIn {
    private final Map<String, JsonObject[]> accessTokens = new HashMap<>();
    private final Map<String, JsonObject[]> refreshTokens = new HashMap<>();
    public volatile String country = "IR";

    /** Signs an account in: its JWT claims and its widget data. Returns the access and refresh tokens. */
    public synchronized String[] signIn(JsonObject claims, JsonObject widgetData) {
        return issue(new JsonObject[] {claims, widgetData});
    }

    /** Ends an access token's life, as its expiry would. */
    public synchronized void expire(String accessToken) {
        accessTokens.remove(accessToken);
    }

    private String[] issue(JsonObject[] account) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject payload = account[0].deepCopy();
        payload.addProperty("jti", UUID.randomUUID().toString());
        String access = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        return new String[] {access, refresh};
    }

    @Override
    protected Reply answer(HttpExchange exchange, String path, String body) {
        switch (path) {
            case "cdn-cgi/trace":
                return new Reply(200, "ip=" + exchange.getRemoteAddress().getAddress().getHostAddress() + "\nloc=" + country + "\n");
            case "user/widget":
                JsonObject[] account = accessTokens.get(exchange.getRequestHeaders().getFirst("Authorization"));
                return account == null ? error(401, "Unauthorized") : new Reply(200, account[1].toString());
            case "auth/token":
                JsonObject request = json(body);
                account = request.has("refresh_token") ? refreshTokens.remove(request.get("refresh_token").getAsString()) : null;
                if (account == null || !"refresh_token".equals(request.get("grant_type").getAsString())) {
                    return error(400, "Invalid refresh token");
                }
                String[] tokens = issue(account);
                JsonObject reply = new JsonObject();
                reply.addProperty("access_token", tokens[0]);
                reply.addProperty("refresh_token", tokens[1]);
                return new Reply(200, reply.toString());
            default:
                return error(404, "No service " + path);
        }
    }
}
