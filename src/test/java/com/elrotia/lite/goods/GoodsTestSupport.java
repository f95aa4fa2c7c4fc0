package com.elrotia.lite.goods;

import com.elrotia.lite.base.AppTesting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.data.gxbean.details.DetailsIntentParamsBean;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** What the goods details tests share: the chosen country, a login, the server's answers, waiting. */
final class GoodsTestSupport extends AppTesting {
    private static int phones;

    private GoodsTestSupport() {
    }

    /** Myanmar, the first country of the stand-in's data, as the Welcome screen saves it. */
    static void chooseCountry() throws Exception {
        for (JsonElement c : call("GET", "regions", null, null).getAsJsonArray()) {
            if (c.getAsJsonObject().get("id").getAsInt() == 1) {
                AccountManager.getInstance().saveCountryInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(c, CountryInfo.class));
            }
        }
    }

    /** Logs a new user in with a code sent to a phone no test used yet; returns the access token. */
    static String login() throws Exception {
        String phone = "97966" + String.format("%05d", ++phones + (int) (System.nanoTime() % 1000) * 100);
        call("POST", "sms/code", null, "region=1&type=2&phone=" + phone);
        String code = call("GET", "stub/verify-codes/" + phone, null, null).getAsJsonObject().get("code").getAsString();
        UserInfo info = new Gson().fromJson(call("POST", "v2/login-by-code", null, "region=1&phone=" + phone + "&code=" + code), UserInfo.class);
        AccountManager.getInstance().onLoginSuccess(info);
        return info.getAccessToken();
    }

    /** The details screen of a listing, as the list screens open it, once its data is shown. */
    static CommonGoodsDetailsActivity openDetails(long listingId) {
        DetailsIntentParamsBean params = new DetailsIntentParamsBean();
        params.setListingId(listingId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonGoodsDetailsActivity.class);
        intent.putExtra("goods_details_params", params);
        CommonGoodsDetailsActivity details = Robolectric.buildActivity(CommonGoodsDetailsActivity.class, intent).setup().get();
        await(() -> true);
        return details;
    }

    /** Lays a list out so that its rows exist. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
    }

    /** A tap on a view: the click goes to it or, as a touch would, to its nearest clickable parent. */
    static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The first view under a parent showing the text; null when none. */
    static View withText(View parent, String text) {
        if (parent instanceof TextView && text.contentEquals(((TextView) parent).getText())) return parent;
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View found = withText(((ViewGroup) parent).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
