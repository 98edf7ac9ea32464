package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norbefen.network.entity.BaseResponse;
import com.norbefen.network.entity.req.InitReq;
import com.norbefen.network.entity.resp.AuthResp;
import com.norbefen.network.entity.resp.UserPowerResp;

import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

/**
 * A new guest gets an id and token from /api/initApp, and that token reads a power without VIP.
 * The app's ApiService isn't in the build yet, so the calls go through plain OkHttp with the
 * app's request and response classes.
 */
public class ServerStandInTest {

    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();

    private <T> BaseResponse<T> post(String url, String token, Object body, Type type) throws Exception {
        Request.Builder b = new Request.Builder().url(url).header("base", "{\"device_id\":\"test-device\"}")
                .post(RequestBody.create(body == null ? "{}" : gson.toJson(body), JSON));
        if (token != null) b.header("token", token);
        try (okhttp3.Response r = http.newCall(b.build()).execute()) {
            return gson.fromJson(r.body().string(), type);
        }
    }

    @Test
    public void guestGetsTokenAndNoVip() throws Exception {
        ServerStandIn server = new ServerStandIn();
        String base = server.start();
        try {
            BaseResponse<AuthResp> auth = post(base + "/api/initApp", null, new InitReq(0),
                    new TypeToken<BaseResponse<AuthResp>>() {}.getType());
            assertTrue(auth.isCodeOk());
            assertTrue(auth.getData().getUser().getId() > 0);
            String token = auth.getData().getToken();
            assertNotNull(token);

            BaseResponse<UserPowerResp> power = post(base + "/api/pay/getUserPower", token, null,
                    new TypeToken<BaseResponse<UserPowerResp>>() {}.getType());
            assertTrue(power.isCodeOk());
            assertEquals(0, power.getData().getUserPower().isVip());

            BaseResponse<UserPowerResp> stranger = post(base + "/api/pay/getUserPower", "unknown", null,
                    new TypeToken<BaseResponse<UserPowerResp>>() {}.getType());
            assertEquals(-5, stranger.getCode());
        } finally {
            server.stop();
        }
    }
}
