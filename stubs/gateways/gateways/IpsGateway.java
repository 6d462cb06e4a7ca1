package gateways;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the payment-mode gateway (SDKGatewayAdapter): request type 1 with a known merchant
 * key and a session token answers that merchant's payment modes; anything else is refused.
 */
public class IpsGateway extends StandIn {
    private final Map<String, List<String>> merchants = new HashMap<>();

    public IpsGateway merchant(String merchantKey, List<String> paymentModes) {
        merchants.put(merchantKey, paymentModes);
        return this;
    }

    @Override
    protected Reply answer(HttpExchange exchange, String path, String body) {
        JsonObject request = json(body);
        if (!path.equals("SDKGatewayAdapter") || !request.has("requestType") || request.get("requestType").getAsInt() != 1) {
            return error(400, "Unsupported request");
        }
        List<String> modes = request.has("merchantKey") ? merchants.get(request.get("merchantKey").getAsString()) : null;
        if (modes == null || !request.has("sessionToken")) {
            return error(401, "Invalid merchant key or session");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "OK");
        JsonArray array = new JsonArray();
        modes.forEach(array::add);
        reply.add("paymentModes", array);
        return new Reply(200, reply.toString());
    }
}
