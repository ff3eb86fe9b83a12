/*
 * Serves the Report tab's report routes by computing each answer on request from the shop's stored
 * income rows, sales bills and their goods lines, paid booking slots and members, with no report
 * state of its own. register binds each route to a handler: the goods and goods-class reports
 * share goodsReport with a different grouping key, and the desk-type and desk reports share
 * deskReport with a flag. Time filtering goes through in, which compares only as many leading
 * characters of a time as each bound has, so a bound can be a day, a month or a year; sold gathers
 * the paid goods lines, with net count, prorated money and cost, that both goods reports consume.
 * The charted reports sum values per period label cut from each time by dateUnit and lay them over
 * the labels of the whole range, giving zero to periods with no data. listIncome turns billOpt
 * numbers into names through BUSINESS and shows a negative amount as its absolute value with the
 * expense label.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's backend server, which can't be had: the reports of the Report tab, computed from
 * the stored income rows (PayApi), bills and goods lines (SalesApi), booking slots (BookingApi) and members:
 * business summary, goods summary, goods and goods-class reports, desk-type and desk reports, financial flow.
 */
final class ReportApi {
    /** Business types (income billOpt 0..8) as the app names them. */
    static final String[] BUSINESS = {"会员开卡", "会员充值", "会员充次", "会员延期", "场地消费", "门票消费", "商品消费",
            "计时消费", "入场计费"};
    private static final String[][] COLUMNS = {{"001", "cashMoney"}, {"002", "balance"}, {"006", "wechat"},
            {"005", "alipay"}, {"007", "scanCode"}, {"004", "unionPay"}, {"003", "other"}, {"008", "other"}};

    private ReportApi() {
    }

    static void register(Server s) {
        s.route("getDoBussinessReport", ReportApi::business);
        s.route("getTodayBusiness", ReportApi::today);
        s.route("goodsReport", ReportApi::goodsSummary);
        s.route("getGoodsReport", r -> goodsReport(r, l -> Db.s(l, "goodsName"), "goodsName"));
        s.route("getGoodsClassReport", r -> goodsReport(r, l -> Db.s(l, "goodsClassName"), "goodsClassName"));
        s.route("getDeskTypeReport", r -> deskReport(r, false));
        s.route("getDeskReport", r -> deskReport(r, true));
        s.route("listIncome", r -> {
            String opt = r.str("billOpt", "");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject in : Db.newestFirst(r.table("income", "incomeId").where(x ->
                    Db.eq(x, "payTypeName", r.str("payTypeName", "")) && Db.eq(x, "billSource", r.str("billSource", ""))
                            && (opt.isEmpty() || opt.equals(Db.s(x, "billOpt")) || opt.equals(name(x)))
                            && in(Db.s(x, "createTime"), r.str("cBeginTime", ""), r.str("cEndTime", ""))))) {
                JsonObject v = in.deepCopy();
                v.addProperty("billOpt", name(in));
                v.addProperty("billType", Db.d(in, "numerical") < 0 ? "支出" : "收入");
                v.addProperty("numerical", Db.n(Math.abs(Db.d(in, "numerical"))));
                v.addProperty("billSource", "3".equals(Db.s(in, "billSource")) ? "APP" : "1".equals(Db.s(in,
                        "billSource")) ? "小程序" : "后台");
                l.add(v);
            }
            return Db.page(l, r);
        });
    }

    private static String name(JsonObject income) {
        int opt = Db.i(income, "billOpt");
        return opt >= 0 && opt < BUSINESS.length ? BUSINESS[opt] : "";
    }

    /** True when time lies in [from, to]; the bounds may be a day, a month ("yyyy-MM") or a year. */
    static boolean in(String time, String from, String to) {
        if (time == null || time.isEmpty()) {
            return false;
        }
        if (!from.isEmpty() && time.substring(0, Math.min(time.length(), from.length())).compareTo(from) < 0) {
            return false;
        }
        return to.isEmpty() || time.substring(0, Math.min(time.length(), to.length())).compareTo(to) <= 0;
    }

    /** The business summary of the times range: income by business type and pay type, refunds, members. */
    private static Object business(Req r) {
        JsonArray times = r.list("times");
        String from = times.size() > 0 ? Db.str(times.get(0)) : "";
        String to = times.size() > 1 ? Db.str(times.get(1)) : "";
        List<JsonObject> rows = new ArrayList<>();
        double sale = 0;
        double refund = 0;
        double receipts = 0;
        List<JsonObject> incomes = r.table("income", "incomeId").where(x -> in(Db.s(x, "createTime"), from, to));
        for (int opt = 0; opt < BUSINESS.length; opt++) {
            JsonObject row = Db.obj("bussinessName", BUSINESS[opt], "bussinessType", opt, "refund", 0, "total", 0);
            for (String[] c : COLUMNS) {
                row.addProperty(c[1], 0);
            }
            java.util.Set<String> bills = new java.util.HashSet<>();
            for (JsonObject x : incomes) {
                if (Db.i(x, "billOpt") != opt) {
                    continue;
                }
                double v = Db.d(x, "numerical");
                if (v < 0) {
                    Db.add(row, "refund", -v);
                    refund -= v;
                } else {
                    for (String[] c : COLUMNS) {
                        if (c[0].equals(Db.s(x, "payTypeId"))) {
                            Db.add(row, c[1], v);
                        }
                    }
                    bills.add(Db.s(x, "billCode"));
                    sale += v;
                    receipts += "002".equals(Db.s(x, "payTypeId")) || "003".equals(Db.s(x, "payTypeId")) ? 0 : v;
                }
                Db.add(row, "total", v);
            }
            row.addProperty("times", String.valueOf(bills.size()));
            rows.add(row);
        }
        double balance = 0;
        int added = 0;
        for (JsonObject m : MemberApi.members(r).all()) {
            balance += Db.d(m, "money");
            added += in(Db.s(m, "createTime"), from, to) ? 1 : 0;
        }
        return Db.obj("balanceTotal", String.valueOf(Db.n(balance)), "addMemNumber", added, "allSaleTotal", Db.n(sale),
                "refundTotal", Db.n(refund), "revenueMoney", Db.n(sale - refund), "receipts", Db.n(receipts),
                "report", Db.array(rows));
    }

    /** Goods lines sold in a range (paid goods, quick and desk bills), each with its net number, money and cost. */
    private static List<JsonObject> sold(Req r, String from, String to) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : SalesApi.bills(r).where(b -> ("goods".equals(Db.s(b, "kind")) || "desk".equals(Db.s(b, "kind")))
                && Db.i(b, "billStatus") != 0 && Db.i(b, "billStatus") != -6 && Db.d(b, "free") == 0
                && in(Db.s(b, "billPayTime"), from, to))) {
            for (JsonObject line : SalesApi.linesOf(r, Db.s(b, "billId"))) {
                double num = Db.d(line, "goodsNum");
                double net = num - Db.d(line, "revokeNum");
                JsonObject v = line.deepCopy();
                v.addProperty("day", Db.s(b, "billPayTime"));
                v.addProperty("net", net);
                v.addProperty("money", num > 0 ? Db.d(line, "discountMoney") * net / num : 0);
                v.addProperty("cost", Db.d(line, "purchasePrice") * net);
                l.add(v);
            }
        }
        return l;
    }

    private static Object goodsSummary(Req r) {
        JsonArray times = r.list("times");
        List<JsonObject> lines = sold(r, times.size() > 0 ? Db.str(times.get(0)) : "",
                times.size() > 1 ? Db.str(times.get(1)) : "");
        Map<String, JsonObject> byGoods = new LinkedHashMap<>();
        double money = 0;
        double cost = 0;
        int num = 0;
        for (JsonObject l : lines) {
            JsonObject d = byGoods.computeIfAbsent(Db.s(l, "goodsId"), k -> Db.obj("goodsName", Db.s(l, "goodsName"),
                    "goodsCode", Db.s(l, "goodsCode"), "goodsClassName", Db.s(l, "goodsClassName"), "goodsNum", 0,
                    "discountMoney", 0));
            d.addProperty("goodsNum", Db.i(d, "goodsNum") + (int) Db.d(l, "net"));
            Db.add(d, "discountMoney", Db.d(l, "money"));
            money += Db.d(l, "money");
            cost += Db.d(l, "cost");
            num += (int) Db.d(l, "net");
        }
        return Db.obj("salesMoney", Db.n(money), "costMoney", Db.n(cost), "salesNum", num,
                "profitMoney", Db.n(money - cost), "detail", Db.array(new ArrayList<>(byGoods.values())));
    }

    /** The period label of a time for dateUnit 1 day, 2 month, 3 year. */
    private static String period(String time, int unit) {
        return time.substring(0, unit == 3 ? 4 : unit == 2 ? 7 : 10);
    }

    /** The period labels from the start to the end of a range (at most 400). */
    private static List<String> labels(String from, String to, int unit) {
        List<String> l = new ArrayList<>();
        if (from.length() < 4 || to.length() < 4) {
            return l;
        }
        LocalDate d = LocalDate.parse(from.length() >= 10 ? from.substring(0, 10) : from.length() >= 7
                ? from.substring(0, 7) + "-01" : from.substring(0, 4) + "-01-01");
        while (l.size() < 400) {
            String p = period(d.toString(), unit);
            if (p.compareTo(to.substring(0, Math.min(to.length(), p.length()))) > 0) {
                break;
            }
            l.add(p);
            d = unit == 3 ? d.plusYears(1) : unit == 2 ? d.plusMonths(1) : d.plusDays(1);
        }
        return l;
    }

    /** A chart series {dataX, dataY} of a value per period (numbers, or strings when text is set). */
    private static JsonObject chart(List<String> labels, Map<String, Double> values, boolean text) {
        JsonArray y = new JsonArray();
        for (String p : labels) {
            double v = Db.round2(values.getOrDefault(p, 0.0));
            if (text) {
                y.add(String.valueOf(Db.n(v)));
            } else {
                y.add(v);
            }
        }
        JsonArray x = new JsonArray();
        labels.forEach(x::add);
        return Db.obj("dataX", x, "dataY", y);
    }

    /** GoodReportBean / GoodClassReportBean: goods sold per goods or class with charts per period. */
    private static Object goodsReport(Req r, Function<JsonObject, String> key, String field) {
        String from = r.str("cStartTime", "");
        String to = r.str("cEndTime", "");
        int unit = r.integer("dateUnit", 1);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, Double> number = new LinkedHashMap<>();
        Map<String, Double> sales = new LinkedHashMap<>();
        Map<String, Double> profit = new LinkedHashMap<>();
        JsonObject total = Db.obj("goodsNum", 0, "discountMoney", 0, "purchasePrice", 0, "profit", 0);
        for (JsonObject l : sold(r, from, to)) {
            JsonObject g = groups.computeIfAbsent(key.apply(l), k -> Db.obj(field, k, "goodsClassName",
                    Db.s(l, "goodsClassName"), "goodsNum", 0, "discountMoney", 0, "purchasePrice", 0, "profit", 0));
            for (JsonObject t : new JsonObject[]{g, total}) {
                t.addProperty("goodsNum", Db.i(t, "goodsNum") + (int) Db.d(l, "net"));
                Db.add(t, "discountMoney", Db.d(l, "money"));
                Db.add(t, "purchasePrice", Db.d(l, "cost"));
                Db.add(t, "profit", Db.d(l, "money") - Db.d(l, "cost"));
            }
            String p = period(Db.s(l, "day"), unit);
            number.merge(p, Db.d(l, "net"), Double::sum);
            sales.merge(p, Db.d(l, "money"), Double::sum);
            profit.merge(p, Db.d(l, "money") - Db.d(l, "cost"), Double::sum);
        }
        List<JsonObject> count = new ArrayList<>(groups.values());
        count.add(total);
        for (JsonObject g : count) {
            g.addProperty("classProfitMargin", Db.d(g, "discountMoney") > 0
                    ? Db.round2(Db.d(g, "profit") * 100 / Db.d(g, "discountMoney")) : 0);
        }
        count.remove(total);
        List<String> labels = labels(from, to, unit);
        return Db.obj("number", chart(labels, number, false), "sales", chart(labels, sales, false),
                "profit", chart(labels, profit, false), "totalCount", total, "count", Db.array(count));
    }

    /** RoomClassReportBean: closed timed bills and paid booking slots per desk type (or per desk), with charts. */
    private static Object deskReport(Req r, boolean perDesk) {
        String from = r.str("cStartTime", "");
        String to = r.str("cEndTime", "");
        int unit = r.integer("dateUnit", 1);
        List<JsonObject> uses = new ArrayList<>();
        for (JsonObject b : SalesApi.bills(r).where(b -> "desk".equals(Db.s(b, "kind")) && Db.d(b, "open") == 0
                && Db.i(b, "billStatus") != -6)) {
            uses.add(Db.obj("deskId", Db.s(b, "deskId"), "deskTypeId", Db.s(b, "deskTypeId"), "day",
                    Db.s(b, "billOutTime"), "billHour", Db.i(b, "billHour"), "roomMoney", Db.d(b, "roomMoney"),
                    "discountMoney", Db.d(b, "free") != 0 ? 0 : Math.max(0, Db.d(b, "discountMoney")
                            - Db.d(b, "commodityMoney"))));
        }
        for (JsonObject x : BookingApi.slots(r).where(x -> Db.i(x, "status") == 2)) {
            uses.add(Db.obj("deskId", Db.s(x, "deskId"), "deskTypeId", Db.s(x, "deskTypeId"), "day",
                    Db.s(x, "bookingDate"), "billHour", BookingApi.length(x), "roomMoney", Db.d(x, "totalMoney"),
                    "discountMoney", Db.d(x, "discountMoney")));
        }
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, Double> number = new LinkedHashMap<>();
        Map<String, Double> sales = new LinkedHashMap<>();
        JsonObject total = Db.obj("billHour", 0, "checkOutNum", 0, "discountMoney", 0, "roomMoney", 0);
        for (JsonObject u : uses) {
            if (!in(Db.s(u, "day"), from, to) || !Db.eq(u, "deskTypeId", r.str("deskTypeId", ""))
                    || !Db.eq(u, "deskId", r.str("deskId", ""))) {
                continue;
            }
            JsonObject desk = VenueApi.desks(r).find(Db.s(u, "deskId"));
            String typeName = Db.s(VenueApi.deskTypes(r).find(Db.s(u, "deskTypeId")), "deskTypeName");
            JsonObject g = groups.computeIfAbsent(perDesk ? Db.s(u, "deskId") : Db.s(u, "deskTypeId"), k -> Db.obj(
                    "deskTypeName", typeName, "deskName", perDesk ? Db.s(desk, "deskName") : "", "billHour", 0,
                    "checkOutNum", 0, "discountMoney", 0, "roomMoney", 0));
            for (JsonObject t : new JsonObject[]{g, total}) {
                t.addProperty("billHour", Db.i(t, "billHour") + Db.i(u, "billHour"));
                t.addProperty("checkOutNum", Db.i(t, "checkOutNum") + 1);
                Db.add(t, "discountMoney", Db.d(u, "discountMoney"));
                Db.add(t, "roomMoney", Db.d(u, "roomMoney"));
            }
            String p = period(Db.s(u, "day"), unit);
            number.merge(p, 1.0, Double::sum);
            sales.merge(p, Db.d(u, "discountMoney"), Double::sum);
        }
        List<String> labels = labels(from, to, unit);
        return Db.obj("number", chart(labels, number, true), "sales", chart(labels, sales, true), "totalCount", total,
                "count", Db.array(new ArrayList<>(groups.values())));
    }

    /** The home dashboard: today's bookings, goods sales, ticket sales and new members, each num and money. */
    private static Object today(Req r) {
        String day = Db.today();
        double[] booking = new double[2];
        double[] goods = new double[2];
        double[] ticket = new double[2];
        for (JsonObject b : SalesApi.bills(r).where(x -> Db.s(x, "createTime").startsWith(day))) {
            String kind = Db.s(b, "kind");
            if ("booking".equals(kind) && Db.i(b, "billStatus") != -5 && Db.i(b, "billStatus") != -6) {
                booking[0]++;
                booking[1] += Db.d(b, "discountMoney");
            } else if (SalesApi.paid(b) && ("ticket".equals(kind) || "goods".equals(kind) || "fast".equals(kind)
                    || "count".equals(kind))) {
                double[] t = "ticket".equals(kind) ? ticket : goods;
                t[0]++;
                t[1] += Db.d(b, "payMoney") - Db.d(b, "revokeMoney");
            }
        }
        double[] mem = {MemberApi.members(r).where(m -> Db.s(m, "createTime").startsWith(day)).size(), 0};
        for (JsonObject l : RechargeApi.payLogs(r).where(x -> Db.i(x, "operType") == 5
                && Db.i(x, "revokeState") == 0 && Db.s(x, "createTime").startsWith(day))) {
            mem[1] += Db.d(l, "realMoney");
        }
        JsonObject o = new JsonObject();
        String[] names = {"todayBooking", "goodsSale", "todayTicket", "todayMem"};
        double[][] v = {booking, goods, ticket, mem};
        for (int k = 0; k < names.length; k++) {
            o.add(names[k], Db.obj("num", (int) v[k][0], "money", Db.n(v[k][1])));
        }
        return o;
    }
}
