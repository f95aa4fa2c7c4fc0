package com.elrotia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * Accounts: login by password, by a Google or Facebook sign-in, setting the password, entering a
 * referral code and refreshing the session token. State: users (phone, email, password, googleId,
 * fbUserId, inviteCode, referredBy), sessions (token, refreshToken, userId) and verifyCodes, the
 * lists that the code login (CartPart) keeps too. Google and Facebook are not asked: the Google
 * ID token's payload (or the token itself) names the account, Facebook's user id names it.
 */
final class LoginPart implements Routes.Part {
    static final int NO_ACCOUNT = 7002, WRONG_PASSWORD = 7003, BAD_PASSWORD = 7004, BAD_INVITE_CODE = 7005,
            WRONG_CODE = 7001;
    private final SecureRandom random = new SecureRandom();
    private ShopData data;

    @Override
    public void register(Routes routes, ShopData data) {
        this.data = data;
        routes.post("login-by-password", call -> {
            String account = call.required("account");
            JsonObject user = data.find("users", account.contains("@") ? "email" : "phone", account);
            if (user == null) throw new ApiError(NO_ACCOUNT, "The account does not exist");
            if (!user.has("password") || !user.get("password").getAsString().equals(call.param("password"))) {
                throw new ApiError(WRONG_PASSWORD, "The account or password is wrong");
            }
            return login(user, false, call);
        });
        routes.post("login-by-google", call -> {
            JsonObject token = googleToken(call.required("idToken"));
            return thirdLogin(call, "googleId", token.get("sub").getAsString(),
                    token.has("email") ? token.get("email").getAsString() : null);
        });
        routes.post("login-by-facebook", call -> thirdLogin(call, "fbUserId", call.required("fbUserId"), null));
        routes.put("password", this::setPassword);
        routes.post("invite-code", call -> {
            JsonObject user = requireUser(call);
            String code = call.required("code").trim();
            synchronized (data) {
                if (user.has("referredBy")) throw new ApiError(BAD_INVITE_CODE, "A referral code was entered already");
                JsonObject inviter = null;
                for (JsonElement u : data.list("users")) {
                    if (inviteCode(u.getAsJsonObject()).equalsIgnoreCase(code)) inviter = u.getAsJsonObject();
                }
                if (inviter == null || inviter == user) throw new ApiError(BAD_INVITE_CODE, "The referral code does not exist");
                user.addProperty("referredBy", inviter.get("id").getAsLong());
            }
            return new JsonObject();
        });
        routes.post("session/token", call -> {
            JsonObject session = data.find("sessions", "refreshToken", call.required("refreshToken"));
            if (session == null) throw new ApiError(401, "Please log in again");
            JsonObject user = data.find("users", "id", session.get("userId").getAsLong());
            synchronized (data) {
                data.list("sessions").remove(session);
            }
            return login(user, false, call);
        });
    }

    /** A Google or Facebook account: the user it was used by before, else a new one. */
    private Object thirdLogin(Call call, String field, String accountId, String email) {
        JsonObject user;
        boolean exists;
        synchronized (data) {
            user = data.find("users", field, accountId);
            exists = user != null;
            if (!exists) {
                user = new JsonObject();
                user.addProperty("id", data.nextId("users"));
                user.addProperty(field, accountId);
                if (email != null) user.addProperty("email", email);
                user.addProperty("region", call.region());
                data.list("users").add(user);
            }
        }
        JsonObject out = login(user, false, call);
        out.addProperty("isExistAccount", exists);
        return out;
    }

    /**
     * Sets the logged-in user's password. With a verification code (the reset on the account
     * screens) the code sent to the user's phone or e-mail must match.
     */
    private Object setPassword(Call call) {
        JsonObject user = requireUser(call);
        String password = call.required("password");
        if (!password.matches("[A-Za-z0-9_\\-#@]{6,20}")) {
            throw new ApiError(BAD_PASSWORD, "The password must have 6 to 20 letters, digits or _ - # @");
        }
        String confirm = call.param("confirmPassword");
        if (confirm != null && !confirm.equals(password)) throw new ApiError(BAD_PASSWORD, "The passwords do not match");
        synchronized (data) {
            if (call.param("code") != null) {
                String target = jsonString(user, "1".equals(call.param("verificationType")) ? "phone" : "email");
                JsonObject sent = target == null ? null : data.find("verifyCodes", "target", target);
                if (sent == null || !sent.get("code").getAsString().equals(call.param("code"))
                        || (call.param("sn") != null && !sent.get("sn").getAsString().equals(call.param("sn")))) {
                    throw new ApiError(WRONG_CODE, "The verification code is wrong");
                }
                data.list("verifyCodes").remove(sent);
            }
            user.addProperty("password", password);
        }
        return new JsonObject();
    }

    /** A new session for the user, answered as the app's UserInfoData reads it. */
    private JsonObject login(JsonObject user, boolean register, Call call) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("refreshToken", "r" + token);
        session.addProperty("userId", user.get("id").getAsLong());
        synchronized (data) {
            data.list("sessions").add(session);
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject out = new JsonObject();
        out.addProperty("userId", user.get("id").getAsString());
        out.addProperty("accessToken", token);
        out.addProperty("refreshToken", "r" + token);
        out.addProperty("accessTokenTimeout", now + 7 * 86_400);
        out.addProperty("refreshTokenTimeout", now + 30 * 86_400);
        out.addProperty("nick", jsonString(user, "nick"));
        out.addProperty("phone", jsonString(user, "phone"));
        out.addProperty("email", jsonString(user, "email"));
        out.addProperty("fbUserId", jsonString(user, "fbUserId"));
        out.addProperty("region", String.valueOf(user.has("region") ? user.get("region").getAsInt() : call.region()));
        out.addProperty("isRegister", register);
        out.addProperty("isSetPwd", user.has("password"));
        out.addProperty("isRefer", user.has("referredBy"));
        return out;
    }

    private JsonObject requireUser(Call call) {
        String token = call.token();
        JsonObject session = token == null || token.isEmpty() ? null : data.find("sessions", "token", token);
        if (session == null) throw new ApiError(401, "Please log in");
        return data.find("users", "id", session.get("userId").getAsLong());
    }

    /** The code a user gives friends: its own, else one made from its id. */
    static String inviteCode(JsonObject user) {
        String code = jsonString(user, "inviteCode");
        return code != null ? code : "INV" + user.get("id").getAsLong();
    }

    /** The claims of a Google ID token (its middle part); a token that is not one names the account itself. */
    private static JsonObject googleToken(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                if (claims.has("sub")) return claims;
            } catch (RuntimeException ignored) {
                // not a JWT: the token itself names the account
            }
        }
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", idToken);
        return claims;
    }

    private static String jsonString(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
