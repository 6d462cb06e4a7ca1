package gateways;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the payment gateway (SDK services sdk/merchant/inquiry, sdk/otp, sdk/payment,
 * sdk/card/delete). Merchants are known by the client secret their app sends; an inquiry opens a
 * tracking code, an OTP is issued per card for an open tracking code, a payment needs that OTP as
 * the card's PIN and saves the card, and only a saved card can be deleted.
 */
public class SekehGateway extends StandIn {
    private final Map<String, String> merchants = new HashMap<>();
    private final Set<String> trackingCodes = new HashSet<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> savedCards = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    /** Registers a merchant's app by its client secret. */
    public SekehGateway merchant(String clientSecret, String merchantName) {
        merchants.put(clientSecret, merchantName);
        return this;
    }

    /** The OTP last sent for a card, as the card holder reads it in the SMS. */
    public synchronized String otpSentTo(String pan) {
        return otps.get(pan);
    }

    @Override
    protected Reply answer(HttpExchange exchange, String path, String body) {
        JsonObject request = json(body);
        String merchant = merchants.get(request.getAsJsonObject("context").get("clientSecret").getAsString());
        if (merchant == null) {
            return error(403, "Unknown merchant");
        }
        JsonObject params = request.getAsJsonObject("commandParams");
        JsonObject reply = new JsonObject();
        switch (path) {
            case "sdk/merchant/inquiry":
                String trackingCode = UUID.randomUUID().toString();
                trackingCodes.add(trackingCode);
                reply.addProperty("trackingCode", trackingCode);
                reply.addProperty("merchantName", merchant);
                reply.addProperty("appName", merchant);
                break;
            case "sdk/otp":
                if (!params.has("trackingCode") || !trackingCodes.contains(params.get("trackingCode").getAsString())) {
                    return error(400, "Unknown tracking code");
                }
                String pan = params.get("pan").getAsString();
                if (!pan.matches("\\d{16}")) {
                    return error(400, "Invalid card number");
                }
                otps.put(pan, String.format("%06d", random.nextInt(1000000)));
                reply.addProperty("message", "OTP sent for card ending " + pan.substring(12));
                break;
            case "sdk/payment":
                pan = params.get("pan").getAsString();
                JsonObject card = params.getAsJsonObject("cardAuthenticateData");
                String otp = otps.remove(pan);
                if (otp == null || card == null || !card.has("pin") || !otp.equals(card.get("pin").getAsString())) {
                    return error(401, "Wrong dynamic PIN");
                }
                savedCards.add(pan);
                reply.addProperty("message", "Paid " + params.get("amount").getAsLong() + " to " + merchant);
                break;
            case "sdk/card/delete":
                if (!savedCards.remove(params.get("pan").getAsString())) {
                    return error(404, "Card not saved");
                }
                reply.addProperty("message", "Card deleted");
                break;
            default:
                return error(404, "No service " + path);
        }
        return new Reply(200, reply.toString());
    }
}
