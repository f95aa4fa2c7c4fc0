package com.elrotia.lite.orders;

import com.elrotia.lite.base.AppTesting;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrotia.base.mvvm.network.ApiResponse;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.module.UserInfoData;
import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ApiHolder;
import unnamed.CountryManager;

/**
 * What the order tests share: the seed user (stubs/server/data/shop.json) logged in, orders placed
 * through the app's own API client as the checkout places them, the stand-in carrier moving a parcel
 * (a test's own call), screens started and run until they and the server are quiet.
 */
final class OrdersTestSupport extends AppTesting {
    static final long SKU = 100402; // Phone case: 5,000, stock 50, postage 2,000
    static final int ONLINE = 1, COD = 2;

    private OrdersTestSupport() {
    }

    static void logIn() throws Exception {
        ApiResponse<List<CountryInfo>> countries = login(c -> ApiHolder.INSTANCE.getApi().getCountryList(new HashMap<>(), c));
        CountryManager.INSTANCE.setCountryInfo(countries.getData().get(0));
        Map<String, String> form = new HashMap<>();
        form.put("account", "9791234567");
        form.put("password", "aye12345");
        form.put("regionId", "1");
        ApiResponse<UserInfoData> answer = login(c -> ApiHolder.INSTANCE.getApi().loginByPassword(form, c));
        CountryManager.INSTANCE.saveUser(answer.getData());
    }

    /** One suspend call of the app's login client, seen from Java. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> ApiResponse<T> login(java.util.function.Function<Continuation, Object> call) throws InterruptedException {
        return (ApiResponse<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.apply((Continuation) continuation));
    }

    /** Places an order of one sku, as the checkout does; answers its bill. */
    static long placeOrder(int payment) {
        Map<String, Object> form = new HashMap<>();
        form.put("skuItems", "[{\"skuId\":" + SKU + ",\"count\":1}]");
        form.put("payment", payment);
        PlaceOrderBean placed = RetrofitJsonManager.getInstance().apiService.placeOrder(form).blockingFirst().data;
        return placed.batchId;
    }

    /** The sale order of a bill that is to be shipped (cash on delivery, or paid). */

    static OrderHasPayListInfo saleOrderOf(long billId) {
        Map<String, Object> query = new HashMap<>();
        query.put("type", 1);
        query.put("lastId", -1);
        for (OrderHasPayListInfo o : RetrofitJsonManager.getInstance().apiService.getPaidOrders("v2/order/pending-dispatch", query).blockingFirst().data) {
            if (o.billId == billId) return o;
        }
        return null;
    }

    /** The stand-in carrier (or payment gateway): a test's own call to the server. */
    static void stub(String path, String field, String value) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        if (field != null) body.add(field, value);
        Request request = new Request.Builder().url("https://mall-api.shop.example/" + path)
                .header("X-Stub-Test", "1").post(body.build()).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            if (!r.isSuccessful() || !r.body().string().contains("\"code\":0")) throw new AssertionError(path + " failed");
        }
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) throws Exception {
        A a = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return a;
    }

    static Intent intent() {
        return new Intent();
    }

    /** Presses the positive button of the dialog on top (the app's confirm dialogs). */
    static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static <T> T data(io.reactivex.Observable<BaseRequestData<T>> call) {
        return call.blockingFirst().data;
    }

    static boolean contains(List<?> items, java.util.function.Predicate<Object> match) {
        for (Object o : items) if (match.test(o)) return true;
        return false;
    }
}
