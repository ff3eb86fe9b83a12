package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.MaintainRoomActivity;
import com.elvomex.baipuwang.ui.activity.OpenRoomActivity;
import com.elvomex.baipuwang.ui.fragment.PlaceFragment;
import com.elvomex.baipuwang.ui.fragment.PlaceItemFragment;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

import backend.Db;

public class VenueJobsTest extends JobTestBase {
    private HomeActivity home;
    private String typeId;

    /** A logged-in shop with one desk type (whole day, hourly slots) and its desks, sent as the type/desk screens send them. */
    private void venue(String... desks) {
        home = loginNewShop();
        send("createRoomType", "{\"billingRulesId\":\"\",\"businessBegin\":\"00:00\",\"businessEnd\":\"24:00\","
                + "\"deskTypeName\":\"台球\",\"deskTypeSort\":\"1\",\"timeInterval\":\"60\"}");
        typeId = Db.s(table("deskType").all().get(0), "deskTypeId");
        for (int i = 0; i < desks.length; i++) {
            send("createRoomDesk", "{\"billingRulesId\":\"\",\"deskName\":\"" + desks[i] + "\",\"deskNum\":\"4\","
                    + "\"deskSort\":\"" + i + "\",\"deskTypeId\":\"" + typeId + "\"}");
        }
    }

    private static void send(String endpoint, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        try {
            Object r = RetrofitService.getApiService().getClass().getMethod(endpoint, RequestBody.class)
                    .invoke(RetrofitService.getApiService(), body);
            ((io.reactivex.Observable<?>) r).blockingFirst();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Db.Table table(String name) {
        return server.db().table(MyApp.shopId, name, "deskType".equals(name) ? "deskTypeId" : "deskId");
    }

    private static JsonObject desk(String name) {
        return table("desk").first(d -> name.equals(Db.s(d, "deskName")));
    }

    /** The venue tab as the fangtai host shows it; returns the desk grid of the 全部 page. */
    private RecyclerView place() {
        PlaceFragment place = new PlaceFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, place).commitNow();
        ViewPager pager = place.getView().findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        PlaceItemFragment all = (PlaceItemFragment) place.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = all.getView().findViewById(R.id.recycler);
        await(() -> grid.getAdapter().getItemCount() > 1);
        return grid;
    }

    private static String cardText(RecyclerView grid, int pos) {
        clickRowNoClick(grid);
        View v = grid.findViewHolderForAdapterPosition(pos).itemView;
        return ((TextView) v.findViewById(R.id.desk_name)).getText() + "|"
                + ((TextView) v.findViewById(R.id.desk_state)).getText() + "|"
                + ((TextView) v.findViewById(R.id.desk_info)).getText();
    }

    private static void clickRowNoClick(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void job33_viewTheVenueBoard() {
        venue("1号台", "2号台");
        RecyclerView grid = place();
        assertTrue(cardText(grid, 1).startsWith("1号台|空闲中"));
        assertTrue(cardText(grid, 2).startsWith("2号台|空闲中"));
    }

    @Test
    public void job34_openADesk() {
        venue("1号台");
        RecyclerView grid = place();
        clickRow(grid, 1);
        click(dialog().findViewById(R.id.opne_room));
        OpenRoomActivity open = next(OpenRoomActivity.class);
        type(open.findViewById(R.id.et_customer), "3");
        click(open.findViewById(R.id.img_save));
        await(open::isFinishing);
        assertEquals("开单成功", toast());
        JsonObject bill = server.db().table(MyApp.shopId, "bill", "billId")
                .first(b -> "desk".equals(Db.s(b, "kind")));
        assertEquals(3, Db.i(bill, "deskNum"));
        assertTrue(cardText(place(), 1).startsWith("1号台|商品消费"));
    }

    @Test
    public void job35_maintainADeskAndEndIt() {
        venue("1号台");
        RecyclerView grid = place();
        clickRow(grid, 1);
        click(dialog().findViewById(R.id.opne_maintain));
        MaintainRoomActivity m = next(MaintainRoomActivity.class);
        type(m.findViewById(R.id.et_remark), "换台布");
        click(m.findViewById(R.id.img_save));
        await(m::isFinishing);
        assertEquals("换台布", Db.s(desk("1号台").getAsJsonObject("maintain"), "remark"));

        RecyclerView again = place();
        assertTrue(cardText(again, 1).endsWith("维护中"));
        clickRow(again, 1);
        click(dialog().findViewById(R.id.ok));
        await(() -> "维护成功".equals(toast()));
        assertFalse(desk("1号台").has("maintain"));
    }
}
